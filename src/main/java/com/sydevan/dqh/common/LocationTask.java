/*
 * Keeps one shared high-accuracy location client that reports a fix every 3000 ms to a single
 * listener. startLocate begins updates, optionally in background mode with a notification, and
 * onDestroy tears the client down and clears the shared instance so the next getInstance builds a
 * fresh one.
 */
package com.sydevan.dqh.common;

import android.app.Notification;
import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 持续定位任务，定位结果通过 OnLocationGetListener 返回
 */
public class LocationTask implements AMapLocationListener {

    private static final int NOTIFICATION_ID = 2001;

    private static LocationTask mLocationTask;

    private AMapLocationClient mLocationClient;
    private OnLocationGetListener mOnLocationGetListener;

    private LocationTask(Context context) {
        // The application context is used so the shared instance does not hold on to the caller's
        // Context.
        mLocationClient = new AMapLocationClient(context.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setInterval(3000);
        option.setNeedAddress(false);
        mLocationClient.setLocationOption(option);
        mLocationClient.setLocationListener(this);
    }

    public static synchronized LocationTask getInstance(Context context) {
        if (mLocationTask == null) {
            mLocationTask = new LocationTask(context);
        }
        return mLocationTask;
    }

    public void setOnLocationGetListener(OnLocationGetListener onLocationGetListener) {
        mOnLocationGetListener = onLocationGetListener;
    }

    /**
     * 开始持续定位，notification 用于后台定位时常驻通知栏
     */
    public void startLocate(Notification notification) {
        // With a null notification only startLocation runs, without background mode.
        if (notification != null) {
            mLocationClient.enableBackgroundLocation(NOTIFICATION_ID, notification);
        }
        mLocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Null results, non-zero error codes and results arriving while no listener is set are
        // dropped.
        if (amapLocation != null && amapLocation.getErrorCode() == 0 && mOnLocationGetListener != null) {
            mOnLocationGetListener.onLocationGet(amapLocation);
        }
    }

    public void onDestroy() {
        mLocationClient.disableBackgroundLocation(true);
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
        mLocationClient = null;
        mOnLocationGetListener = null;
        // A reference kept to this instance is unusable afterwards because its client is null;
        // obtain a new one from getInstance.
        mLocationTask = null;
    }
}
