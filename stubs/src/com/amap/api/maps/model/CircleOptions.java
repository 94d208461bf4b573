/* Stand-in for AMap's map SDK (com.amap.api.maps): the centre, radius and colours a circle is added with, kept in memory. */
package com.amap.api.maps.model;

public final class CircleOptions {
    private LatLng mCenter;
    private double mRadius;
    private float mStrokeWidth = 10f;
    private int mStrokeColor = 0xff000000;
    private int mFillColor = 0;

    public CircleOptions center(LatLng center) {
        mCenter = center;
        return this;
    }

    /** Radius in metres. */
    public CircleOptions radius(double radius) {
        mRadius = radius;
        return this;
    }

    public CircleOptions strokeWidth(float width) {
        mStrokeWidth = width;
        return this;
    }

    public CircleOptions strokeColor(int color) {
        mStrokeColor = color;
        return this;
    }

    public CircleOptions fillColor(int color) {
        mFillColor = color;
        return this;
    }

    public LatLng getCenter() {
        return mCenter;
    }

    public double getRadius() {
        return mRadius;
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
}
