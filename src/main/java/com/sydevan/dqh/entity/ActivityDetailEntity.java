/*
 * Groups the parts of one activity detail into six lists, from ds of BaseMessage.DsBean through
 * ds5 of comment entries, and moves them through an Android Parcel. writeToParcel writes ds to ds5
 * in order, and the Parcel constructor reads them back in the same order. Each list is read into a
 * new ArrayList using the element class's loader, so Parcel can find that type. After unparceling,
 * every list field refers to a fresh ArrayList, whereas an instance built with the no-argument
 * constructor keeps null lists until its setters run.
 */
package com.sydevan.dqh.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.galdevex.libs.entity.BaseMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动详情
 */
public class ActivityDetailEntity implements Parcelable {

	private List<BaseMessage.DsBean> ds;
	private List<ActivityDetailReadEntity> ds1;
	private List<ActivityDetailTimeEntity> ds2;
	private List<ActivityDetailHumanEntity> ds3;
	private List<ActivityDetailActivateEntity> ds4;
	private List<ActivityDetailCommentEntity> ds5;

	/**
	 * Setters keep the given list reference; no copy is made, so later changes to that list show
	 * through the getter.
	 */
	public void setDs(List<BaseMessage.DsBean> ds) {
		this.ds = ds;
	}

	public List<BaseMessage.DsBean> getDs() {
		return this.ds;
	}

	public void setDs1(List<ActivityDetailReadEntity> ds1) {
		this.ds1 = ds1;
	}

	public List<ActivityDetailReadEntity> getDs1() {
		return this.ds1;
	}

	public void setDs2(List<ActivityDetailTimeEntity> ds2) {
		this.ds2 = ds2;
	}

	public List<ActivityDetailTimeEntity> getDs2() {
		return this.ds2;
	}

	public void setDs3(List<ActivityDetailHumanEntity> ds3) {
		this.ds3 = ds3;
	}

	public List<ActivityDetailHumanEntity> getDs3() {
		return this.ds3;
	}

	public void setDs4(List<ActivityDetailActivateEntity> ds4) {
		this.ds4 = ds4;
	}

	public List<ActivityDetailActivateEntity> getDs4() {
		return this.ds4;
	}

	public void setDs5(List<ActivityDetailCommentEntity> ds5) {
		this.ds5 = ds5;
	}

	public List<ActivityDetailCommentEntity> getDs5() {
		return this.ds5;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeList(ds);
		out.writeList(ds1);
		out.writeList(ds2);
		out.writeList(ds3);
		out.writeList(ds4);
		out.writeList(ds5);
	}

	public ActivityDetailEntity() {
	}

	/**
	 * The class loader passed to each readList must be that element type's, or its elements cannot
	 * be rebuilt; any reorder here must match writeToParcel step for step.
	 */
	protected ActivityDetailEntity(Parcel in) {
		ds = new ArrayList<BaseMessage.DsBean>();
		in.readList(ds, BaseMessage.DsBean.class.getClassLoader());
		ds1 = new ArrayList<ActivityDetailReadEntity>();
		in.readList(ds1, ActivityDetailReadEntity.class.getClassLoader());
		ds2 = new ArrayList<ActivityDetailTimeEntity>();
		in.readList(ds2, ActivityDetailTimeEntity.class.getClassLoader());
		ds3 = new ArrayList<ActivityDetailHumanEntity>();
		in.readList(ds3, ActivityDetailHumanEntity.class.getClassLoader());
		ds4 = new ArrayList<ActivityDetailActivateEntity>();
		in.readList(ds4, ActivityDetailActivateEntity.class.getClassLoader());
		ds5 = new ArrayList<ActivityDetailCommentEntity>();
		in.readList(ds5, ActivityDetailCommentEntity.class.getClassLoader());
	}

	public static final Parcelable.Creator<ActivityDetailEntity> CREATOR = new Parcelable.Creator<ActivityDetailEntity>() {
		public ActivityDetailEntity createFromParcel(Parcel in) {
			return new ActivityDetailEntity(in);
		}

		public ActivityDetailEntity[] newArray(int size) {
			return new ActivityDetailEntity[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

}
