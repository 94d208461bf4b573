/*
 * Holds one organisation entry (branch id and name, department name, org id and a now flag) and
 * its list of nested position entries. Both levels are Parcelable and Serializable, so the whole
 * tree can be passed between Android components. Each writeToParcel writes fields in a fixed
 * order, and the matching protected Parcel constructor reads them back in that same order. The
 * outer list goes through writeList, which flattens each PositionBeanListBean through its own
 * writeToParcel. On the way back it is rebuilt through the nested CREATOR, found via the supplied
 * class loader.
 */
package com.galdevex.libs.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrgListEntity implements Serializable, Parcelable {

    private String branchId;
    private String branchName;
    private String deptName;
    private boolean now;
    private String orgId;
    /**
     * May be null when the object is built with the no-arg constructor, but after unparceling it
     * is always a non-null ArrayList.
     */
    private List<PositionBeanListBean> positionBeanList;

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public boolean isNow() {
        return now;
    }

    public void setNow(boolean now) {
        this.now = now;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public List<PositionBeanListBean> getPositionBeanList() {
        return positionBeanList;
    }

    public void setPositionBeanList(List<PositionBeanListBean> positionBeanList) {
        this.positionBeanList = positionBeanList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes must match the reads in the Parcel constructor exactly. Moving,
        // adding or removing a write without the matching read misaligns every value after it.
        dest.writeString(this.branchId);
        dest.writeString(this.branchName);
        dest.writeString(this.deptName);
        // The flag travels as one byte, 1 for true and 0 for false. The constructor maps any
        // non-zero byte back to true.
        dest.writeByte(this.now ? (byte) 1 : (byte) 0);
        dest.writeString(this.orgId);
        dest.writeList(this.positionBeanList);
    }

    public OrgListEntity() {
    }

    protected OrgListEntity(Parcel in) {
        this.branchId = in.readString();
        this.branchName = in.readString();
        this.deptName = in.readString();
        this.now = in.readByte() != 0;
        this.orgId = in.readString();
        // The list is created before readList fills it, so the field is non-null even when the
        // parcel held a null or empty list. The class loader lets the reader resolve the nested
        // CREATOR.
        this.positionBeanList = new ArrayList<PositionBeanListBean>();
        in.readList(this.positionBeanList, PositionBeanListBean.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by name to rebuild instances. newArray only
     * allocates an array of the requested size filled with nulls.
     */
    public static final Parcelable.Creator<OrgListEntity> CREATOR = new Parcelable.Creator<OrgListEntity>() {
        @Override
        public OrgListEntity createFromParcel(Parcel source) {
            return new OrgListEntity(source);
        }

        @Override
        public OrgListEntity[] newArray(int size) {
            return new OrgListEntity[size];
        }
    };

    public static class PositionBeanListBean implements Serializable, Parcelable {

        private String id;
        private boolean now;
        private String positionCode;
        private String positionName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isNow() {
            return now;
        }

        public void setNow(boolean now) {
            this.now = now;
        }

        public String getPositionCode() {
            return positionCode;
        }

        public void setPositionCode(String positionCode) {
            this.positionCode = positionCode;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same layout rule as the outer class: id, then the now byte, then positionCode and
            // positionName. The constructor below reads them back in that order.
            dest.writeString(this.id);
            dest.writeByte(this.now ? (byte) 1 : (byte) 0);
            dest.writeString(this.positionCode);
            dest.writeString(this.positionName);
        }

        public PositionBeanListBean() {
        }

        protected PositionBeanListBean(Parcel in) {
            this.id = in.readString();
            this.now = in.readByte() != 0;
            this.positionCode = in.readString();
            this.positionName = in.readString();
        }

        public static final Parcelable.Creator<PositionBeanListBean> CREATOR = new Parcelable.Creator<PositionBeanListBean>() {
            @Override
            public PositionBeanListBean createFromParcel(Parcel source) {
                return new PositionBeanListBean(source);
            }

            @Override
            public PositionBeanListBean[] newArray(int size) {
                return new PositionBeanListBean[size];
            }
        };
    }
}
