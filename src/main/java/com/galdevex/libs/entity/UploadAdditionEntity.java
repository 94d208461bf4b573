/*
 * Describes one attachment upload target: customer id, directory code, withdrawal id, addition
 * type, title and a can-upload flag. It is Parcelable only, so it can travel in Intents or Bundles
 * but not through Java serialization. writeToParcel and the protected Parcel constructor must
 * handle the six fields in the same order. That order differs from the declaration order, since
 * title is written and read last.
 */
package com.galdevex.libs.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadAdditionEntity implements Parcelable {

    private String custId;
    private String dirCode;
    private String withdrawalId;
    private String additionType;
    private boolean isCanUpload;  //可不可多次上传
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getDirCode() {
        return dirCode;
    }

    public void setDirCode(String dirCode) {
        this.dirCode = dirCode;
    }

    public String getWithdrawalId() {
        return withdrawalId;
    }

    public void setWithdrawalId(String withdrawalId) {
        this.withdrawalId = withdrawalId;
    }

    public String getAdditionType() {
        return additionType;
    }

    public void setAdditionType(String additionType) {
        this.additionType = additionType;
    }

    public boolean isCanUpload() {
        return isCanUpload;
    }

    /**
     * The accessors follow boolean bean naming, so the property name is canUpload even though the
     * field is called isCanUpload.
     */
    public void setCanUpload(boolean canUpload) {
        isCanUpload = canUpload;
    }

    /**
     * The public no-arg constructor leaves every string null and the flag false; the setters fill
     * them in.
     */
    public UploadAdditionEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.custId);
        dest.writeString(this.dirCode);
        dest.writeString(this.withdrawalId);
        dest.writeString(this.additionType);
        // The flag is sent as one byte, 1 or 0, and is read back as true for any non-zero byte.
        dest.writeByte(this.isCanUpload ? (byte) 1 : (byte) 0);
        dest.writeString(this.title);
    }

    protected UploadAdditionEntity(Parcel in) {
        this.custId = in.readString();
        this.dirCode = in.readString();
        this.withdrawalId = in.readString();
        this.additionType = in.readString();
        this.isCanUpload = in.readByte() != 0;
        this.title = in.readString();
    }

    public static final Parcelable.Creator<UploadAdditionEntity> CREATOR = new Parcelable.Creator<UploadAdditionEntity>() {
        @Override
        public UploadAdditionEntity createFromParcel(Parcel source) {
            return new UploadAdditionEntity(source);
        }

        @Override
        public UploadAdditionEntity[] newArray(int size) {
            return new UploadAdditionEntity[size];
        }
    };
}
