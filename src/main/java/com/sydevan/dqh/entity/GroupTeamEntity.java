/*
 * Team member row with id, avatar, name, points, mileage, role text and a selection flag.
 */
package com.sydevan.dqh.entity;

/**
 * 车队成员：type 为 "队长" 时是队长；select 只在界面中使用
 */
public class GroupTeamEntity {
    private String id;
    private String img;
    private String user_name;
    private String integral;
    private String mileage;
    /**
     * type is text, so role checks must compare it with equals.
     */
    private String type;
    /**
     * select has a getter but no setter here, so it stays false unless the field is set directly.
     */
    private boolean select;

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

    public String getType() {
        return type;
    }

    public boolean isSelect() {
        return select;
    }
}
