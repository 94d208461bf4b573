/*
 * Holds the participation details attached to a withdrawal: a rate, an old rate, account and
 * project ids, a position, and a list of fee items. Each fee item is its own Parcelable record.
 * Both classes flatten themselves into an Android Parcel in a fixed order and rebuild from it in
 * that same order through their CREATOR objects. The outer writeToParcel hands the fee list to
 * writeTypedList, which calls each item's writeToParcel, and the reading constructor uses the item
 * CREATOR to build the list back. The two classes therefore have to change together.
 */
package com.galdevex.libs.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * @Description: 提现申请参与信息类 提收费 正常参与只有费率代码
 */
public class CollaborateProjectEntity implements Parcelable {
    /**
     * loanRate : 0.01
     * payAccountId : 3
     * projectId : xxxxxgdfg
     * position : 1
     * withdrawalCollaborateProjectList :
     */

    private String loanRate;
    /**
     * Text, not a number. It is parcelled as a string and never parsed here.
     */
    private String payAccountId;
    private String projectId;
    /**
     * A primitive int, so it is 0 when never set, and it is parcelled with writeInt.
     */
    private int position;
    /**
     * Written to the parcel after position and before the fee list, and read back at the same
     * point.
     */
    private String oldLoanRate;

    //收费
    private List<WithdrawalCollaborateProjectListBean> withdrawalCollaborateProjectList;

    public String getOldLoanRate() {
        return oldLoanRate;
    }

    public void setOldLoanRate(String oldLoanRate) {
        this.oldLoanRate = oldLoanRate;
    }

