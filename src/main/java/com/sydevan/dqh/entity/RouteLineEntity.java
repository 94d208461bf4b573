/*
 * Recommended route: id, title, description, image, distance, time and coordinate text, all
 * strings. It can be written to and rebuilt from an Android Parcel.
 */
package com.sydevan.dqh.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 推荐路线：distance 为公里数（或带单位的文字），lnglat 为坐标点的 JSON 文本
 */
public class RouteLineEntity implements Parcelable {
    private String id;
    private String title;
    private String describe;
    private String img;
    private String distance;
    private String time;
    private String lnglat;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }

    public String getImg() {
        return img;
    }

    public String getDistance() {
        return distance;
    }

    public String getTime() {
        return time;
    }

    public String getLnglat() {
        return lnglat;
    }

    /**
     * The empty constructor leaves every field null; with no setters, values come only from a
     * Parcel or from filling the fields directly.
     */
    public RouteLineEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes seven strings in declaration order; the Parcel constructor reads them back in exactly
     * this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.describe);
        dest.writeString(this.img);
        dest.writeString(this.distance);
        dest.writeString(this.time);
        dest.writeString(this.lnglat);
    }

    /**
     * Any reordering here without the same change in writeToParcel would put values into the wrong
     * fields.
     */
    protected RouteLineEntity(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.describe = in.readString();
        this.img = in.readString();
        this.distance = in.readString();
        this.time = in.readString();
        this.lnglat = in.readString();
    }

    /**
     * Android uses this static CREATOR to turn a Parcel back into a RouteLineEntity and to
     * allocate arrays of them.
     */
    public static final Parcelable.Creator<RouteLineEntity> CREATOR = new Parcelable.Creator<RouteLineEntity>() {
        @Override
        public RouteLineEntity createFromParcel(Parcel source) {
            return new RouteLineEntity(source);
        }

        @Override
        public RouteLineEntity[] newArray(int size) {
            return new RouteLineEntity[size];
        }
    };
}
