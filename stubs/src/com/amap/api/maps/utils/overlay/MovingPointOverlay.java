/* Stand-in for AMap's map SDK (com.amap.api.maps.utils.overlay): keeps the track and moves the marker from its first point to its last after the duration; no animation. */
package com.amap.api.maps.utils.overlay;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class MovingPointOverlay {
    private final Marker mMarker;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<LatLng> mPoints = new ArrayList<>();
    private int mTotalDuration = 10;

    private final Runnable mArrive = new Runnable() {
        @Override
        public void run() {
            if (!mPoints.isEmpty()) {
                mMarker.setPosition(mPoints.get(mPoints.size() - 1));
            }
        }
    };

    public MovingPointOverlay(AMap map, Marker marker) {
        mMarker = marker;
    }

    /** Copies the track and puts the marker on its first point. */
    public void setPoints(List<LatLng> points) {
        mPoints.clear();
        mPoints.addAll(points);
        if (!mPoints.isEmpty()) {
            mMarker.setPosition(mPoints.get(0));
        }
    }

    /** Whole move time in seconds. */
    public void setTotalDuration(int seconds) {
        mTotalDuration = seconds;
    }

    public void startSmoothMove() {
        mHandler.removeCallbacks(mArrive);
        mHandler.postDelayed(mArrive, mTotalDuration * 1000L);
    }

    public void stopMove() {
        mHandler.removeCallbacks(mArrive);
    }

    public void destroy() {
        stopMove();
        mPoints.clear();
    }
}
