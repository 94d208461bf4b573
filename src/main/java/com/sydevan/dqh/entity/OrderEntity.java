/*
 * Carries ten String fields for an order and implements Parcelable so it can be placed in a Parcel
 * and rebuilt from it. writeToParcel and the Parcel constructor handle the fields in the same
 * order, from title through ifPay, and the whole format depends on that match. Any field left out
 * of either method comes back null after a round trip.
 */
package com.sydevan.dqh.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderEntity implements Parcelable {
    /**
     * The public no-argument constructor gives an instance whose ten fields are all null until
     * set.
     */
    public OrderEntity() {
    }

    private String title;
    private String Cost;
    private String FPayType;
    private String FTicket;
    private String ordertype;
    private String orderid;
    /**
     * isCode and ifPay are flag-like values kept as text; nothing here limits which strings they
     * hold, so compare them with equals.
     */
    private String isCode;

    private String FRemark;
    private String integral;
    private String ifPay;

    public String getIfPay() {
        return ifPay;
    }

    public void setIfPay(String ifPay) {
        this.ifPay = ifPay;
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



    public String getIsCode() {
        return isCode;
    }

    public void setIsCode(String isCode) {
        this.isCode = isCode;
    }



    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCost() {
        return Cost;
    }

    public void setCost(String cost) {
        Cost = cost;
    }

    public String getFPayType() {
        return FPayType;
    }

    public void setFPayType(String FPayType) {
        this.FPayType = FPayType;
    }

    public String getFTicket() {
        return FTicket;
    }

    public void setFTicket(String FTicket) {
        this.FTicket = FTicket;
    }

    public String getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(String ordertype) {
        this.ordertype = ordertype;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: title, Cost, FPayType, FTicket, ordertype, orderid, isCode, FRemark,
        // integral, ifPay; the constructor below must read in exactly this sequence.
        dest.writeString(this.title);
        dest.writeString(this.Cost);
        dest.writeString(this.FPayType);
        dest.writeString(this.FTicket);
        dest.writeString(this.ordertype);
        dest.writeString(this.orderid);
        dest.writeString(this.isCode);

        // FRemark, integral and ifPay come after isCode here and in the Parcel constructor; a new
        // field must go at the same position in both.
        dest.writeString(this.FRemark);
        dest.writeString(this.integral);
        dest.writeString(this.ifPay);
    }

    protected OrderEntity(Parcel in) {
        this.title = in.readString();
        this.Cost = in.readString();
        this.FPayType = in.readString();
        this.FTicket = in.readString();
        this.ordertype = in.readString();
        this.orderid = in.readString();
        this.isCode = in.readString();

        this.FRemark = in.readString();
        this.integral = in.readString();
        this.ifPay = in.readString();
    }

    /**
     * The short name Creator resolves to Parcelable.Creator because member types of an implemented
     * interface are inherited; createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<OrderEntity> CREATOR = new Creator<OrderEntity>() {
        @Override
        public OrderEntity createFromParcel(Parcel source) {
            return new OrderEntity(source);
        }

        @Override
        public OrderEntity[] newArray(int size) {
            return new OrderEntity[size];
        }
    };
}
