/*
 * One race the user has joined, with route id, title, image, times, race status, ranking, mileage
 * and creation time. It can be written to and rebuilt from an Android Parcel.
 */
package com.sydevan.dqh.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 我的赛事
 */
public class MyGameItemEntity implements Parcelable {
    private String match_id;
    private String line_id;
    private String title;
    private String img;
    private String start_time;
    private String end_time;
    private int match_status;
    private String ranking;
    private String mileage;
    private String match_create_time;

    public String getMatch_id() {
        return match_id;
    }

    /**
     * Only match_id, line_id and title have setters, so only these three can change after the
     * object is built.
     */
    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public String getLine_id() {
        return line_id;
    }

    public void setLine_id(String line_id) {
        this.line_id = line_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getMatch_status() {
        return match_status;
    }

    public String getRanking() {
        return ranking;
    }

    public String getMileage() {
        return mileage;
    }

    public String getMatch_create_time() {
        return match_create_time;
    }

    public MyGameItemEntity() {
    }

    /**
     * Returning 0 declares that no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is the parcel layout: nine strings, with match_status written as an int in
     * seventh place. The Parcel constructor must mirror this order exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.match_id);
        dest.writeString(this.line_id);
        dest.writeString(this.title);
        dest.writeString(this.img);
        dest.writeString(this.start_time);
        dest.writeString(this.end_time);
        dest.writeInt(this.match_status);
        dest.writeString(this.ranking);
        dest.writeString(this.mileage);
        dest.writeString(this.match_create_time);
    }

    /**
     * Reads fields back in writeToParcel's order; a mismatch would put values into the wrong
     * fields.
     */
    protected MyGameItemEntity(Parcel in) {
        this.match_id = in.readString();
        this.line_id = in.readString();
        this.title = in.readString();
        this.img = in.readString();
        this.start_time = in.readString();
        this.end_time = in.readString();
        this.match_status = in.readInt();
        this.ranking = in.readString();
        this.mileage = in.readString();
        this.match_create_time = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel; newArray only allocates an array of
     * the given size, with every slot null.
     */
    public static final Parcelable.Creator<MyGameItemEntity> CREATOR = new Parcelable.Creator<MyGameItemEntity>() {
        @Override
        public MyGameItemEntity createFromParcel(Parcel source) {
            return new MyGameItemEntity(source);
        }

        @Override
        public MyGameItemEntity[] newArray(int size) {
            return new MyGameItemEntity[size];
        }
    };
}
