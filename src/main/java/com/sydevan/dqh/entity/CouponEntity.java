/*
 * Holds one coupon as a plain mutable bean: an identifier, main and subtitle text, a cover picture
 * string, validity and remaining-days text, and a selection flag that no other field affects.
 */
package com.sydevan.dqh.entity;

public class CouponEntity {

    private String FId;
    private String FMainTitle;
    private String FSubtitle;
    private String FCardCoverPicture;
    /**
     * Validity and remaining days are kept as raw strings. Nothing in the class parses, compares
     * or checks them, so an empty or null value passes through unchanged.
     */
    private String FvalidityTime;
    private String DaysRemaining;

    /*** 是否选中 **/
    private boolean select;

    /**
     * select starts false by the Java default and changes only through setSelect.
     */
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getFId() {
        return FId;
    }

    public void setFId(String FId) {
        this.FId = FId;
    }

    public String getFMainTitle() {
        return FMainTitle;
    }

    public void setFMainTitle(String FMainTitle) {
        this.FMainTitle = FMainTitle;
    }

    public String getFSubtitle() {
        return FSubtitle;
    }

    public void setFSubtitle(String FSubtitle) {
        this.FSubtitle = FSubtitle;
    }

    public String getFCardCoverPicture() {
        return FCardCoverPicture;
    }

    public void setFCardCoverPicture(String FCardCoverPicture) {
        this.FCardCoverPicture = FCardCoverPicture;
    }

    public String getFvalidityTime() {
        return FvalidityTime;
    }

    public void setFvalidityTime(String FvalidityTime) {
        this.FvalidityTime = FvalidityTime;
    }

    public String getDaysRemaining() {
        return DaysRemaining;
    }

    public void setDaysRemaining(String DaysRemaining) {
        this.DaysRemaining = DaysRemaining;
    }
}
