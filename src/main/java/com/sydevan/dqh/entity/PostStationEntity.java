/*
 * Station item with id, store name, phone, small image path and coordinates, all stored as
 * strings.
 */
package com.sydevan.dqh.entity;

/**
 * 驿站
 */
public class PostStationEntity {
    private String id;
    private String store_name;
    private String phone;
    private String smallImgSrc;
    /**
     * Coordinates are text, so parse them before placing a map marker.
     */
    private String lat;
    private String lng;

    public String getId() {
        return id;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getPhone() {
        return phone;
    }

    public String getSmallImgSrc() {
        return smallImgSrc;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
