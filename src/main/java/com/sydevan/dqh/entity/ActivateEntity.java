/*
 * Holds one row of an activity participation list as plain string fields, each reached through its
 * own getter and setter. Nothing is computed or checked: every setter stores the value as given,
 * null included, and every getter returns it unchanged. Unlike the activity detail classes, it
 * does not implement Parcelable.
 */
package com.sydevan.dqh.entity;

/**
 * 参与活动列表item bean
 */
public class ActivateEntity
{
    /**
     * FActivityOrderID
     */
    private String FActivityOrderID;

    /**
     * The order ID is held as text, so any numeric comparison or lookup must parse it first.
     */
    public String getFActivityOrderID()
    {
        return this.FActivityOrderID;
    }

    public void setFActivityOrderID(String value)
    {
        this.FActivityOrderID = value;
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

    /**
     * FTotalPrice
     */
    private String FTotalPrice;

    /**
     * The total price is a String, not a number; formatting and arithmetic are left to the caller,
     * and an unset price reads back as null.
     */
    public String getFTotalPrice()
    {
        return this.FTotalPrice;
    }

    public void setFTotalPrice(String value)
    {
        this.FTotalPrice = value;
    }

    /**
     * FActiviteID
     */
    private String FActiviteID;

    public String getFActiviteID()
    {
        return this.FActiviteID;
    }

    public void setFActiviteID(String value)
    {
        this.FActiviteID = value;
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
     * FStartSignTime
     */
    private String FStartSignTime;

    /**
     * Sign-up start and stop times are stored as raw strings with no parsing, so their format is
     * whatever was set.
     */
    public String getFStartSignTime()
    {
        return this.FStartSignTime;
    }

    public void setFStartSignTime(String value)
    {
        this.FStartSignTime = value;
    }

    /**
     * FStopSignTime
     */
    private String FStopSignTime;

    public String getFStopSignTime()
    {
        return this.FStopSignTime;
    }

    public void setFStopSignTime(String value)
    {
        this.FStopSignTime = value;
    }

    /**
     * FStatus
     */
    private String FStatus;

    /**
     * Status is a String, independent of FStatusImg; setting one does not change the other.
     */
    public String getFStatus()
    {
        return this.FStatus;
    }

    public void setFStatus(String value)
    {
        this.FStatus = value;
    }

    /**
     * FPercent
     */
    private String FPercent;

    /**
     * The percent value is text as well; a caller that needs a number must convert it and handle
     * null or non-numeric input itself.
     */
    public String getFPercent()
    {
        return this.FPercent;
    }

    public void setFPercent(String value)
    {
        this.FPercent = value;
    }

}
