/*
 * Mutable holder for a draw request being saved. It gathers account names and numbers, the status
 * and payment-type codes, the rate and settlement values, two FeeListEntity lists and a list of
 * nested PayAccountListBean records. There is no logic beyond getters, setters and toString.
 * Nothing is validated or defaulted: every String and List field stays null and withhold stays
 * false until its setter runs. Lists are kept as the exact references passed in, so a caller that
 * changes a list after setting it also changes what this object holds.
 */
package com.galdevex.libs.entity;

import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists and instances are filled
 * in field by field through the setters.
 */
public class DrawRequestSaveEntity {

    private String auditAdvice;
    /**
     * id is a plain String with no format check and stays null until setId is called.
     */
    private String id;
    private String repaymentAct;
    private String transferRepaymentName;
    private String transferRepaymentNo;
    private String chargeOffAct;
    /**
     * The four ...ToActStatus fields are separate strings with no shared type behind them, so this
     * class accepts any value for each one.
     */
    private String depositToActStatus;
    private String mngtToActStatus;
    private String serviceToActStatus;
    private String whInterestToActStatus;

    private String loanPaymentMode;
    /**
     * The payment-type fields below, like loanPaymentMode above, are free strings. This class
     * accepts any code for them and does not relate one to another.
     */
    private String bizServicePaymentType;
    private String advanceBizMgntPaymentType;
    private String bizServicePaymentAfterType;
    private String advanceInterestPaymentType;
    private String depositPaymentType;
    private String repaymentType;
    /**
     * fundSource and fundSourceType are independent: setting one neither clears nor checks the
     * other.
     */
    private String fundSource;
    private String fundSourceType;
    /**
     * The repayment time is stored as text, and no date parsing or format check happens here.
     */
    private String repaymentDatetime;
    /**
     * The rate is a String, so any arithmetic needs a parse first. For example, "4.35" has to go
     * through new BigDecimal("4.35") or Double.parseDouble, and a null or non-numeric value fails
     * at that parse rather than here.
     */
    private String borrowYearRate;//执行利率
    /**
     * Settlement type and unit are two separate strings, and nothing ties a unit to a particular
     * type.
     */
    private String interestSettlementType;
    private String interestSettlementUnit;
    /**
     * Two independent FeeListEntity lists. Each FeeListEntity carries its own isServiceFee flag,
     * and nothing here compares that flag with the list the entry sits in.
     */
    private List<FeeListEntity> serviceFeeGammaBeans;
    private List<FeeListEntity> managementFeeGammaBeans;

    /**
     * detainPeriod is a String rather than a number, so callers that need a count must parse it.
     */
    private String detainPeriod;
    /**
     * Primitive boolean, so it reads false until set and can never be null, unlike every other
     * field here.
     */
    private boolean withhold;
    private String adviceId;
    /**
     * The amount is kept as text, with no numeric or sign check.
     */
    private String withdrawalAmt;
    /**
     * One PayAccountListBean per account entry. The order is whatever the caller supplied, and no
     * entry is deduplicated.
     */
    private List<PayAccountListBean> payAccountList;

    public String getBizServicePaymentAfterType() {
        return bizServicePaymentAfterType;
    }

    /**
     * Like every setter in this class, this stores the reference it receives without copying,
     * checking for null or trimming.
     */
    public void setBizServicePaymentAfterType(String bizServicePaymentAfterType) {
        this.bizServicePaymentAfterType = bizServicePaymentAfterType;
    }

    /**
     * Returns the stored rate text unchanged. Parsing, if any, is left to the caller.
     */
    public String getBorrowYearRate() {
        return borrowYearRate;
    }

    public void setBorrowYearRate(String borrowYearRate) {
        this.borrowYearRate = borrowYearRate;
    }

    public String getFundSource() {
        return fundSource;
    }

    public void setFundSource(String fundSource) {
        this.fundSource = fundSource;
    }

    public String getFundSourceType() {
        return fundSourceType;
    }

    public void setFundSourceType(String fundSourceType) {
        this.fundSourceType = fundSourceType;
    }

    public String getInterestSettlementType() {
        return interestSettlementType;
    }

    public void setInterestSettlementType(String interestSettlementType) {
        this.interestSettlementType = interestSettlementType;
    }

    public String getInterestSettlementUnit() {
        return interestSettlementUnit;
    }

