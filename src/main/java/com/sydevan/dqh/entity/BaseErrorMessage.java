/*
 * Read-only holder of a server reply's status, image path and message text; with no setters, all
 * three stay null unless the fields are filled directly.
 */
package com.sydevan.dqh.entity;

/**
 * 图片上传结果：status 为 "200" 时 src 为图片地址
 */
public class BaseErrorMessage {
    private String status;
    private String src;
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getSrc() {
        return src;
    }

    public String getMsg() {
        return msg;
    }
}
