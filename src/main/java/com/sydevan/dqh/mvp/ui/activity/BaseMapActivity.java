package com.sydevan.dqh.mvp.ui.activity;

import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.galdevex.libs.base.BaseActivity;
import com.galdevex.libs.mvp.BasePresenter;
import com.sydevan.dqh.R;

/**
 * 带地图的详情界面基类：布局中需有 id 为 mapView 的 MapView，生命周期转发给地图
 */
public abstract class BaseMapActivity<P extends BasePresenter> extends BaseActivity<P>
        implements AMap.OnMapLoadedListener, AMap.OnMapClickListener {

    protected MapView mapView;
    protected AMap aMap;
    /**
     * 运行模式：1 骑行，2 步行
     */
    protected int runMode;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mapView = (MapView) findViewById(R.id.mapView);
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        aMap.setOnMapLoadedListener(this);
        aMap.setOnMapClickListener(this);
        initBitmap();
    }

    /**
     * 子类在这里准备地图图标，地图绘制前调用
     */
    public void initBitmap() {
    }

    @Override
    public void onMapLoaded() {
    }

    @Override
    public void onMapClick(LatLng latLng) {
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
        mapView.onDestroy();
        super.onDestroy();
    }
}
