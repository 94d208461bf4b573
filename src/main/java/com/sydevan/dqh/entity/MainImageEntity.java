/*
 * Carries an int type beside one PostStationEntity and one RouteLineEntity, each with its own
 * getter and setter. Nothing ties type to which reference is set, so callers decide which one to
 * read; an unset type reads 0 and an unset reference reads null.
 */
package com.sydevan.dqh.entity;

public class MainImageEntity {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private PostStationEntity postStationEntity;
    private RouteLineEntity routeLineEntity;


    public PostStationEntity getPostStationEntity() {
        return postStationEntity;
    }

    public void setPostStationEntity(PostStationEntity postStationEntity) {
        this.postStationEntity = postStationEntity;
    }

    public RouteLineEntity getRouteLineEntity() {
        return routeLineEntity;
    }

    public void setRouteLineEntity(RouteLineEntity routeLineEntity) {
        this.routeLineEntity = routeLineEntity;
    }
}
