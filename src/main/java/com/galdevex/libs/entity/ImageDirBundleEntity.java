/*
 * Describes an image directory for one customer: ids, a name, a selected flag and the list of
 * chosen ImageListDetailEntity items. It implements Parcelable so the whole bundle, with its
 * nested list, can go into an Android Parcel. Serialization depends on writeToParcel and the
 * Parcel constructor using the same field order, and the nested items depend on
 * ImageListDetailEntity.CREATOR.
 */
package com.galdevex.libs.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ImageDirBundleEntity implements Parcelable {
    /**
     * Declared as ArrayList rather than List because the Parcel constructor fills it with
     * createTypedArrayList, which returns an ArrayList.
     */
    private ArrayList<ImageListDetailEntity> selectedImages;
    private String custId;
    private String dirId;
    private String id;
    /**
     * Primitive flag, false until setSelected runs, and parcelled as one byte.
     */
    private boolean isSelected;
    private String dirName;

    /**
     * Prints every field. selectedImages uses ArrayList.toString, so each image appears through
     * its own toString, and an unset list prints as null.
     */
    @Override
    public String toString() {
        return "ImageDirBundleEntity{" +
                "selectedImages=" + selectedImages +
                ", custId='" + custId + '\'' +
                ", dirId='" + dirId + '\'' +
                ", id='" + id + '\'' +
                ", isSelected=" + isSelected +
                ", dirName='" + dirName + '\'' +
                '}';
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ArrayList<ImageListDetailEntity> getSelectedImages() {
        return selectedImages;
    }

    public void setSelectedImages(ArrayList<ImageListDetailEntity> selectedImages) {
        this.selectedImages = selectedImages;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getDirId() {
        return dirId;
    }

    public void setDirId(String dirId) {
        this.dirId = dirId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getDirName() {
        return dirName;
    }

    public void setDirName(String dirName) {
        this.dirName = dirName;
    }

    /**
     * The public no-argument constructor leaves selectedImages and every String null. The Parcel
     * constructor is kept protected and is reached through CREATOR.
     */
    public ImageDirBundleEntity() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list is written first, with its length and then each element. A null list is written
        // as a marker that createTypedArrayList reads back as null, so null is preserved rather
        // than turned into an empty list.
        dest.writeTypedList(this.selectedImages);
        dest.writeString(this.custId);
        dest.writeString(this.dirId);
        dest.writeString(this.id);
        // The boolean is written as byte 1 or 0 between id and dirName. The reading side must
        // consume it at the same position.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeString(this.dirName);
    }

    protected ImageDirBundleEntity(Parcel in) {
        // Reads fields in the same order they were written. The nested items are rebuilt through
        // ImageListDetailEntity.CREATOR, so that class has to stay Parcelable.
        this.selectedImages = in.createTypedArrayList(ImageListDetailEntity.CREATOR);
        this.custId = in.readString();
        this.dirId = in.readString();
        this.id = in.readString();
        // Any non-zero byte reads as true, matching the 1 written for a selected directory.
        this.isSelected = in.readByte() != 0;
        this.dirName = in.readString();
    }

    /**
     * The platform finds this static field by the name CREATOR. newArray returns an array of the
     * requested size with every slot null.
     */
    public static final Parcelable.Creator<ImageDirBundleEntity> CREATOR = new Parcelable.Creator<ImageDirBundleEntity>() {
        @Override
        public ImageDirBundleEntity createFromParcel(Parcel source) {
            return new ImageDirBundleEntity(source);
        }

        @Override
        public ImageDirBundleEntity[] newArray(int size) {
            return new ImageDirBundleEntity[size];
        }
    };
}
