/*
 * Shared order detail fields: order id, order type, total price and discount price.
 */
package com.sydevan.dqh.entity;

/**
 * 订单详情的公共字段
 */
public class OrderDetailEntityBase {
    private String orderid;
    private String ordertype;
    /**
     * Both prices are strings, so parse them before adding, subtracting or comparing.
     */
    private String FTotalPrice;
    private String FFavorablePrice;

    public String getOrderid() {
        return orderid;
    }

    public String getOrdertype() {
        return ordertype;
    }

    public String getFTotalPrice() {
        return FTotalPrice;
    }

    public String getFFavorablePrice() {
        return FFavorablePrice;
    }
}
