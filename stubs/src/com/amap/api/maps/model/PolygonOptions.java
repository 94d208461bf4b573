/* Stand-in for AMap's map SDK (com.amap.api.maps): the outline and colours an area is added with, kept in memory. */
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions {
    private final List<LatLng> mPoints = new ArrayList<>();
    private float mStrokeWidth = 10f;
    private int mStrokeColor = 0xff000000;
    private int mFillColor = 0xff000000;
    private float mZIndex;

    public PolygonOptions add(LatLng... points) {
        for (LatLng point : points) {
            mPoints.add(point);
        }
        return this;
    }

    public PolygonOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            mPoints.add(point);
        }
        return this;
    }

    public PolygonOptions strokeWidth(float width) {
        mStrokeWidth = width;
        return this;
    }

    public PolygonOptions strokeColor(int color) {
        mStrokeColor = color;
        return this;
    }

    public PolygonOptions fillColor(int color) {
        mFillColor = color;
        return this;
    }

    public PolygonOptions zIndex(float zIndex) {
        mZIndex = zIndex;
        return this;
    }

    public List<LatLng> getPoints() {
        return mPoints;
    }

    public float getStrokeWidth() {
        return mStrokeWidth;
    }

    public int getStrokeColor() {
        return mStrokeColor;
    }

    public int getFillColor() {
        return mFillColor;
    }

    public float getZIndex() {
        return mZIndex;
    }
}
