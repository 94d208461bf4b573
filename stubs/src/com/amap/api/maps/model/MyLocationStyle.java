/* Stand-in for AMap's map SDK (com.amap.api.maps): the my-location layer's style values, kept in memory; no rendering. */
package com.amap.api.maps.model;

public class MyLocationStyle {
    private BitmapDescriptor mMyLocationIcon;
    private int mStrokeColor;
    private int mRadiusFillColor;
    private float mStrokeWidth;
    private long mInterval = 1000;
    private int mMyLocationType;

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        mMyLocationIcon = icon;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        mStrokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        mRadiusFillColor = color;
        return this;
    }

    /** Location update interval in milliseconds. */
    public MyLocationStyle interval(long interval) {
        mInterval = interval;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        mMyLocationType = type;
        return this;
    }

    public long getInterval() {
        return mInterval;
    }
}
