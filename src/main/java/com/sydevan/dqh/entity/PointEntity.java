/*
 * Track point that holds latitude and longitude as strings, which must be parsed before building
 * map coordinates.
 */
package com.sydevan.dqh.entity;

/**
 * 轨迹点
 */
public class PointEntity {
    private String lat;
    private String lng;

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
