/*
 * Read-only view of the logged-in user; the class has no setters, so its fields are filled by a
 * reflection-based reader.
 */
package com.galdevex.libs.entity;

/**
 * 登录用户：id 非空即已登录，token 随每个请求发送；openId 非空表示第三方账号尚未绑定手机
 */
public class UserEntity {
    private String id;
    private String token;
    private String openId;
    private String user_name;

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getOpenId() {
        return openId;
    }

    public String getUser_name() {
        return user_name;
    }
}
