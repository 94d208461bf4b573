/*
 * Station detail that holds a description, body text and image path, all read-only strings.
 */
package com.sydevan.dqh.entity;

/**
 * 驿站详情
 */
public class PostDetailEntity {
    private String describe;
    private String FContent;
    private String imgSrc;

    public String getDescribe() {
        return describe;
    }

    public String getFContent() {
        return FContent;
    }

    public String getImgSrc() {
        return imgSrc;
    }
}
