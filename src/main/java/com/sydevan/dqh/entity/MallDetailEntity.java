/*
 * Holds the text fields of one detail record: title, two prices, buy counts, store name, content,
 * remark, stock, pay type, ticket, integral and four share_ fields, each behind a plain getter and
 * setter. Every value is a String, so counts and prices need parsing before arithmetic, and unset
 * fields are null. Nothing here checks that FBuyNum stays within FMaxBuyNum or FStock; any such
 * limit has to be enforced by the code that reads these values.
 */
package com.sydevan.dqh.entity;

public class MallDetailEntity {
    private String FTitle;
    /**
     * FUnitPrice and FOriginalcost are both text; to compare them, parse each one, so "8.00" and
     * "10.00" become 8.0 and 10.0. A null value makes Double.parseDouble throw
     * NullPointerException.
     */
    private String FUnitPrice;
    private String FOriginalcost;
    private String FBuyNum;
    private String FStoreName;
    /**
     * FMaxBuyNum and FStock are stored independently of FBuyNum; setting one never updates or caps
     * the others.
     */
    private String FMaxBuyNum;
    private String FContent;
    private String FRemark;
    private String FStock;
    private String FPayType;
    private String FTicket;
    private String integral;
    /**
     * The four share_ fields are independent strings; setting one leaves the others null until
     * they are set too.
     */
    private String share_title;
    private String share_subtitle;
    private String share_picture;
    private String share_url;

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_subtitle() {
        return share_subtitle;
    }

    public void setShare_subtitle(String share_subtitle) {
        this.share_subtitle = share_subtitle;
    }

    public String getShare_picture() {
        return share_picture;
    }

    public void setShare_picture(String share_picture) {
        this.share_picture = share_picture;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getFTicket() {
        return FTicket;
    }

    public void setFTicket(String FTicket) {
        this.FTicket = FTicket;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getFRemark() {
        return FRemark;
    }

    public void setFRemark(String FRemark) {
        this.FRemark = FRemark;
    }

    public String getFTitle() {
        return FTitle;
    }

    public void setFTitle(String FTitle) {
        this.FTitle = FTitle;
    }

    public String getFOriginalcost() {
        return FOriginalcost;
    }

    public void setFOriginalcost(String FOriginalcost) {
        this.FOriginalcost = FOriginalcost;
    }

    public String getFUnitPrice() {
        return FUnitPrice;
    }

    public void setFUnitPrice(String FUnitPrice) {
        this.FUnitPrice = FUnitPrice;
    }

    public String getFBuyNum() {
        return FBuyNum;
    }

    public void setFBuyNum(String FBuyNum) {
        this.FBuyNum = FBuyNum;
    }

    public String getFStoreName() {
        return FStoreName;
    }

    public void setFStoreName(String FStoreName) {
        this.FStoreName = FStoreName;
    }

    public String getFMaxBuyNum() {
        return FMaxBuyNum;
    }

    public void setFMaxBuyNum(String FMaxBuyNum) {
        this.FMaxBuyNum = FMaxBuyNum;
    }

    public String getFContent() {
        return FContent;
    }

    public void setFContent(String FContent) {
        this.FContent = FContent;
    }

    public String getFStock() {
        return FStock;
    }

    public void setFStock(String FStock) {
        this.FStock = FStock;
    }

    public String getFPayType() {
        return FPayType;
    }

    public void setFPayType(String FPayType) {
        this.FPayType = FPayType;
    }
}
