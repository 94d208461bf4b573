/*
 * Holds three string values, FFavorablePrice, TotalPrice and returnintegral, each with a getter
 * and setter and no validation or conversion.
 */
package com.sydevan.dqh.mvp.presenter;

public class CouponPriceEntity {
    /**
     * All three values are strings, so callers must parse them before doing any arithmetic.
     */
    private String FFavorablePrice;
    private String TotalPrice;
    private String returnintegral;

    public String getFFavorablePrice() {
        return FFavorablePrice;
    }

    public void setFFavorablePrice(String FFavorablePrice) {
        this.FFavorablePrice = FFavorablePrice;
    }

    public String getTotalPrice() {
        return TotalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        TotalPrice = totalPrice;
    }

    public String getReturnintegral() {
        return returnintegral;
    }

    public void setReturnintegral(String returnintegral) {
        this.returnintegral = returnintegral;
    }
}
