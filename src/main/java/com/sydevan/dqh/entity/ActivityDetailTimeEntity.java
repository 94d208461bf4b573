/*
 * Holds one time slot, an int ID with start and stop time strings, and moves it through an Android
 * Parcel as an element of ActivityDetailEntity's ds2 list.
 */
package com.sydevan.dqh.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivityDetailTimeEntity implements Parcelable{
	
	/**
	 * The slot ID defaults to 0 when never set.
	 */
	private int FActiviteSlottimeID;

	private String FStartTime;

	private String FStopTime;

	public void setFActiviteSlottimeID(int FActiviteSlottimeID){
		this.FActiviteSlottimeID = FActiviteSlottimeID;
	}
	public int getFActiviteSlottimeID(){
		return this.FActiviteSlottimeID;
	}
	/**
	 * Times are raw strings, with no parsing and no check that start comes before stop.
	 */
	public void setFStartTime(String FStartTime){
		this.FStartTime = FStartTime;
	}
	public String getFStartTime(){
		return this.FStartTime;
	}
	public void setFStopTime(String FStopTime){
		this.FStopTime = FStopTime;
	}
	public String getFStopTime(){
		return this.FStopTime;
	}
	
	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Int first, then start and stop strings; the Parcel constructor reads this order, and
		// swapping the two strings in only one place would invert the slot.
		out.writeInt(FActiviteSlottimeID);
		out.writeString(FStartTime);
		out.writeString(FStopTime);
	}
	
	public ActivityDetailTimeEntity(){}
	
	protected ActivityDetailTimeEntity(Parcel in){
		FActiviteSlottimeID = in.readInt();
		FStartTime = in.readString();
		FStopTime = in.readString();
	}
	
	public static final Parcelable.Creator<ActivityDetailTimeEntity> CREATOR = new Parcelable.Creator<ActivityDetailTimeEntity>() {
		public ActivityDetailTimeEntity createFromParcel(Parcel in) {
			return new ActivityDetailTimeEntity(in);
		}
		
		public ActivityDetailTimeEntity[] newArray(int size) {
			return new ActivityDetailTimeEntity[size];
		}
	};
	
	@Override
	public int describeContents() {
		return 0;
	}
}
