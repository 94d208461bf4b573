/* Stand-in for AMap's map SDK (com.amap.api.maps): a circle kept in the map's memory; contains() measures for real. */
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;

public final class Circle {
    private final AMap mMap;
    private final CircleOptions mOptions;

    public Circle(AMap map, CircleOptions options) {
        mMap = map;
        mOptions = options;
    }

    public CircleOptions getOptions() {
        return mOptions;
    }

    public LatLng getCenter() {
        return mOptions.getCenter();
    }

    public double getRadius() {
        return mOptions.getRadius();
    }

    public boolean contains(LatLng point) {
        return AMapUtils.calculateLineDistance(mOptions.getCenter(), point) <= mOptions.getRadius();
    }

    public void remove() {
        mMap.removeOverlay(this);
    }
}
