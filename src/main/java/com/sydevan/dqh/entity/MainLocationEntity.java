/*
 * Map point with id, name, icon and coordinates, all kept as strings.
 */
package com.sydevan.dqh.entity;

/**
 * 地图上的服务点、步道节点
 */
public class MainLocationEntity {
    private String id;
    private String name;
    private String icon;
    /**
     * Latitude, longitude and altitude are text, so parse them before building map positions or
     * doing math.
     */
    private String latGaode;
    private String lngGaode;
    private String altitude;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getLatGaode() {
        return latGaode;
    }

    public String getLngGaode() {
        return lngGaode;
    }

    public String getAltitude() {
        return altitude;
    }
}
