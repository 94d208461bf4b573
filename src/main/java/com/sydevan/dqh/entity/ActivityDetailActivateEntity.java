/*
 * Wraps a single image string so it can travel inside an Android Parcel, for example as an element
 * of the ds4 list in ActivityDetailEntity.
 */
package com.sydevan.dqh.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivityDetailActivateEntity implements Parcelable{
	
	private String img;
	
	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(img);
	}
	
	public ActivityDetailActivateEntity(){}
	
	/**
	 * Reads the one string back, matching the single write in writeToParcel; a null image comes
	 * back as null.
	 */
	protected ActivityDetailActivateEntity(Parcel in){
		img = in.readString();
	}
	
	public static final Parcelable.Creator<ActivityDetailActivateEntity> CREATOR = new Parcelable.Creator<ActivityDetailActivateEntity>() {
		public ActivityDetailActivateEntity createFromParcel(Parcel in) {
			return new ActivityDetailActivateEntity(in);
		}
		
		public ActivityDetailActivateEntity[] newArray(int size) {
			return new ActivityDetailActivateEntity[size];
		}
	};
	
	@Override
	public int describeContents() {
		return 0;
	}

}
