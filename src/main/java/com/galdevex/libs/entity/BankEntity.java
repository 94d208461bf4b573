/*
 * Holds one bank account or card record together with withdrawal details such as amount, duration
 * and an attached participation entity. It is Parcelable so it can be passed between Android
 * components. The fields are plain values with getters and setters. writeToParcel flattens them in
 * a fixed order, and the Parcel constructor reads them back in that same order, with CREATOR
 * calling that constructor. A field added to the class must be written and read at the same
 * position in both methods, or every later field is read from the wrong slot.
 */
package com.galdevex.libs.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BankEntity implements Parcelable {

    private String payAmt;
    private String loanDuration;
    private String accountName;
    private String accountNamePy;
    private String accountStatus;
    private String bankCode;
    private String bankDeposit;
    private String bankId;
    private String bankName;
    private String bankNameAbb;
    private String bankNumber;
    private String cardNo;
    /**
     * Stored in the parcel as a single byte, 1 for true and 0 for false, and turned back into a
     * boolean with != 0. Every boolean field in this class is handled the same way.
     */
    private boolean isCollaborateProject;
    private String createBy;
    private String createById;
    private String createTime;
    private String custId;
    private String custName;
    private String dataSource;
    private boolean fatorVerify;
    private String id;
    /**
     * Two accessor pairs read and write this field: isCorporateAccount/setCorporateAccount and
     * isIsCorporateAccount/setIsCorporateAccount. A value set through either pair is seen through
     * the other.
     */
    private boolean isCorporateAccount;
    private String otherBankName;
    private String preIdno;
    private String preIdtype; //证件类型
    private String preIdtypeDes; //证件类型描述

    /**
     * Declared ahead of the platBankCode field further down. Java resolves fields whatever their
     * declaration order, so the getter and setter work unchanged.
     */
    public String getPlatBankCode() {
        return platBankCode;
    }

    public void setPlatBankCode(String platBankCode) {
        this.platBankCode = platBankCode;
    }

    private String prePhone;
    /**
     * Included in the parcel like the other flags, so its value is carried to the copy that is
     * read back.
     */
    private boolean showEdit;
    private String updateBy;
    private String updateById;
    private String updateTime;
    private String version;
    private String withdrawalApplyId;
    /**
     * Also parcelled, so a selection made before the entity is passed on is still set on the
     * rebuilt copy.
     */
    private boolean isSelected;
    private boolean enabled;//是否可用
    private boolean activated;//是否激活
    /**
     * Written last among the strings, just before the nested participation entity, and read back
     * at that same point.
     */
    private String platBankCode;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isActivated() {
        return activated;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    public String getPreIdtypeDes() {
        return preIdtypeDes;
    }

    public void setPreIdtypeDes(String preIdtypeDes) {
        this.preIdtypeDes = preIdtypeDes;
    }

    public String getPreIdtype() {
        return preIdtype;
    }

    public void setPreIdtype(String preIdtype) {
        this.preIdtype = preIdtype;
    }

    /**
     * Nested Parcelable. It goes through writeParcelable, which records its class name before its
     * contents, so a null value comes back as null.
     */
    private CollaborateProjectEntity withdrawalCollaborateProject;

    /**
     * Returns the stored instance, not a copy, so changes made through it also change this entity.
     */
    public CollaborateProjectEntity getWithdrawalCollaborateProject() {
        return withdrawalCollaborateProject;
    }

    public void setWithdrawalCollaborateProject(CollaborateProjectEntity withdrawalCollaborateProject) {
        this.withdrawalCollaborateProject = withdrawalCollaborateProject;
    }

    public boolean isCollaborateProject() {
        return isCollaborateProject;
    }

    /**
     * Uses the bean name without the is prefix, but assigns the same field that
     * isCollaborateProject() returns.
     */
    public void setCollaborateProject(boolean collaborateProject) {
        isCollaborateProject = collaborateProject;
    }

    public String getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(String payAmt) {
        this.payAmt = payAmt;
    }

    public String getLoanDuration() {
        return loanDuration;
    }

    public void setLoanDuration(String loanDuration) {
        this.loanDuration = loanDuration;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isCorporateAccount() {
        return isCorporateAccount;
    }

    public void setCorporateAccount(boolean corporateAccount) {
        isCorporateAccount = corporateAccount;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountNamePy() {
        return accountNamePy;
    }

    public void setAccountNamePy(String accountNamePy) {
        this.accountNamePy = accountNamePy;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankDeposit() {
        return bankDeposit;
    }

    public void setBankDeposit(String bankDeposit) {
        this.bankDeposit = bankDeposit;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankNameAbb() {
        return bankNameAbb;
    }

    public void setBankNameAbb(String bankNameAbb) {
        this.bankNameAbb = bankNameAbb;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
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

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public boolean isFatorVerify() {
        return fatorVerify;
    }

    public void setFatorVerify(boolean fatorVerify) {
        this.fatorVerify = fatorVerify;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Reads the same field as isCorporateAccount(), so the two getters always return the same
     * value.
     */
    public boolean isIsCorporateAccount() {
        return isCorporateAccount;
    }

    /**
     * Has the same effect as setCorporateAccount; whichever setter is called last decides the
     * value.
     */
    public void setIsCorporateAccount(boolean isCorporateAccount) {
        this.isCorporateAccount = isCorporateAccount;
    }

    public String getOtherBankName() {
        return otherBankName;
    }

    public void setOtherBankName(String otherBankName) {
        this.otherBankName = otherBankName;
    }

    public String getPreIdno() {
        return preIdno;
    }

    public void setPreIdno(String preIdno) {
        this.preIdno = preIdno;
    }

    public String getPrePhone() {
        return prePhone;
    }

    public void setPrePhone(String prePhone) {
        this.prePhone = prePhone;
    }

    public boolean isShowEdit() {
        return showEdit;
    }

    public void setShowEdit(boolean showEdit) {
        this.showEdit = showEdit;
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

    public String getWithdrawalApplyId() {
        return withdrawalApplyId;
    }

    public void setWithdrawalApplyId(String withdrawalApplyId) {
        this.withdrawalApplyId = withdrawalApplyId;
    }

    /**
     * Builds a one-line dump. Strings are wrapped in single quotes, booleans are printed bare, and
     * the nested entity is appended through its own toString. For example, bankName "X" prints as
     * bankName='X', and a null string prints as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "BankEntity{" +
                "payAmt='" + payAmt + '\'' +
                ", loanDuration='" + loanDuration + '\'' +
                ", accountName='" + accountName + '\'' +
                ", accountNamePy='" + accountNamePy + '\'' +
                ", accountStatus='" + accountStatus + '\'' +
                ", bankCode='" + bankCode + '\'' +
                ", bankDeposit='" + bankDeposit + '\'' +
                ", bankId='" + bankId + '\'' +
                ", bankName='" + bankName + '\'' +
                ", bankNameAbb='" + bankNameAbb + '\'' +
                ", bankNumber='" + bankNumber + '\'' +
                ", cardNo='" + cardNo + '\'' +
                ", isCollaborateProject=" + isCollaborateProject +
                ", createBy='" + createBy + '\'' +
                ", createById='" + createById + '\'' +
                ", createTime='" + createTime + '\'' +
                ", custId='" + custId + '\'' +
                ", custName='" + custName + '\'' +
                ", dataSource='" + dataSource + '\'' +
                ", fatorVerify=" + fatorVerify +
                ", id='" + id + '\'' +
                ", isCorporateAccount=" + isCorporateAccount +
                ", otherBankName='" + otherBankName + '\'' +
                ", preIdno='" + preIdno + '\'' +
                ", prePhone='" + prePhone + '\'' +
                ", showEdit=" + showEdit +
                ", updateBy='" + updateBy + '\'' +
                ", updateById='" + updateById + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", version='" + version + '\'' +
                ", withdrawalApplyId='" + withdrawalApplyId + '\'' +
                ", isSelected=" + isSelected +
                ", withdrawalCollaborateProject=" + withdrawalCollaborateProject +
                '}';
    }

    /**
     * No-argument constructor, so the entity can be built field by field through setters. It is
     * separate from the Parcel constructor below.
     */
    public BankEntity() {
    }

    /**
     * Zero means the parcel holds no file descriptors. Only strings, bytes and a nested Parcelable
     * are written here.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the contract, because a Parcel stores no field names. The Parcel
     * constructor must read each value in exactly this sequence. Swapping two writeString calls
     * would swap those two fields on the receiving side without any error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.payAmt);
        dest.writeString(this.loanDuration);
        dest.writeString(this.accountName);
        dest.writeString(this.accountNamePy);
        dest.writeString(this.accountStatus);
        dest.writeString(this.bankCode);
        dest.writeString(this.bankDeposit);
        dest.writeString(this.bankId);
        dest.writeString(this.bankName);
        dest.writeString(this.bankNameAbb);
        dest.writeString(this.bankNumber);
        dest.writeString(this.cardNo);
        // The flag is stored as a byte, true as 1 and false as 0. The constructor turns it back
        // with != 0.
        dest.writeByte(this.isCollaborateProject ? (byte) 1 : (byte) 0);
        dest.writeString(this.createBy);
        dest.writeString(this.createById);
        dest.writeString(this.createTime);
        dest.writeString(this.custId);
        dest.writeString(this.custName);
        dest.writeString(this.dataSource);
        dest.writeByte(this.fatorVerify ? (byte) 1 : (byte) 0);
        dest.writeString(this.id);
        // This byte sits between the id and otherBankName strings. The reader expects a byte at
        // exactly this point.
        dest.writeByte(this.isCorporateAccount ? (byte) 1 : (byte) 0);
        dest.writeString(this.otherBankName);
        dest.writeString(this.preIdno);
        // In the parcel, preIdtype and preIdtypeDes come between preIdno and prePhone, unlike
        // their declaration order. The reader matches this placement.
        dest.writeString(this.preIdtype);
        dest.writeString(this.preIdtypeDes);
        dest.writeString(this.prePhone);
        dest.writeByte(this.showEdit ? (byte) 1 : (byte) 0);
        dest.writeString(this.updateBy);
        dest.writeString(this.updateById);
        dest.writeString(this.updateTime);
        dest.writeString(this.version);
        dest.writeString(this.withdrawalApplyId);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        // enabled, activated and platBankCode follow isSelected. They are declared elsewhere in
        // the class, but their parcel slot is fixed here.
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.activated ? (byte) 1 : (byte) 0);
        dest.writeString(this.platBankCode);
        // flags is passed through so the nested entity is written with the same flags. A null
        // entity is written as a null marker rather than failing.
        dest.writeParcelable(this.withdrawalCollaborateProject, flags);
    }

    /**
     * Reads values back in the order writeToParcel wrote them. Because it is protected, code
     * outside the package and its subclasses rebuilds entities through CREATOR.
     */
    protected BankEntity(Parcel in) {
        this.payAmt = in.readString();
        this.loanDuration = in.readString();
        this.accountName = in.readString();
        this.accountNamePy = in.readString();
        this.accountStatus = in.readString();
        this.bankCode = in.readString();
        this.bankDeposit = in.readString();
        this.bankId = in.readString();
        this.bankName = in.readString();
        this.bankNameAbb = in.readString();
        this.bankNumber = in.readString();
        this.cardNo = in.readString();
        // Any non-zero byte reads as true, so 1 becomes true and 0 becomes false, matching the
        // writer.
        this.isCollaborateProject = in.readByte() != 0;
        this.createBy = in.readString();
        this.createById = in.readString();
        this.createTime = in.readString();
        this.custId = in.readString();
        this.custName = in.readString();
        this.dataSource = in.readString();
        this.fatorVerify = in.readByte() != 0;
        this.id = in.readString();
        this.isCorporateAccount = in.readByte() != 0;
        this.otherBankName = in.readString();
        this.preIdno = in.readString();
        // Read at the same position writeToParcel used, after preIdno and before prePhone.
        this.preIdtype = in.readString();
        this.preIdtypeDes = in.readString();
        this.prePhone = in.readString();
        this.showEdit = in.readByte() != 0;
        this.updateBy = in.readString();
        this.updateById = in.readString();
        this.updateTime = in.readString();
        this.version = in.readString();
        this.withdrawalApplyId = in.readString();
        this.isSelected = in.readByte() != 0;
        this.enabled = in.readByte() != 0;
        this.activated = in.readByte() != 0;
        this.platBankCode = in.readString();
        // Passes the nested class's own class loader so the framework can find
        // CollaborateProjectEntity when unpacking. The result is null if a null entity was
        // written.
        this.withdrawalCollaborateProject = in.readParcelable(CollaborateProjectEntity.class.getClassLoader());
    }

    /**
     * Required by the Parcelable contract: createFromParcel rebuilds one entity through the
     * protected constructor, and newArray creates typed arrays of them.
     */
    public static final Parcelable.Creator<BankEntity> CREATOR = new Parcelable.Creator<BankEntity>() {
        @Override
        public BankEntity createFromParcel(Parcel source) {
            return new BankEntity(source);
        }

        @Override
        public BankEntity[] newArray(int size) {
            // Returns an array of the given size filled with nulls, for the caller to fill.
            return new BankEntity[size];
        }
    };
}
