/*
 * Identity verification data: card image path, real name and ID number, all read-only strings.
 */
package com.sydevan.dqh.entity;

/**
 * 实名认证资料（dqh_IDcard）
 */
public class UserIdMsgEntity {
    private String cardimg;
    private String realname;
    private String idcard;

    public String getCardimg() {
        return cardimg;
    }

    public String getRealname() {
        return realname;
    }

    public String getIdcard() {
        return idcard;
    }
}
