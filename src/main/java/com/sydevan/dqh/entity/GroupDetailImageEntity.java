/*
 * Holds one image path for a team detail screen, with a getter only.
 */
package com.sydevan.dqh.entity;

/**
 * 车队详情中的成员头像
 */
public class GroupDetailImageEntity {
    private String img;

    public String getImg() {
        return img;
    }
}
