/*
 * Team detail read from the server: identity, logo, signature, image, owner name and id, address,
 * mileage totals, review state and join status.
 */
package com.sydevan.dqh.entity;

/**
 * 车队详情：ifjoin 为当前用户的加入状态，state 为审核状态
 */
public class GroupDetailItemEntity {
    private String id;
    private String name;
    private String logo;
    private String sign;
    private String img;
    private String user_name;
    private String user_id;
    private String address;
    /**
     * Both mileage totals are strings, so callers must parse them before any arithmetic or
     * comparison.
     */
    private String totalMileage;
    private String monthMileage;
    /**
     * state and ifjoin are text, not numbers, so compare them with equals rather than ==.
     */
    private String state;
    private String ifjoin;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getSign() {
        return sign;
    }

    public String getImg() {
        return img;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getAddress() {
        return address;
    }

    public String getTotalMileage() {
        return totalMileage;
    }

    public String getMonthMileage() {
        return monthMileage;
    }

    public String getState() {
        return state;
    }

    public String getIfjoin() {
        return ifjoin;
    }
}
