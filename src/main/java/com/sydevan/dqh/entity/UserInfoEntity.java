/*
 * User profile read from the server: avatar, name, signature, sex, weight, phone, points, deposit,
 * ID binding flag, mileage, rank and a game creation flag.
 */
package com.sydevan.dqh.entity;

/**
 * 个人资料（dqh_getgrzl）
 */
public class UserInfoEntity {
    private String img;
    private String user_name;
    private String sign;
    private String sex;
    /**
     * Numeric values such as weight, integral, deposit and mileage are strings, so parse them
     * before arithmetic.
     */
    private String weight;
    private String mobile;
    private String integral;
    private String deposit;
    /**
     * isBindIDcard is text, not a boolean, so callers compare its value as a string.
     */
    private String isBindIDcard;
    private String mileage;
    private String rank;
    /**
     * canCreateGame is the only int field, so compare it numerically rather than as text.
     */
    private int canCreateGame;

    public String getImg() {
        return img;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getSign() {
        return sign;
    }

    public String getSex() {
        return sex;
    }

    public String getWeight() {
        return weight;
    }

    public String getMobile() {
        return mobile;
    }

    public String getIntegral() {
        return integral;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getIsBindIDcard() {
        return isBindIDcard;
    }

    public String getMileage() {
        return mileage;
    }

    public String getRank() {
        return rank;
    }

    public int getCanCreateGame() {
        return canCreateGame;
    }
}
