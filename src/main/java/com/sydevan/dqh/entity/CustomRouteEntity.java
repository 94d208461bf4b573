/*
 * Stores one route record (ids, name, walkMileage, rn and a raw lnglat string) and turns lnglat
 * into map coordinates on demand. getLatLngList converts the string with GsonImpl.toList into
 * PointEntity objects, then builds a LatLng for each non-null point, keeping list order. Nothing
 * is cached, so every call reparses the current lnglat and a later setLnglat shows up on the next
 * call.
 */
package com.sydevan.dqh.entity;

import com.amap.api.maps.model.LatLng;
import com.galdevex.libs.gson.GsonImpl;
import com.galdevex.libs.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomRouteEntity {

    private String id;
    private String man_point_id;
    private String sub_point_id;
    private String name;
    private String lnglat;
    private String walkMileage;
    private int rn;

    /**
     * Returns null, not an empty list, when StringUtils.isEmpty reports lnglat empty or the
     * conversion gives no points, so callers must check for null. Otherwise it returns a newly
     * built list.
     */
    public List<LatLng> getLatLngList(){
        if (StringUtils.isEmpty(lnglat)){
            return null;
        }

        List<PointEntity> lineList = new GsonImpl().toList(lnglat, PointEntity.class);
        if (lineList == null || lineList.isEmpty()){
            return null;
        }

        List<LatLng> latLngList = new ArrayList<>();
        LatLng latLng;
        for (PointEntity pointEntity : lineList){
            // Null entries are skipped: three points with one null give two LatLngs, in the same
            // order.
            if (pointEntity == null){
                continue;
            }

            // LatLng takes latitude first, so getLat comes before getLng. A value
            // Double.parseDouble cannot read throws, and the exception is not caught in this
            // method.
            latLng = new LatLng(Double.parseDouble(pointEntity.getLat()), Double.parseDouble(pointEntity.getLng()));
            latLngList.add(latLng);
        }

        return latLngList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMan_point_id() {
        return man_point_id;
    }

    public void setMan_point_id(String man_point_id) {
        this.man_point_id = man_point_id;
    }

    public String getSub_point_id() {
        return sub_point_id;
    }

    public void setSub_point_id(String sub_point_id) {
        this.sub_point_id = sub_point_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLnglat() {
        return lnglat;
    }

    public void setLnglat(String lnglat) {
        this.lnglat = lnglat;
    }

    public String getWalkMileage() {
        return walkMileage;
    }

    public void setWalkMileage(String walkMileage) {
        this.walkMileage = walkMileage;
    }

    public int getRn() {
        return rn;
    }

    public void setRn(int rn) {
        this.rn = rn;
    }

    @Override
    public String toString() {
        return "CustomRouteEntity{" +
                "id='" + id + '\'' +
                ", man_point_id='" + man_point_id + '\'' +
                ", sub_point_id='" + sub_point_id + '\'' +
                ", name='" + name + '\'' +
                ", lnglat='" + lnglat + '\'' +
                ", walkMileage='" + walkMileage + '\'' +
                ", rn=" + rn +
                '}';
    }
}
