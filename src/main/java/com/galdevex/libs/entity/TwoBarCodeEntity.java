/*
 * Mutable bean holding two strings, deposit and strcode, with plain accessors and no checks; each
 * is null until set.
 */
package com.galdevex.libs.entity;

public class TwoBarCodeEntity {

    private String deposit;
    private String strcode;

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getStrcode() {
        return strcode;
    }

    public void setStrcode(String strcode) {
        this.strcode = strcode;
    }
}
