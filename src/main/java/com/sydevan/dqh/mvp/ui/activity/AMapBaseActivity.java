/*
 * Base for screens that host a map view with id mapView. initView binds the view, creates it with
 * the saved state, takes its AMap and registers this activity for load and camera callbacks, then
 * calls the initAMap hook so subclasses can set up a ready map. The activity lifecycle calls are
 * forwarded to the MapView, and currentZoom follows each completed camera move.
 */
package com.sydevan.dqh.mvp.ui.activity;

import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.galdevex.libs.base.BaseActivity;
import com.galdevex.libs.mvp.BasePresenter;
import com.sydevan.dqh.R;

/**
 * 地图界面基类：布局中需有 id 为 mapView 的 MapView，生命周期转发给地图，并记录当前缩放级别
 */
public abstract class AMapBaseActivity<P extends BasePresenter> extends BaseActivity<P>
        implements AMap.OnMapLoadedListener, AMap.OnCameraChangeListener {

    protected MapView mapView;
    protected AMap aMap;
    /**
     * Zoom level used until the first camera move finishes; it changes only in
     * onCameraChangeFinish, not while the camera is still moving.
     */
    protected float currentZoom = 15f;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mapView = (MapView) findViewById(R.id.mapView);
        // The MapView must receive onCreate with the saved state before getMap is called.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        aMap.setOnMapLoadedListener(this);
        aMap.setOnCameraChangeListener(this);
        initAMap();
    }

    /**
     * 地图对象就绪后调用，子类在这里设置地图
     */
    protected void initAMap() {
    }

    @Override
    public void onMapLoaded() {
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        currentZoom = cameraPosition.zoom;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before the base activity tears down.
        mapView.onDestroy();
        super.onDestroy();
    }
}
