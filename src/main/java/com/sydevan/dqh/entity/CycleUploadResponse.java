/*
 * Wraps a single integral string and makes it Parcelable by writing and reading only that value.
 */
package com.sydevan.dqh.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CycleUploadResponse implements Parcelable{

    /**
     * integral
     */

    private String integral;

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public CycleUploadResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This is the only value written, and the Parcel constructor reads it back. Unlike the
        // other entities here, the class has no readFromParcel to refill an existing instance.
        dest.writeString(this.integral);
    }

    protected CycleUploadResponse(Parcel in) {
        this.integral = in.readString();
    }

    /**
     * Required by Parcelable; newArray returns an array of nulls.
     */
    public static final Creator<CycleUploadResponse> CREATOR = new Creator<CycleUploadResponse>() {
        @Override
        public CycleUploadResponse createFromParcel(Parcel source) {
            return new CycleUploadResponse(source);
        }

        @Override
        public CycleUploadResponse[] newArray(int size) {
            return new CycleUploadResponse[size];
        }
    };
}