    public void setInterestSettlementUnit(String interestSettlementUnit) {
        this.interestSettlementUnit = interestSettlementUnit;
    }

    public List<FeeListEntity> getManagementFeeGammaBeans() {
        return managementFeeGammaBeans;
    }

    /**
     * The list is stored as given. Items the caller adds to its own list later show up here too,
     * and a null argument makes the getter return null.
     */
    public void setManagementFeeGammaBeans(List<FeeListEntity> managementFeeGammaBeans) {
        this.managementFeeGammaBeans = managementFeeGammaBeans;
    }

    public String getRepaymentDatetime() {
        return repaymentDatetime;
    }

    public void setRepaymentDatetime(String repaymentDatetime) {
        this.repaymentDatetime = repaymentDatetime;
    }

    /**
     * Returns the live list, not a copy, so changes made through the result change this object's
     * state.
     */
    public List<FeeListEntity> getServiceFeeGammaBeans() {
        return serviceFeeGammaBeans;
    }

    /**
     * Same reference semantics as setManagementFeeGammaBeans: the list passed in is stored, not
     * copied.
     */
    public void setServiceFeeGammaBeans(List<FeeListEntity> serviceFeeGammaBeans) {
        this.serviceFeeGammaBeans = serviceFeeGammaBeans;
    }

    public String getAdvanceBizMgntPaymentType() {
        return advanceBizMgntPaymentType;
    }

    public void setAdvanceBizMgntPaymentType(String advanceBizMgntPaymentType) {
        this.advanceBizMgntPaymentType = advanceBizMgntPaymentType;
    }

    public String getAdvanceInterestPaymentType() {
        return advanceInterestPaymentType;
    }

    public void setAdvanceInterestPaymentType(String advanceInterestPaymentType) {
        this.advanceInterestPaymentType = advanceInterestPaymentType;
    }

    public String getAdviceId() {
        return adviceId;
    }

    public void setAdviceId(String adviceId) {
        this.adviceId = adviceId;
    }

    public String getAuditAdvice() {
        return auditAdvice;
    }

    public void setAuditAdvice(String auditAdvice) {
        this.auditAdvice = auditAdvice;
    }

    public String getBizServicePaymentType() {
        return bizServicePaymentType;
    }

    public void setBizServicePaymentType(String bizServicePaymentType) {
        this.bizServicePaymentType = bizServicePaymentType;
    }

    public String getChargeOffAct() {
        return chargeOffAct;
    }

    public void setChargeOffAct(String chargeOffAct) {
        this.chargeOffAct = chargeOffAct;
    }

    public String getDepositPaymentType() {
        return depositPaymentType;
    }

    public void setDepositPaymentType(String depositPaymentType) {
        this.depositPaymentType = depositPaymentType;
    }

    public String getDepositToActStatus() {
        return depositToActStatus;
    }

    public void setDepositToActStatus(String depositToActStatus) {
        this.depositToActStatus = depositToActStatus;
    }

    public String getDetainPeriod() {
        return detainPeriod;
    }

