/*
 * Coordinate pair whose latitude and longitude are stored as strings and exposed through getters
 * only.
 */
package com.sydevan.dqh.entity;

/**
 * 高德坐标点
 */
public class LnglatGaodeEntity {
    private String lat;
    private String lng;

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
