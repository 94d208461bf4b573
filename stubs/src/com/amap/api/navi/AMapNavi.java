/* Stand-in for AMap's navigation SDK (com.amap.api.navi): keeps listeners, the last planned route and the navigation state in memory; no guidance runs. */
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public class AMapNavi {
    private static AMapNavi sInstance;

    private final List<AMapNaviListener> mListeners = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private NaviLatLng mFrom;
    private NaviLatLng mTo;
    private int mRouteId;
    private boolean mNaviing;

    private AMapNavi() {
    }

    /**
     * The context is ignored in this stub.
     */
    public static synchronized AMapNavi getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AMapNavi();
        }
        return sInstance;
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        mListeners.remove(listener);
    }

    public boolean calculateRideRoute(NaviLatLng from, NaviLatLng to) {
        return calculate(from, to);
    }

    public boolean calculateWalkRoute(NaviLatLng from, NaviLatLng to) {
        return calculate(from, to);
    }

    /** The route is the straight from → to; listeners hear onCalculateRouteSuccess(AMapCalcRouteResult), posted. */
    private boolean calculate(NaviLatLng from, NaviLatLng to) {
        mFrom = from;
        mTo = to;
        // Every call succeeds here, with the next route id and the straight from-to line. The AMap
        // SDK plans an actual route and can report onCalculateRouteFailure instead.
        final AMapCalcRouteResult result = new AMapCalcRouteResult(new int[]{++mRouteId});
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                for (AMapNaviListener listener : new ArrayList<>(mListeners)) {
                    listener.onCalculateRouteSuccess(result);
                }
            }
        });
        return true;
    }

    /** Starts only when a route was calculated; listeners hear onStartNavi(naviType). */
    public boolean startNavi(int naviType) {
        if (mTo == null) {
            return false;
        }
        mNaviing = true;
        for (AMapNaviListener listener : new ArrayList<>(mListeners)) {
            listener.onStartNavi(naviType);
        }
        return true;
    }

    public void stopNavi() {
        mNaviing = false;
    }

    public boolean isNaviing() {
        return mNaviing;
    }
}
