/*
 * Mutable holder for one company customer's identifying strings: tax number, kind, name, id code
 * and type, loan bank number, organization code and source. It has no logic beyond direct getters
 * and setters. No setter validates or trims its input, and every field stays null until it is set.
 */
package com.galdevex.libs.entity;

public class CompanyCustEntity {


    /**
     * The custSource accessors sit above the field declarations. Java resolves fields regardless
     * of where they appear, so reordering these members changes nothing.
     */
    public String getCustSource() {
        return custSource;
    }

    public void setCustSource(String custSource) {
        this.custSource = custSource;
    }

    private String taxNo;
    private String custKind;
    private String custName;
    /**
     * idCode and idType are kept as two independent strings, and nothing here checks that a code
     * fits its type.
     */
    private String idCode;
    private String idType;
    private String loanBankNo;
    private String organizationCode;
    private String custSource;

    public String getTaxNo() {
        return taxNo;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    public String getCustKind() {
        return custKind;
    }

    public void setCustKind(String custKind) {
        this.custKind = custKind;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getIdCode() {
        return idCode;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getLoanBankNo() {
        return loanBankNo;
    }

    public void setLoanBankNo(String loanBankNo) {
        this.loanBankNo = loanBankNo;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

}
