/*
 * Holds a coupon's detail: validity time, Column1, a discount description, usage instructions and
 * four share fields, all strings with plain accessors and no Parcel support.
 */
package com.sydevan.dqh.entity;

public class CouponDetailEntity {

	/**
	 * FvalidityTime
	 */
	private String FvalidityTime;

	public String getFvalidityTime() {
		return this.FvalidityTime;
	}

	public void setFvalidityTime(String FvalidityTime) {
		this.FvalidityTime = FvalidityTime;
	}

	/**
	 * Column1
	 */
	private String Column1;

	/**
	 * Column1 is stored and returned unchanged, with no conversion.
	 */
	public String getColumn1() {
		return this.Column1;
	}

	public void setColumn1(String Column1) {
		this.Column1 = Column1;
	}

	/**
	 * FSpecificDisDes
	 */
	private String FSpecificDisDes;

	public String getFSpecificDisDes() {
		return this.FSpecificDisDes;
	}

	public void setFSpecificDisDes(String FSpecificDisDes) {
		this.FSpecificDisDes = FSpecificDisDes;
	}

	/**
	 * FUseInstructions
	 */
	private String FUseInstructions;

	public String getFUseInstructions() {
		return this.FUseInstructions;
	}

	public void setFUseInstructions(String FUseInstructions) {
		this.FUseInstructions = FUseInstructions;
	}

	/**
	 * The share title, subtitle, picture and url fields have the same names as in
	 * ActivityDetailReadEntity but are separate fields on this class.
	 */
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
	 * share_picture and share_url are declared after their accessors; Java allows methods to use
	 * fields declared later, so this order has no effect.
	 */
	private String share_picture;
	private String share_url;
}