    public void setDetainPeriod(String detainPeriod) {
        this.detainPeriod = detainPeriod;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLoanPaymentMode() {
        return loanPaymentMode;
    }

    public void setLoanPaymentMode(String loanPaymentMode) {
        this.loanPaymentMode = loanPaymentMode;
    }

    public String getMngtToActStatus() {
        return mngtToActStatus;
    }

    public void setMngtToActStatus(String mngtToActStatus) {
        this.mngtToActStatus = mngtToActStatus;
    }

    public String getRepaymentAct() {
        return repaymentAct;
    }

    public void setRepaymentAct(String repaymentAct) {
        this.repaymentAct = repaymentAct;
    }

    public String getRepaymentType() {
        return repaymentType;
    }

    public void setRepaymentType(String repaymentType) {
        this.repaymentType = repaymentType;
    }

    public String getServiceToActStatus() {
        return serviceToActStatus;
    }

    public void setServiceToActStatus(String serviceToActStatus) {
        this.serviceToActStatus = serviceToActStatus;
    }

    public String getTransferRepaymentName() {
        return transferRepaymentName;
    }

    public void setTransferRepaymentName(String transferRepaymentName) {
        this.transferRepaymentName = transferRepaymentName;
    }

    public String getTransferRepaymentNo() {
        return transferRepaymentNo;
    }

    public void setTransferRepaymentNo(String transferRepaymentNo) {
        this.transferRepaymentNo = transferRepaymentNo;
    }

    public String getWhInterestToActStatus() {
        return whInterestToActStatus;
    }

    public void setWhInterestToActStatus(String whInterestToActStatus) {
        this.whInterestToActStatus = whInterestToActStatus;
    }

    public String getWithdrawalAmt() {
        return withdrawalAmt;
    }

    public void setWithdrawalAmt(String withdrawalAmt) {
        this.withdrawalAmt = withdrawalAmt;
    }

    /**
     * The is- prefix is the bean convention for a boolean property, so bean-based tools see a
     * property named withhold.
     */
    public boolean isWithhold() {
        return withhold;
    }

    public void setWithhold(boolean withhold) {
        this.withhold = withhold;
    }

    /**
     * Returns the live list or null. Callers iterating it should handle null when no setter has
     * run.
     */
    public List<PayAccountListBean> getPayAccountList() {
        return payAccountList;
    }

    public void setPayAccountList(List<PayAccountListBean> payAccountList) {
        this.payAccountList = payAccountList;
    }

    /**
     * The output covers twenty-one fields. bizServicePaymentAfterType, fundSource, fundSourceType,
     * repaymentDatetime, borrowYearRate, interestSettlementType, interestSettlementUnit and both
     * fee lists do not appear in it, so log lines built from this string will not show them.
     */
    @Override
    public String toString() {
        // String concatenation turns a null field into the text null, so an unset id prints as
        // id='null' and cannot be told apart from a stored literal "null". payAccountList goes
        // through List.toString, which calls each element's toString and yields
        // [PayAccountListBean{...}, ...], or just null when the list was never set.
        return "DrawRequestSaveEntity{" +
                "advanceBizMgntPaymentType='" + advanceBizMgntPaymentType + '\'' +
                ", advanceInterestPaymentType='" + advanceInterestPaymentType + '\'' +
                ", adviceId='" + adviceId + '\'' +
                ", auditAdvice='" + auditAdvice + '\'' +
                ", bizServicePaymentType='" + bizServicePaymentType + '\'' +
                ", chargeOffAct='" + chargeOffAct + '\'' +
                ", depositPaymentType='" + depositPaymentType + '\'' +
                ", depositToActStatus='" + depositToActStatus + '\'' +
                ", detainPeriod='" + detainPeriod + '\'' +
                ", id='" + id + '\'' +
                ", loanPaymentMode='" + loanPaymentMode + '\'' +
                ", mngtToActStatus='" + mngtToActStatus + '\'' +
                ", repaymentAct='" + repaymentAct + '\'' +
                ", repaymentType='" + repaymentType + '\'' +
                ", serviceToActStatus='" + serviceToActStatus + '\'' +
                ", transferRepaymentName='" + transferRepaymentName + '\'' +
                ", transferRepaymentNo='" + transferRepaymentNo + '\'' +
                ", whInterestToActStatus='" + whInterestToActStatus + '\'' +
                ", withdrawalAmt='" + withdrawalAmt + '\'' +
                ", withhold=" + withhold +
                ", payAccountList=" + payAccountList +
                '}';
    }

    /**
     * Static nested class, so an instance can be created without an enclosing
     * DrawRequestSaveEntity. Like the outer class, it relies on the implicit no-argument
     * constructor and is filled through setters.
     */
    public static class PayAccountListBean {


        private String accountName;
        private String bankDeposit;
        private String bankId;
        private String bankName;
        private String bankNumber;
        private String cardNo;
        /**
         * corporateAccount and isCollaborateProject are primitive booleans and read false until
         * set. Every other field in this bean starts as null.
         */
        private boolean corporateAccount;
        private String createBy;
        private String createById;
        private String createTime;
        private String custId;
        private String custName;
        private String custType;
        private String id;
        /**
         * This single field is reached through two accessor pairs: isCollaborateProject with
         * setCollaborateProject, and isIsCollaborateProject with setIsCollaborateProject. A write
         * through either pair is visible through both.
         */
        private boolean isCollaborateProject;

        private String loanDuration;
        /**
         * Both rates are Strings, and nothing here compares loanRate with oldLoanRate or parses
         * either one.
         */
        private String loanRate;
        private String oldLoanRate;
        /**
         * The pay amount is text. Summing the entries of a list means parsing each payAmt first,
         * and a null one fails that parse.
         */
        private String payAmt;
        private String preIdno;
        private String projectId;

        private String updateBy;
        private String updateById;
        private String updateTime;
        /**
         * version is stored and returned as given, with no comparison or increment logic in this
         * class.
         */
        private String version;

        private String withdrawalId;
        /**
         * A CollaborateProjectEntity reference, stored as passed with no copy and no link to the
         * isCollaborateProject flag. Setting one does not change the other.
         */
        private CollaborateProjectEntity withdrawalCollaborateProject;

        public CollaborateProjectEntity getWithdrawalCollaborateProject() {
            return withdrawalCollaborateProject;
        }

        public void setWithdrawalCollaborateProject(CollaborateProjectEntity withdrawalCollaborateProject) {
            this.withdrawalCollaborateProject = withdrawalCollaborateProject;
        }

        /**
         * First accessor pair for isCollaborateProject. Its setter assigns the field without
         * this., which works because the parameter is named collaborateProject and does not shadow
         * the field.
         */
        public boolean isCollaborateProject() {
            return isCollaborateProject;
        }

        public void setCollaborateProject(boolean collaborateProject) {
            isCollaborateProject = collaborateProject;
        }

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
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

        public boolean isCorporateAccount() {
            return corporateAccount;
        }

        public void setCorporateAccount(boolean corporateAccount) {
            this.corporateAccount = corporateAccount;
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

        public String getCustType() {
            return custType;
        }

        public void setCustType(String custType) {
            this.custType = custType;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Second accessor pair over the same field. Here the parameter has the field's name, so
         * the setter must write this.isCollaborateProject to reach the field.
         */
        public boolean isIsCollaborateProject() {
            return isCollaborateProject;
        }

        public void setIsCollaborateProject(boolean isCollaborateProject) {
            this.isCollaborateProject = isCollaborateProject;
        }

        public String getLoanDuration() {
            return loanDuration;
        }

        public void setLoanDuration(String loanDuration) {
            this.loanDuration = loanDuration;
        }

        public String getLoanRate() {
            return loanRate;
        }

        public void setLoanRate(String loanRate) {
            this.loanRate = loanRate;
        }

        public String getOldLoanRate() {
            return oldLoanRate;
        }

        public void setOldLoanRate(String oldLoanRate) {
            this.oldLoanRate = oldLoanRate;
        }

        public String getPayAmt() {
            return payAmt;
        }

        public void setPayAmt(String payAmt) {
            this.payAmt = payAmt;
        }

        public String getPreIdno() {
            return preIdno;
        }

        public void setPreIdno(String preIdno) {
            this.preIdno = preIdno;
        }

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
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

        public String getWithdrawalId() {
            return withdrawalId;
        }

        public void setWithdrawalId(String withdrawalId) {
            this.withdrawalId = withdrawalId;
        }

        /**
         * Prints every field except withdrawalCollaborateProject. The two booleans appear without
         * quotes, and a null String prints as the quoted text 'null'.
         */
        @Override
        public String toString() {
            return "PayAccountListBean{" +
                    "accountName='" + accountName + '\'' +
                    ", bankDeposit='" + bankDeposit + '\'' +
                    ", bankId='" + bankId + '\'' +
                    ", bankName='" + bankName + '\'' +
                    ", bankNumber='" + bankNumber + '\'' +
                    ", cardNo='" + cardNo + '\'' +
                    ", corporateAccount=" + corporateAccount +
                    ", createBy='" + createBy + '\'' +
                    ", createById='" + createById + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", custId='" + custId + '\'' +
                    ", custName='" + custName + '\'' +
                    ", custType='" + custType + '\'' +
                    ", id='" + id + '\'' +
                    ", isCollaborateProject=" + isCollaborateProject +
                    ", loanDuration='" + loanDuration + '\'' +
                    ", loanRate='" + loanRate + '\'' +
                    ", oldLoanRate='" + oldLoanRate + '\'' +
                    ", payAmt='" + payAmt + '\'' +
                    ", preIdno='" + preIdno + '\'' +
                    ", projectId='" + projectId + '\'' +
                    ", updateBy='" + updateBy + '\'' +
                    ", updateById='" + updateById + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    ", version='" + version + '\'' +
                    ", withdrawalId='" + withdrawalId + '\'' +
                    '}';
        }
    }
}
