/*
 * Holds seven String fields with a getter and setter each: begintime, endtime, runningtime, three
 * prices and deposit. Nothing here computes runningtime from the two times or FTotalPrice from the
 * other prices, so each field holds whatever was set, and any arithmetic needs parsing first.
 */
package com.sydevan.dqh.entity;

public class RentDetailEntity {

    private String begintime;
    private String endtime;
    /**
     * Kept apart from begintime and endtime; no setter updates the others, so all three can
     * disagree when set from different sources.
     */
    private String runningtime;
    private String FTotalPrice;
    private String FFavorablePrice;
    private String FCardTicketPrice;
    private String deposit;


    public String getFTotalPrice() {
        return FTotalPrice;
    }

    public void setFTotalPrice(String FTotalPrice) {
        this.FTotalPrice = FTotalPrice;
    }


    public String getRunningtime() {
        return runningtime;
    }

    public void setRunningtime(String runningtime) {
        this.runningtime = runningtime;
    }

    public String getFFavorablePrice() {
        return FFavorablePrice;
    }

    public void setFFavorablePrice(String FFavorablePrice) {
        this.FFavorablePrice = FFavorablePrice;
    }

    public String getFCardTicketPrice() {
        return FCardTicketPrice;
    }

    public void setFCardTicketPrice(String FCardTicketPrice) {
        this.FCardTicketPrice = FCardTicketPrice;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getBegintime() {
        return begintime;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }
}
