/*
 * Holds the main record of an activity detail, all as strings: ID, title, image, days remaining,
 * enrolment and limit numbers, sign-up window, address, notice, content, status, FReading, FLike,
 * pay type, ifBuy, remark, customer service, integral and four share fields. writeToParcel
 * flattens all 23 fields into an Android Parcel, and the Parcel constructor restores them in the
 * same sequence, so the two lists of steps together define one format. ActivityDetailEntity
 * carries a list of these as ds1.
 */
package com.sydevan.dqh.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ds1
 */
public class ActivityDetailReadEntity implements Parcelable {

	/**
	 * FActiviteID
	 */
	private String FActiviteID;

	public String getFActiviteID() {
		return this.FActiviteID;
	}

	public void setFActiviteID(String value) {
		this.FActiviteID = value;
	}

	/**
	 * FTitle
	 */
	private String FTitle;

	public String getFTitle() {
		return this.FTitle;
	}

	public void setFTitle(String value) {
		this.FTitle = value;
	}

	/**
	 * FImg
	 */
	private String FImg;

	public String getFImg() {
		return this.FImg;
	}

	public void setFImg(String value) {
		this.FImg = value;
	}

	/**
	 * DaysRemaining
	 */
	private String DaysRemaining;

	/**
	 * Days remaining is text; a caller showing a countdown or comparing days must parse it and
	 * allow for null.
	 */
	public String getDaysRemaining() {
		return this.DaysRemaining;
	}

	public void setDaysRemaining(String value) {
		this.DaysRemaining = value;
	}

	/**
	 * EnrolmentNum
	 */
	private String EnrolmentNum;

	/**
	 * EnrolmentNum and LimitNum are both strings, so comparing them needs both parsed first; for
	 * example "12" and "20" give a difference of 8.
	 */
	public String getEnrolmentNum() {
		return this.EnrolmentNum;
	}

	public void setEnrolmentNum(String value) {
		this.EnrolmentNum = value;
	}

	/**
	 * LimitNum
	 */
	private String LimitNum;

	public String getLimitNum() {
		return this.LimitNum;
	}

	public void setLimitNum(String value) {
		this.LimitNum = value;
	}

	/**
	 * FStartSignTime
	 */
	private String FStartSignTime;

	public String getFStartSignTime() {
		return this.FStartSignTime;
	}

	public void setFStartSignTime(String value) {
		this.FStartSignTime = value;
	}

	/**
	 * FStopSignTime
	 */
	private String FStopSignTime;

	public String getFStopSignTime() {
		return this.FStopSignTime;
	}

	public void setFStopSignTime(String value) {
		this.FStopSignTime = value;
	}

	/**
	 * FAddress
	 */
	private String FAddress;

	public String getFAddress() {
		return this.FAddress;
	}

	public void setFAddress(String value) {
		this.FAddress = value;
	}

	/**
	 * FNotice
	 */
	private String FNotice;

	public String getFNotice() {
		return this.FNotice;
	}

	public void setFNotice(String value) {
		this.FNotice = value;
	}

	/**
	 * FContent
	 */
	private String FContent;

	public String getFContent() {
		return this.FContent;
	}

	public void setFContent(String value) {
		this.FContent = value;
	}

	/**
	 * FStatus
	 */
	private String FStatus;

	public String getFStatus() {
		return this.FStatus;
	}

	public void setFStatus(String value) {
		this.FStatus = value;
	}

	/**
	 * FReading
	 */
	private String FReading;

	public String getFReading() {
		return this.FReading;
	}

	public void setFReading(String value) {
		this.FReading = value;
	}

	/**
	 * FLike
	 */
	private String FLike;

	public String getFLike() {
		return this.FLike;
	}

	public void setFLike(String value) {
		this.FLike = value;
	}

	/**
	 * FPayType
	 */
	private String FPayType;

	public String getFPayType() {
		return this.FPayType;
	}

	public void setFPayType(String value) {
		this.FPayType = value;
	}

	/**
	 * ifBuy has no doc comment of its own but is parcelled like the rest, between FPayType and
	 * FCustomservice.
	 */
	private String ifBuy;

	public String getIfBuy() {
		return ifBuy;
	}

