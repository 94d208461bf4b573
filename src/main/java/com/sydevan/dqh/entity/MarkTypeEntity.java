/*
 * Holds a drawable resource id, a text value and a selected flag, and implements Parcelable so the
 * object can be written into a Parcel and rebuilt from it. writeToParcel writes the int, then the
 * String, then the flag as one byte. The Parcel constructor and readFromParcel read them back in
 * that same order, so changing the order in one place without the others scrambles the fields.
 */
package com.sydevan.dqh.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.DrawableRes;

public class MarkTypeEntity implements Parcelable {

    public MarkTypeEntity() {
    }

    public MarkTypeEntity(@DrawableRes int imgRes, String value, boolean selected) {
        this.imgRes = imgRes;
        this.value = value;
        this.selected = selected;
    }

    private int imgRes;
    private String value;
    private boolean selected;

    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(@DrawableRes int imgRes) {
        this.imgRes = imgRes;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.imgRes);
        dest.writeString(this.value);
        // The boolean goes out as byte 1 or 0, and the readers treat any non-zero byte as true.
        dest.writeByte(selected ? (byte) 1 : (byte) 0);
    }

    /**
     * Refills an existing object from a Parcel positioned at data written by writeToParcel, using
     * the same reads as the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.imgRes = source.readInt();
        this.value = source.readString();
        this.selected = source.readByte() != 0;
    }

    protected MarkTypeEntity(Parcel in) {
        this.imgRes = in.readInt();
        this.value = in.readString();
        this.selected = in.readByte() != 0;
    }

    /**
     * Parcelable needs this static field named CREATOR; createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates an array whose slots are null.
     */
    public static final Parcelable.Creator<MarkTypeEntity> CREATOR = new Parcelable.Creator<MarkTypeEntity>() {
        @Override
        public MarkTypeEntity createFromParcel(Parcel source) {
            return new MarkTypeEntity(source);
        }

        @Override
        public MarkTypeEntity[] newArray(int size) {
            return new MarkTypeEntity[size];
        }
    };
}
