/*
 * Sight point with a name and coordinates, all kept as read-only strings.
 */
package com.sydevan.dqh.entity;

/**
 * 景点（dqh_Sight）
 */
public class SightLocationEntity {
    private String name;
    private String latGaode;
    private String lngGaode;

    public String getName() {
        return name;
    }

    public String getLatGaode() {
        return latGaode;
    }

    public String getLngGaode() {
        return lngGaode;
    }
}
