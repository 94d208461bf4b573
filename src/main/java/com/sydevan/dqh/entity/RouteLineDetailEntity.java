/*
 * Route detail with id, distance, time and coordinate text, plus a list of pass points that is
 * attached separately.
 */
package com.sydevan.dqh.entity;

import java.util.List;

/**
 * 路线详情：distance 单位为米，lnglatGaode 为坐标点的 JSON 文本；passPointList 由 dqh_roadInfo 的 ds2 填入
 */
public class RouteLineDetailEntity {
    private String id;
    /**
     * distance is a string, so parse it before converting metres to other units.
     */
    private String distance;
    private String time;
    private String lnglatGaode;
    private List<RoutePassPointEntity> passPointList;

    public String getId() {
        return id;
    }

    public String getDistance() {
        return distance;
    }

    public String getTime() {
        return time;
    }

    public String getLnglatGaode() {
        return lnglatGaode;
    }

    public List<RoutePassPointEntity> getPassPointList() {
        return passPointList;
    }

    /**
     * passPointList is the only field with a setter, and it stays null until this is called.
     */
    public void setPassPointList(List<RoutePassPointEntity> passPointList) {
        this.passPointList = passPointList;
    }
}
