/*
 * Holds one consumption list row with an order ID, image, title and pay date as strings, plus a
 * numeric total price and a numeric status.
 */
package com.sydevan.dqh.entity;

public class ConsumeRecordEntity
{


    /**
     * FStoreGoodsOrderId
     */
    private String FStoreGoodsOrderId;

    public String getFStoreGoodsOrderId()
    {
        return this.FStoreGoodsOrderId;
    }

    public void setFStoreGoodsOrderId(String value)
    {
        this.FStoreGoodsOrderId = value;
    }


    /**
     * FImg
     */
    private String FImg;

    public String getFImg()
    {
        return this.FImg;
    }

    public void setFImg(String value)
    {
        this.FImg = value;
    }

    /**
     * FTitle
     */
    private String FTitle;

    public String getFTitle()
    {
        return this.FTitle;
    }

    public void setFTitle(String value)
    {
        this.FTitle = value;
    }

    /**
     * FPayDate
     */
    private String FPayDate;

    public String getFPayDate()
    {
        return this.FPayDate;
    }

    public void setFPayDate(String value)
    {
        this.FPayDate = value;
    }

    /**
     * FTotalPrice
     */
    private double FTotalPrice;

    /**
     * Unlike the string prices elsewhere, the total is a double, so it defaults to 0.0 when unset,
     * and a real zero cannot be told from a missing value.
     */
    public double getFTotalPrice()
    {
        return this.FTotalPrice;
    }

    public void setFTotalPrice(double value)
    {
        this.FTotalPrice = value;
    }

    /**
     * FStatus
     */
    private int FStatus;

    /**
     * Status is an int here, defaulting to 0, while FStatusImg is a separate string that this
     * setter does not touch.
     */
    public int getFStatus()
    {
        return this.FStatus;
    }

    public void setFStatus(int value)
    {
        this.FStatus = value;
    }

    /**
     * FStatusImg
     */
    private String FStatusImg;

    public String getFStatusImg()
    {
        return this.FStatusImg;
    }

    public void setFStatusImg(String value)
    {
        this.FStatusImg = value;
    }

}
