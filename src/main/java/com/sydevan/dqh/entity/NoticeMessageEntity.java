/*
 * Pending team-join request showing the applicant's id, avatar, name, points and mileage, all as
 * read-only strings.
 */
package com.sydevan.dqh.entity;

/**
 * 待审核的入队申请
 */
public class NoticeMessageEntity {
    private String id;
    private String img;
    private String user_name;
    private String integral;
    private String mileage;

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getIntegral() {
        return integral;
    }

    public String getMileage() {
        return mileage;
    }
}
