/*
 * Holds an entry made of an int ID, a type string and an int count, and moves it through an
 * Android Parcel as an element of ActivityDetailEntity's ds3 list.
 */
package com.sydevan.dqh.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivityDetailHumanEntity implements Parcelable{
	
	/**
	 * Int fields default to 0 when never set, so a zero ID or count cannot be told apart from a
	 * missing one.
	 */
	private int FActivityNumberID;

	private String FType;

	private int FNum;

	public void setFActivityNumberID(int FActivityNumberID){
		this.FActivityNumberID = FActivityNumberID;
	}
	public int getFActivityNumberID(){
		return this.FActivityNumberID;
	}
	public void setFType(String FType){
		this.FType = FType;
	}
	public String getFType(){
		return this.FType;
	}
	public void setFNum(int FNum){
		this.FNum = FNum;
	}
	public int getFNum(){
		return this.FNum;
	}
	
	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Int, string, int is the wire order; the Parcel constructor reads the same types in the
		// same order, and a mismatch would read string data as ints.
		out.writeInt(FActivityNumberID);
		out.writeString(FType);
		out.writeInt(FNum);
	}
	
	public ActivityDetailHumanEntity(){}
	
	protected ActivityDetailHumanEntity(Parcel in){
		FActivityNumberID = in.readInt();
		FType = in.readString();
		FNum = in.readInt();
	}
	
	public static final Parcelable.Creator<ActivityDetailHumanEntity> CREATOR = new Parcelable.Creator<ActivityDetailHumanEntity>() {
		public ActivityDetailHumanEntity createFromParcel(Parcel in) {
			return new ActivityDetailHumanEntity(in);
		}
		
		public ActivityDetailHumanEntity[] newArray(int size) {
			return new ActivityDetailHumanEntity[size];
		}
	};
	
	@Override
	public int describeContents() {
		return 0;
	}
}
