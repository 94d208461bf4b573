/*
 * Team list item that holds server fields for id, name, logo, address, mileage, number and owner
 * id, plus display fields that list code can set.
 */
package com.sydevan.dqh.entity;

/**
 * 车队列表项；title、showTitle、showAdd、type 也用于列表分组与通知、排行的界面项
 */
public class CycleGroupEntity {
    private String id;
    private String name;
    private String logo;
    private String address;
    /**
     * mileage and number are kept as text, so parse them before comparing or summing.
     */
    private String mileage;
    private String number;
    private String user_id;
    /**
     * Only type, title, showTitle and showAdd have setters; every other field here is read-only
     * through getters.
     */
    private int type;
    private String title;
    private boolean showTitle;
    private boolean showAdd;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getAddress() {
        return address;
    }

    public String getMileage() {
        return mileage;
    }

    public String getNumber() {
        return number;
    }

    public String getUser_id() {
        return user_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public boolean isShowAdd() {
        return showAdd;
    }

    public void setShowAdd(boolean showAdd) {
        this.showAdd = showAdd;
    }
}