	public void setIfBuy(String ifBuy) {
		this.ifBuy = ifBuy;
	}

	/**
	 * FRemark
	 */
	private String FRemark;

	public String getFRemark() {
		return this.FRemark;
	}

	public void setFRemark(String value) {
		this.FRemark = value;
	}

	/**
	 * FCustomservice
	 */
	private String FCustomservice;

	public String getFCustomservice() {
		return this.FCustomservice;
	}

	public void setFCustomservice(String value) {
		this.FCustomservice = value;
	}

	/**
	 * The integral accessors come before the field they use; Java allows this, and integral is
	 * parcelled right after FCustomservice.
	 */
	public String getIntegral() {
		return integral;
	}

	public void setIntegral(String integral) {
		this.integral = integral;
	}

	private String integral;

	public String getShare_title() {
		return share_title;
	}

	public void setShare_title(String share_title) {
		this.share_title = share_title;
	}

	private String share_title;

	public String getShare_subtitle() {
		return share_subtitle;
	}

	public void setShare_subtitle(String share_subtitle) {
		this.share_subtitle = share_subtitle;
	}

	private String share_subtitle;
	public String getShare_picture() {
		return share_picture;
	}

	public void setShare_picture(String share_picture) {
		this.share_picture = share_picture;
	}

	public String getShare_url() {
		return share_url;
	}

	public void setShare_url(String share_url) {
		this.share_url = share_url;
	}

	/**
	 * share_picture and share_url are declared after their accessors, like integral; all four
	 * share fields go last in the Parcel.
	 */
	private String share_picture;
	private String share_url;

	public ActivityDetailReadEntity() {
	}


	/**
	 * Writes fields in a fixed order that mostly follows declaration but puts FCustomservice and
	 * integral before FRemark; any new field must go in the same place here and in the Parcel
	 * constructor. Null strings are written as null and come back as null.
	 */
	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(FActiviteID);
		out.writeString(FTitle);
		out.writeString(FImg);
		out.writeString(DaysRemaining);
		out.writeString(EnrolmentNum);
		out.writeString(LimitNum);
		out.writeString(FStartSignTime);
		out.writeString(FStopSignTime);
		out.writeString(FAddress);
		out.writeString(FNotice);
		out.writeString(FContent);
		out.writeString(FStatus);
		out.writeString(FReading);
		out.writeString(FLike);
		out.writeString(FPayType);
		out.writeString(ifBuy);
		out.writeString(FCustomservice);
		out.writeString(integral);
		out.writeString(FRemark);
		out.writeString(share_title);
		out.writeString(share_subtitle);
		out.writeString(share_picture);
		out.writeString(share_url);
	}

	/**
	 * Reads the 23 strings in exactly the write order; reading FRemark before FCustomservice here,
	 * to follow declaration order, would scramble FCustomservice, integral and FRemark.
	 */
	protected ActivityDetailReadEntity(Parcel in) {
		FActiviteID = in.readString();
		FTitle = in.readString();
		FImg = in.readString();
		DaysRemaining = in.readString();
		EnrolmentNum = in.readString();
		LimitNum = in.readString();
		FStartSignTime = in.readString();
		FStopSignTime = in.readString();
		FAddress = in.readString();
		FNotice = in.readString();
		FContent = in.readString();
		FStatus = in.readString();
		FReading = in.readString();
		FLike = in.readString();
		FPayType = in.readString();
		ifBuy = in.readString();
		FCustomservice = in.readString();
		integral = in.readString();
		FRemark = in.readString();
		share_title = in.readString();
		share_subtitle = in.readString();
		share_picture = in.readString();
		share_url = in.readString();
	}

	/**
	 * CREATOR is what Parcel, including the ds1 list read in ActivityDetailEntity, uses to rebuild
	 * each entry through the protected constructor.
	 */
	public static final Parcelable.Creator<ActivityDetailReadEntity> CREATOR = new Parcelable.Creator<ActivityDetailReadEntity>() {
		public ActivityDetailReadEntity createFromParcel(Parcel in) {
			return new ActivityDetailReadEntity(in);
		}

		public ActivityDetailReadEntity[] newArray(int size) {
			return new ActivityDetailReadEntity[size];
		}
	};

	/**
	 * Returns 0 because no field is a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

}
