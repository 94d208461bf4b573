/*
 * A Parcelable with no fields: nothing is written to the parcel and CREATOR returns a fresh
 * instance, so it can travel in Intents or Bundles but carries no data across.
 */
package com.galdevex.libs.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ImageDirBundleEntity / VisitRecordStatEntity 中的图片项；没有调用者读取其中的内容
 */
public class ImageListDetailEntity implements Parcelable {

    public ImageListDetailEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * The platform rebuilds the object from a Parcel through a public static field that must be
     * named exactly CREATOR.
     */
    public static final Parcelable.Creator<ImageListDetailEntity> CREATOR = new Parcelable.Creator<ImageListDetailEntity>() {
        @Override
        public ImageListDetailEntity createFromParcel(Parcel source) {
            return new ImageListDetailEntity();
        }

        @Override
        public ImageListDetailEntity[] newArray(int size) {
            return new ImageListDetailEntity[size];
        }
    };
}
