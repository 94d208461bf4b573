/*
 * Plain holder of five values (FMoney, integral, FStock, FMaxBuyNum, FTotal), all kept as text
 * with a getter and setter each and no logic, so callers convert amounts and counts themselves.
 */
package com.sydevan.dqh.entity;

public class StackEntity {

    /**
     * No field is initialised, so each getter returns null until its setter has run.
     */
    private String FMoney;
    private String integral;
    private String FStock;
    private String FMaxBuyNum;
    private String FTotal;

    public String getFMoney() {
        return FMoney;
    }

    public void setFMoney(String FMoney) {
        this.FMoney = FMoney;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getFStock() {
        return FStock;
    }

    public void setFStock(String FStock) {
        this.FStock = FStock;
    }

    public String getFMaxBuyNum() {
        return FMaxBuyNum;
    }

    public void setFMaxBuyNum(String FMaxBuyNum) {
        this.FMaxBuyNum = FMaxBuyNum;
    }

    public String getFTotal() {
        return FTotal;
    }

    public void setFTotal(String FTotal) {
        this.FTotal = FTotal;
    }
}
