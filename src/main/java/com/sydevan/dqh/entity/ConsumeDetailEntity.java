/*
 * Holds the detail of one consumption record as string fields on top of OrderDetailEntityBase:
 * order and item status, refund flag, title, image, store, order number, unit price, quantity,
 * integral, pay type, pay, finish and cancel dates, and a QR code value. Every setter stores its
 * argument as given and every getter returns it, with no conversion or validation. It declares no
 * Parcel code of its own.
 */
package com.sydevan.dqh.entity;

/**
 * 消费记录详情
 */
public class ConsumeDetailEntity extends OrderDetailEntityBase
{

    /**
     * FOrderStatus is separate from FStatus further down; setting one leaves the other unchanged,
     * so callers must read the one they mean.
     */
    private String FOrderStatus;

    public String getFOrderStatus()
    {
        return FOrderStatus;
    }

    public void setFOrderStatus(String FOrderStatus)
    {
        this.FOrderStatus = FOrderStatus;
    }

    /**
     * The refund flag is a String, so a caller testing it compares text rather than a boolean, and
     * null means it was never set.
     */
    private String FIfRefund;

    public String getFIfRefund()
    {
        return FIfRefund;
    }

    public void setFIfRefund(String FIfRefund)
    {
        this.FIfRefund = FIfRefund;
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
     * FStoreName
     */
    private String FStoreName;

    public String getFStoreName()
    {
        return this.FStoreName;
    }

    public void setFStoreName(String value)
    {
        this.FStoreName = value;
    }

    /**
     * FOrderNo
     */
    private String FOrderNo;

    public String getFOrderNo()
    {
        return this.FOrderNo;
    }

    public void setFOrderNo(String value)
    {
        this.FOrderNo = value;
    }

    /**
     * FUnitPrice
     */
    private String FUnitPrice;

    /**
     * Unit price and quantity are both text; a line total needs both parsed, for example "12.50"
     * times "2" gives 25.00, and parsing fails on null or non-numeric values.
     */
    public String getFUnitPrice()
    {
        return this.FUnitPrice;
    }

    public void setFUnitPrice(String value)
    {
        this.FUnitPrice = value;
    }

    /**
     * FNum
     */
    private String FNum;

    public String getFNum()
    {
        return this.FNum;
    }

    public void setFNum(String value)
    {
        this.FNum = value;
    }

    /**
     * FIntegral
     */
    private String FIntegral;

    public String getFIntegral()
    {
        return this.FIntegral;
    }

    public void setFIntegral(String value)
    {
        this.FIntegral = value;
    }

    /**
     * FStatus
     */
    private String FStatus;

    public String getFStatus()
    {
        return this.FStatus;
    }

    public void setFStatus(String value)
    {
        this.FStatus = value;
    }

    /**
     * FPayType
     */
    private String FPayType;

    public String getFPayType()
    {
        return this.FPayType;
    }

    public void setFPayType(String value)
    {
        this.FPayType = value;
    }

    /**
     * FPayDate
     */
    private String FPayDate;

    /**
     * The pay, finish and cancel dates are independent strings, and each stays null until its
     * setter stores a value.
     */
    public String getFPayDate()
    {
        return this.FPayDate;
    }

    public void setFPayDate(String value)
    {
        this.FPayDate = value;
    }

    /**
     * FFinishDate
     */
    private String FFinishDate;

    public String getFFinishDate()
    {
        return this.FFinishDate;
    }

    public void setFFinishDate(String value)
    {
        this.FFinishDate = value;
    }

    /**
     * FCancelDate
     */
    private String FCancelDate;

    public String getFCancelDate()
    {
        return this.FCancelDate;
    }

    public void setFCancelDate(String value)
    {
        this.FCancelDate = value;
    }

    /**
     * FQrCode
     */
    private String FQrCode;

    /**
     * The QR code is stored as a plain string; turning it into an image is left to callers.
     */
    public String getFQrCode()
    {
        return this.FQrCode;
    }

    public void setFQrCode(String value)
    {
        this.FQrCode = value;
    }

}