    /**
     * Uses the same quoting scheme as the other entities. The fee list prints through
     * List.toString, which calls each item's toString, so two items show as
     * [WithdrawalCollaborateProjectListBean{...}, WithdrawalCollaborateProjectListBean{...}]. A
     * null list prints as null.
     */
    @Override
    public String toString() {
        return "CollaborateProjectEntity{" +
                "loanRate='" + loanRate + '\'' +
                ", payAccountId='" + payAccountId + '\'' +
                ", projectId='" + projectId + '\'' +
                ", position=" + position +
                ", withdrawalCollaborateProjectList=" + withdrawalCollaborateProjectList +
                '}';
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getLoanRate() {
        return loanRate;
    }

    public void setLoanRate(String loanRate) {
        this.loanRate = loanRate;
    }

    public String getPayAccountId() {
        return payAccountId;
    }

    public void setPayAccountId(String payAccountId) {
        this.payAccountId = payAccountId;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    /**
     * Returns the stored list itself, so adding or removing items through it changes this entity.
     */
    public List<WithdrawalCollaborateProjectListBean> getWithdrawalCollaborateProjectList() {
        return withdrawalCollaborateProjectList;
    }

    public void setWithdrawalCollaborateProjectList(List<WithdrawalCollaborateProjectListBean> withdrawalCollaborateProjectList) {
        this.withdrawalCollaborateProjectList = withdrawalCollaborateProjectList;
    }

    /**
     * No-argument constructor, so an entity can be filled through setters. It is separate from the
     * Parcel constructor.
     */
    public CollaborateProjectEntity() {
    }

    /**
     * Zero, as only strings, an int and a typed list of Parcelables are written, with no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes four strings and one int in a fixed order, then the list. The Parcel constructor must
     * read them in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.loanRate);
        dest.writeString(this.payAccountId);
        dest.writeString(this.projectId);
        // writeInt stores the full int, so any position, including a negative one, comes back
        // unchanged.
        dest.writeInt(this.position);
        dest.writeString(this.oldLoanRate);
        // writeTypedList writes the element count first, or -1 for a null list, then each item's
        // fields without a class name. The reader therefore has to supply the item CREATOR.
        dest.writeTypedList(this.withdrawalCollaborateProjectList);
    }

    /**
     * Protected, so code outside the package and its subclasses rebuilds entities through CREATOR.
     */
    protected CollaborateProjectEntity(Parcel in) {
        this.loanRate = in.readString();
        this.payAccountId = in.readString();
        this.projectId = in.readString();
        this.position = in.readInt();
        this.oldLoanRate = in.readString();
        // Returns null when -1 was written, so a null list stays null and an empty list comes back
        // as an empty ArrayList.
        this.withdrawalCollaborateProjectList = in.createTypedArrayList(WithdrawalCollaborateProjectListBean.CREATOR);
    }

    /**
     * Parcelable contract: createFromParcel calls the protected constructor, and newArray creates
     * typed arrays.
     */
    public static final Parcelable.Creator<CollaborateProjectEntity> CREATOR = new Parcelable.Creator<CollaborateProjectEntity>() {
        @Override
        public CollaborateProjectEntity createFromParcel(Parcel source) {
            return new CollaborateProjectEntity(source);
        }

        @Override
        public CollaborateProjectEntity[] newArray(int size) {
            return new CollaborateProjectEntity[size];
        }
    };

    /**
     * One fee item. Every field is a String, so feeValue and oldFeeValue are kept as text and
     * never parsed here.
     */
    public static class WithdrawalCollaborateProjectListBean implements Parcelable {

        private String calcName;
        private String calcType;
        private String createBy;
        private String createById;
        private String createTime;
        private String custId;
        private String feeValue;
        private String id;
        private String itemCode;
        private String itemName;
        /**
         * Parcelled right after itemName and before payAccountId. The reading constructor uses the
         * same slot.
         */
        private String oldFeeValue;
        private String payAccountId;
        private String updateBy;
        private String updateById;
        private String updateTime;
        private String version;

        public String getCalcName() {
            return calcName;
        }

        public void setCalcName(String calcName) {
            this.calcName = calcName;
        }

        public String getCalcType() {
            return calcType;
        }

        public void setCalcType(String calcType) {
            this.calcType = calcType;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getCreateById() {
            return createById;
        }

        public void setCreateById(String createById) {
            this.createById = createById;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCustId() {
            return custId;
        }

        public void setCustId(String custId) {
            this.custId = custId;
        }

        public String getFeeValue() {
            return feeValue;
        }

        public void setFeeValue(String feeValue) {
            this.feeValue = feeValue;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getItemCode() {
            return itemCode;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getOldFeeValue() {
            return oldFeeValue;
        }

        public void setOldFeeValue(String oldFeeValue) {
            this.oldFeeValue = oldFeeValue;
        }

        public String getPayAccountId() {
            return payAccountId;
        }

        public void setPayAccountId(String payAccountId) {
            this.payAccountId = payAccountId;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getUpdateById() {
            return updateById;
        }

        public void setUpdateById(String updateById) {
            this.updateById = updateById;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        /**
         * Prints every field as name='value' in declaration order. A null value appears as 'null'
         * inside the quotes.
         */
        @Override
        public String toString() {
            return "WithdrawalCollaborateProjectListBean{" +
                    "calcName='" + calcName + '\'' +
                    ", calcType='" + calcType + '\'' +
                    ", createBy='" + createBy + '\'' +
                    ", createById='" + createById + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", custId='" + custId + '\'' +
                    ", feeValue='" + feeValue + '\'' +
                    ", id='" + id + '\'' +
                    ", itemCode='" + itemCode + '\'' +
                    ", itemName='" + itemName + '\'' +
                    ", oldFeeValue='" + oldFeeValue + '\'' +
                    ", payAccountId='" + payAccountId + '\'' +
                    ", updateBy='" + updateBy + '\'' +
                    ", updateById='" + updateById + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    ", version='" + version + '\'' +
                    '}';
        }

        /**
         * Zero, because only strings are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Sixteen strings in declaration order. The constructor below must read the same sixteen
         * in the same order, since the outer class reads the whole list back through this class's
         * CREATOR.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.calcName);
            dest.writeString(this.calcType);
            dest.writeString(this.createBy);
            dest.writeString(this.createById);
            dest.writeString(this.createTime);
            dest.writeString(this.custId);
            dest.writeString(this.feeValue);
            dest.writeString(this.id);
            dest.writeString(this.itemCode);
            dest.writeString(this.itemName);
            dest.writeString(this.oldFeeValue);
            dest.writeString(this.payAccountId);
            dest.writeString(this.updateBy);
            dest.writeString(this.updateById);
            dest.writeString(this.updateTime);
            dest.writeString(this.version);
        }

        /**
         * No-argument constructor for building an item through setters.
         */
        public WithdrawalCollaborateProjectListBean() {
        }

        /**
         * Mirrors writeToParcel one string at a time. A null string that was written comes back as
         * null.
         */
        protected WithdrawalCollaborateProjectListBean(Parcel in) {
            this.calcName = in.readString();
            this.calcType = in.readString();
            this.createBy = in.readString();
            this.createById = in.readString();
            this.createTime = in.readString();
            this.custId = in.readString();
            this.feeValue = in.readString();
            this.id = in.readString();
            this.itemCode = in.readString();
            this.itemName = in.readString();
            this.oldFeeValue = in.readString();
            this.payAccountId = in.readString();
            this.updateBy = in.readString();
            this.updateById = in.readString();
            this.updateTime = in.readString();
            this.version = in.readString();
        }

        /**
         * Used by the outer class's createTypedArrayList to rebuild each item in the fee list.
         */
        public static final Parcelable.Creator<WithdrawalCollaborateProjectListBean> CREATOR = new Parcelable.Creator<WithdrawalCollaborateProjectListBean>() {
            @Override
            public WithdrawalCollaborateProjectListBean createFromParcel(Parcel source) {
                return new WithdrawalCollaborateProjectListBean(source);
            }

            @Override
            public WithdrawalCollaborateProjectListBean[] newArray(int size) {
                // Returns an array of nulls of the requested size.
                return new WithdrawalCollaborateProjectListBean[size];
            }
        };
    }

}
