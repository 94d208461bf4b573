/*
 * Describes one fee item as six strings plus an isServiceFee flag, and implements Parcelable so
 * instances can be placed in an Android Parcel. writeToParcel and the Parcel constructor must
 * handle the fields in exactly the same order, because Parcel data carries no field names. CREATOR
 * is the entry point the platform calls to rebuild instances.
 */
package com.galdevex.libs.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FeeListEntity implements Parcelable {
    private String feeValue;
    private String itemCode;
    private String itemName;
    private String calcName;
    private String calcType;
    private String id;
    /**
     * Primitive flag, false until setServiceFee runs. It is written to the Parcel as a single
     * byte.
     */
    private boolean isServiceFee;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isServiceFee() {
        return isServiceFee;
    }

    public void setServiceFee(boolean serviceFee) {
        isServiceFee = serviceFee;
    }

    public String getCalcName() {
        return calcName;
    }

    public void setCalcName(String calcName) {
        this.calcName = calcName;
    }

    public String getCalcType() {
        return calcType;
    }

    public void setCalcType(String calcType) {
        this.calcType = calcType;
    }

    public String getFeeValue() {
        return feeValue;
    }

    public void setFeeValue(String feeValue) {
        this.feeValue = feeValue;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * The public no-argument constructor builds an empty instance with every String null. It is
     * separate from the protected Parcel constructor, which CREATOR uses.
     */
    public FeeListEntity() {}

    @Override
    public int describeContents() {
        // Returning 0 tells the platform the Parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is feeValue, itemCode, itemName, calcName, calcType, id, then the flag. Any
        // field added or moved here must be changed the same way in the Parcel constructor, or
        // later fields are read into the wrong slots.
        dest.writeString(this.feeValue);
        dest.writeString(this.itemCode);
        dest.writeString(this.itemName);
        dest.writeString(this.calcName);
        dest.writeString(this.calcType);
        dest.writeString(this.id);
        // A boolean is stored as byte 1 for true or 0 for false.
        dest.writeByte(this.isServiceFee ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in the same order as writeToParcel. writeString and readString carry null through, so
     * an unset field comes back null.
     */
    protected FeeListEntity(Parcel in) {
        this.feeValue = in.readString();
        this.itemCode = in.readString();
        this.itemName = in.readString();
        this.calcName = in.readString();
        this.calcType = in.readString();
        this.id = in.readString();
        // Any non-zero byte counts as true, which matches the 1 written for true.
        this.isServiceFee = in.readByte() != 0;
    }

    /**
     * The platform looks up this static field by the name CREATOR to rebuild instances and arrays.
     * The array it returns holds only nulls.
     */
    public static final Parcelable.Creator<FeeListEntity> CREATOR = new Parcelable.Creator<FeeListEntity>() {
        @Override
        public FeeListEntity createFromParcel(Parcel source) {
            return new FeeListEntity(source);
        }

        @Override
        public FeeListEntity[] newArray(int size) {
            return new FeeListEntity[size];
        }
    };
}
