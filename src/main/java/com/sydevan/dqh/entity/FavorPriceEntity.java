/*
 * Holds one FFavorablePrice string; nothing here parses or checks the price.
 */
package com.sydevan.dqh.entity;

public class FavorPriceEntity {

    private String FFavorablePrice;

    public String getFFavorablePrice() {
        return FFavorablePrice;
    }

    public void setFFavorablePrice(String FFavorablePrice) {
        this.FFavorablePrice = FFavorablePrice;
    }
}
