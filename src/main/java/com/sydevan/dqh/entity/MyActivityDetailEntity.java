/*
 * Adds sixteen String fields to OrderDetailEntityBase, each with a getter and setter, covering
 * title, address, time, type, order number, price, two counts, notice, status, four dates, QR code
 * and a refund flag. Status, type and the refund flag are text, so callers compare them as
 * strings. The four date fields are unparsed strings, and nothing here orders them or checks one
 * against another.
 */
package com.sydevan.dqh.entity;

public class MyActivityDetailEntity extends OrderDetailEntityBase {
    private String FTitle;
    private String FAddress;
    /**
     * Unlike its neighbours this field has no F prefix and starts with a capital letter, so its
     * setter assigns without this, relying on the parameter's lower-case name.
     */
    private String ActivityTime;
    private String FType;
    private String FOrderNo;
    private String FUnitPrice;
    /**
     * Both counts are text, so "5" and "2" must be parsed to 5 and 2 before any subtraction;
     * nothing here keeps FSurplusNum at or below FNum.
     */
    private String FNum;
    private String FSurplusNum;
    private String FNotice;
    private String FStatus;
    /**
     * The date fields are raw strings; string order matches time order only when every value uses
     * the same fixed-width format, so parse them before comparing.
     */
    private String FCreatDate;
    private String FCancelDate;
    private String FPayDate;
    private String FFinishDate;
    private String FQrCode;
    /**
     * A text flag with no restriction on its values here; compare it with equals rather than ==.
     */
    private String FIfRefund;

    public String getFTitle() {
        return FTitle;
    }

    public void setFTitle(String FTitle) {
        this.FTitle = FTitle;
    }

    public String getFAddress() {
        return FAddress;
    }

    public void setFAddress(String FAddress) {
        this.FAddress = FAddress;
    }

    public String getActivityTime() {
        return ActivityTime;
    }

    public void setActivityTime(String activityTime) {
        ActivityTime = activityTime;
    }

    public String getFType() {
        return FType;
    }

    public void setFType(String FType) {
        this.FType = FType;
    }

    public String getFOrderNo() {
        return FOrderNo;
    }

    public void setFOrderNo(String FOrderNo) {
        this.FOrderNo = FOrderNo;
    }

    public String getFUnitPrice() {
        return FUnitPrice;
    }

    public void setFUnitPrice(String FUnitPrice) {
        this.FUnitPrice = FUnitPrice;
    }

    public String getFNum() {
        return FNum;
    }

    public void setFNum(String FNum) {
        this.FNum = FNum;
    }

    public String getFSurplusNum() {
        return FSurplusNum;
    }

    public void setFSurplusNum(String FSurplusNum) {
        this.FSurplusNum = FSurplusNum;
    }

    public String getFNotice() {
        return FNotice;
    }

    public void setFNotice(String FNotice) {
        this.FNotice = FNotice;
    }

    public String getFStatus() {
        return FStatus;
    }

    public void setFStatus(String FStatus) {
        this.FStatus = FStatus;
    }

    public String getFCreatDate() {
        return FCreatDate;
    }

    public void setFCreatDate(String FCreatDate) {
        this.FCreatDate = FCreatDate;
    }

    public String getFCancelDate() {
        return FCancelDate;
    }

    public void setFCancelDate(String FCancelDate) {
        this.FCancelDate = FCancelDate;
    }

    public String getFPayDate() {
        return FPayDate;
    }

    public void setFPayDate(String FPayDate) {
        this.FPayDate = FPayDate;
    }

    public String getFFinishDate() {
        return FFinishDate;
    }

    public void setFFinishDate(String FFinishDate) {
        this.FFinishDate = FFinishDate;
    }

    public String getFQrCode() {
        return FQrCode;
    }

    public void setFQrCode(String FQrCode) {
        this.FQrCode = FQrCode;
    }

    public String getFIfRefund() {
        return FIfRefund;
    }

    public void setFIfRefund(String FIfRefund) {
        this.FIfRefund = FIfRefund;
    }
}
