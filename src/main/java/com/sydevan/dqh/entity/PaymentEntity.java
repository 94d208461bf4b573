/*
 * Holds a single String field, FTotalPrice, with a getter and setter.
 */
package com.sydevan.dqh.entity;

public class PaymentEntity {

    private String FTotalPrice;

    public String getFTotalPrice() {
        return FTotalPrice;
    }

    public void setFTotalPrice(String FTotalPrice) {
        this.FTotalPrice = FTotalPrice;
    }
}
