/*
 * Carries one person's customer details (source, kind, name, and an identity document's type, code
 * and expiry) plus two boolean flags, as a plain mutable bean with no validation or serialization
 * of its own.
 */
package com.galdevex.libs.entity;

public class PersonCustEntity {

    private String custSource;
    private String custKind;
    private String custName;
    private String idCode;
    /**
     * Held as a raw string that nothing here parses or checks. The limitless flag is separate, and
     * the code does not tie it to this value.
     */
    private String idExpire;
    private String idType;
    private boolean limitless;
    /**
     * Like limitless, this stays false until its setter is called, since no constructor sets it.
     */
    private boolean whenIdCheckFaildDoSave;

    public String getCustSource() {
        return custSource;
    }

    public void setCustSource(String custSource) {
        this.custSource = custSource;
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

    public String getIdExpire() {
        return idExpire;
    }

    public void setIdExpire(String idExpire) {
        this.idExpire = idExpire;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public boolean isLimitless() {
        return limitless;
    }

    public void setLimitless(boolean limitless) {
        this.limitless = limitless;
    }

    public boolean isWhenIdCheckFaildDoSave() {
        return whenIdCheckFaildDoSave;
    }

    public void setWhenIdCheckFaildDoSave(boolean whenIdCheckFaildDoSave) {
        this.whenIdCheckFaildDoSave = whenIdCheckFaildDoSave;
    }
}
