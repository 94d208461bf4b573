/*
 * Carries Cost, FPayType, FTicket, ordertype and orderid as Strings and implements Parcelable so
 * they can pass through a Parcel. writeToParcel writes the five strings in that order, and the
 * Parcel constructor reads them back in the same order. A field added to one side but not the
 * other shifts every later read. OrderEntity writes these same five after a leading title, so a
 * parcel from one class can't be read as the other.
 */
package com.sydevan.dqh.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MyBarCodeEntity implements Parcelable {
    private String Cost;
    private String FPayType;
    private String FTicket;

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

    /**
     * These fields are declared after their accessors; their place in the class body doesn't
     * matter, but their place in the parcel write and read order does.
     */
    private String ordertype;
    private String orderid;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Cost);
        dest.writeString(this.FPayType);
        dest.writeString(this.FTicket);
        dest.writeString(this.ordertype);
        dest.writeString(this.orderid);
    }

    /**
     * The public no-argument constructor builds an empty instance with every field null.
     */
    public MyBarCodeEntity() {
    }

    protected MyBarCodeEntity(Parcel in) {
        this.Cost = in.readString();
        this.FPayType = in.readString();
        this.FTicket = in.readString();
        this.ordertype = in.readString();
        this.orderid = in.readString();
    }

    /**
     * createFromParcel hands the Parcel to the protected constructor, and newArray returns an
     * array of nulls of the requested size.
     */
    public static final Parcelable.Creator<MyBarCodeEntity> CREATOR = new Parcelable.Creator<MyBarCodeEntity>() {
        @Override
        public MyBarCodeEntity createFromParcel(Parcel source) {
            return new MyBarCodeEntity(source);
        }

        @Override
        public MyBarCodeEntity[] newArray(int size) {
            return new MyBarCodeEntity[size];
        }
    };
}
