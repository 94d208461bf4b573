/*
 * Immutable stat tile for the user page; all four values are fixed by the constructor and then
 * read through getters.
 */
package com.sydevan.dqh.entity;

/**
 * “我的”页面中的一格统计：标题、数值、图标、单位
 */
public class MyItemEntity {
    private String title;
    private String content;
    /**
     * imgRes is an int reference to an image, unlike the string image paths in the other entities
     * here.
     */
    private int imgRes;
    private String tips;

    public MyItemEntity(String title, String content, int imgRes, String tips) {
        this.title = title;
        this.content = content;
        this.imgRes = imgRes;
        this.tips = tips;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getImgRes() {
        return imgRes;
    }

    public String getTips() {
        return tips;
    }
}
