/*
 * Bike rental record with id, bike code, start time, running time and total price, all kept as
 * read-only strings.
 */
package com.sydevan.dqh.entity;

/**
 * 租车记录
 */
public class RentCarEntity {
    private String id;
    private String bikecode;
    private String begintime;
    private String runningtime;
    private String FTotalPrice;

    public String getId() {
        return id;
    }

    public String getBikecode() {
        return bikecode;
    }

    public String getBegintime() {
        return begintime;
    }

    public String getRunningtime() {
        return runningtime;
    }

    public String getFTotalPrice() {
        return FTotalPrice;
    }
}
