/*
 * Holds one comment entry with time, image, content and title strings, and flattens them into an
 * Android Parcel and back.
 */
package com.sydevan.dqh.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivityDetailCommentEntity implements Parcelable{
	
	private String FTime;

	private String img;

	private String FContent;

	private String title;

	public void setFTime(String FTime){
		this.FTime = FTime;
	}
	public String getFTime(){
		return this.FTime;
	}
	public void setImg(String img){
		this.img = img;
	}
	public String getImg(){
		return this.img;
	}
	public void setFContent(String FContent){
		this.FContent = FContent;
	}
	public String getFContent(){
		return this.FContent;
	}
	public void setTitle(String title){
		this.title = title;
	}
	public String getTitle(){
		return this.title;
	}
	
	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Writes img, FContent, title, FTime in that order, which is not the field order; the
		// Parcel constructor reads the same sequence, and changing either one alone would shift
		// values into the wrong fields.
		out.writeString(img);
		out.writeString(FContent);
		out.writeString(title);
		out.writeString(FTime);
	}
	
	public ActivityDetailCommentEntity(){}
	
	protected ActivityDetailCommentEntity(Parcel in){
		img = in.readString();
		FContent = in.readString();
		title = in.readString();
		FTime = in.readString();
	}
	
	/**
	 * CREATOR lets Parcel, including the ds5 list read in ActivityDetailEntity, rebuild instances
	 * through the protected constructor.
	 */
	public static final Parcelable.Creator<ActivityDetailCommentEntity> CREATOR = new Parcelable.Creator<ActivityDetailCommentEntity>() {
		public ActivityDetailCommentEntity createFromParcel(Parcel in) {
			return new ActivityDetailCommentEntity(in);
		}
		
		public ActivityDetailCommentEntity[] newArray(int size) {
			return new ActivityDetailCommentEntity[size];
		}
	};
	
	@Override
	public int describeContents() {
		return 0;
	}
}
