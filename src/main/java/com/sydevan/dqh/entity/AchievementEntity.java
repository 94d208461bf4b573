/*
 * Holds an achievement's name, image path and received flag, and can be written to and rebuilt
 * from an Android Parcel.
 */
package com.sydevan.dqh.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 勋章：received 为 0 表示尚未获得
 */
public class AchievementEntity implements Parcelable {
    private String name;
    private String img;
    private int received;

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public int getReceived() {
        return received;
    }

    public AchievementEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes name, img and received in that order; the Parcel constructor reads them back in the
     * same order, so the two must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.img);
        dest.writeInt(this.received);
    }

    protected AchievementEntity(Parcel in) {
        this.name = in.readString();
        this.img = in.readString();
        this.received = in.readInt();
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel and to allocate arrays
     * of them.
     */
    public static final Parcelable.Creator<AchievementEntity> CREATOR = new Parcelable.Creator<AchievementEntity>() {
        @Override
        public AchievementEntity createFromParcel(Parcel source) {
            return new AchievementEntity(source);
        }

        @Override
        public AchievementEntity[] newArray(int size) {
            return new AchievementEntity[size];
        }
    };
}
