/*
 * Holds one cycling record as eighteen String fields (share text, picture and url, id, user name,
 * mileage, average, max, times, message, a raw lnglat, calorie, carbonER, RowNumber and icon) and
 * passes it between Android components as a Parcelable. writeToParcel writes every field as a
 * string in declaration order. The Parcel constructor, reached through CREATOR, and readFromParcel
 * read the fields back in that same order. Because every value is a String, a mismatch in order
 * raises no error but silently moves values into the wrong fields.
 */
package com.sydevan.dqh.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CycleRecordEntity implements Parcelable {

    /**
     * The four share_ fields are stored and parcelled like the rest; nothing in the class builds
     * or checks them.
     */
    private String share_title;
    private String share_subtitle;
    private String share_picture;
    private String share_url;
    private String id;
    private String user_name;
    /**
     * mileage, average, max, the times, calorie and carbonER are text, not numbers. No parsing,
     * unit or range check happens here, so any conversion is left to the caller.
     */
    private String mileage;
    private String average;
    private String max;
    private String totaltime;
    private String begintime;
    private String endtime;
    private String message;
    /**
     * Unlike CustomRouteEntity, no method here converts lnglat into coordinates; it stays the raw
     * string.
     */
    private String lnglat;
    private String calorie;
    private String carbonER;
    /**
     * The capitalised field is reached through getRowNumber and setRowNumber.
     */
    private String RowNumber;
    private String icon;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getAverage() {
        return average;
    }

    public void setAverage(String average) {
        this.average = average;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public String getTotaltime() {
        return totaltime;
    }

    public void setTotaltime(String totaltime) {
        this.totaltime = totaltime;
    }

    public String getBegintime() {
        return begintime;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getLnglat() {
        return lnglat;
    }

    public void setLnglat(String lnglat) {
        this.lnglat = lnglat;
    }

    public String getCalorie() {
        return calorie;
    }

    public void setCalorie(String calorie) {
        this.calorie = calorie;
    }

    public String getCarbonER() {
        return carbonER;
    }

    public void setCarbonER(String carbonER) {
        this.carbonER = carbonER;
    }

    public String getRowNumber() {
        return RowNumber;
    }

    public void setRowNumber(String RowNumber) {
        this.RowNumber = RowNumber;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Lists all eighteen fields with their values quoted, so a null field appears as 'null'.
     */
    @Override
    public String toString() {
        return "CycleRecordEntity{" +
                "share_title='" + share_title + '\'' +
                ", share_subtitle='" + share_subtitle + '\'' +
                ", share_picture='" + share_picture + '\'' +
                ", share_url='" + share_url + '\'' +
                ", id='" + id + '\'' +
                ", user_name='" + user_name + '\'' +
                ", mileage='" + mileage + '\'' +
                ", average='" + average + '\'' +
                ", max='" + max + '\'' +
                ", totaltime='" + totaltime + '\'' +
                ", begintime='" + begintime + '\'' +
                ", endtime='" + endtime + '\'' +
                ", message='" + message + '\'' +
                ", lnglat='" + lnglat + '\'' +
                ", calorie='" + calorie + '\'' +
                ", carbonER='" + carbonER + '\'' +
                ", RowNumber='" + RowNumber + '\'' +
                ", icon='" + icon + '\'' +
                '}';
    }

    /**
     * Returns 0 because no field is a file descriptor, which is the only content Parcelable asks
     * to flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes eighteen strings with no count or version header, so the reader depends only on
     * order. writeString accepts null and readString gives null back. For example, id is the fifth
     * value, so a reader must call readString four times before it reaches id.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.share_title);
        dest.writeString(this.share_subtitle);
        dest.writeString(this.share_picture);
        dest.writeString(this.share_url);
        dest.writeString(this.id);
        dest.writeString(this.user_name);
        dest.writeString(this.mileage);
        dest.writeString(this.average);
        dest.writeString(this.max);
        dest.writeString(this.totaltime);
        dest.writeString(this.begintime);
        dest.writeString(this.endtime);
        dest.writeString(this.message);
        dest.writeString(this.lnglat);
        dest.writeString(this.calorie);
        dest.writeString(this.carbonER);
        dest.writeString(this.RowNumber);
        dest.writeString(this.icon);
    }

    /**
     * Overwrites every field of an existing instance from the parcel, repeating the Parcel
     * constructor step for step. Keep this method, the constructor and writeToParcel in the same
     * order, or values land in the wrong fields without any exception.
     */
    public void readFromParcel(Parcel source) {
        this.share_title = source.readString();
        this.share_subtitle = source.readString();
        this.share_picture = source.readString();
        this.share_url = source.readString();
        this.id = source.readString();
        this.user_name = source.readString();
        this.mileage = source.readString();
        this.average = source.readString();
        this.max = source.readString();
        this.totaltime = source.readString();
        this.begintime = source.readString();
        this.endtime = source.readString();
        this.message = source.readString();
        this.lnglat = source.readString();
        this.calorie = source.readString();
        this.carbonER = source.readString();
        this.RowNumber = source.readString();
        this.icon = source.readString();
    }

    /**
     * Leaves every field null until setters run.
     */
    public CycleRecordEntity() {
    }

    /**
     * Protected, so only CREATOR, this package and subclasses build instances directly from a
     * parcel. It reads the eighteen strings in the order they were written.
     */
    protected CycleRecordEntity(Parcel in) {
        this.share_title = in.readString();
        this.share_subtitle = in.readString();
        this.share_picture = in.readString();
        this.share_url = in.readString();
        this.id = in.readString();
        this.user_name = in.readString();
        this.mileage = in.readString();
        this.average = in.readString();
        this.max = in.readString();
        this.totaltime = in.readString();
        this.begintime = in.readString();
        this.endtime = in.readString();
        this.message = in.readString();
        this.lnglat = in.readString();
        this.calorie = in.readString();
        this.carbonER = in.readString();
        this.RowNumber = in.readString();
        this.icon = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR to rebuild single instances and
     * arrays. newArray only allocates the array, leaving every slot null.
     */
    public static final Creator<CycleRecordEntity> CREATOR = new Creator<CycleRecordEntity>() {
        @Override
        public CycleRecordEntity createFromParcel(Parcel source) {
            return new CycleRecordEntity(source);
        }

        @Override
        public CycleRecordEntity[] newArray(int size) {
            return new CycleRecordEntity[size];
        }
    };
}
