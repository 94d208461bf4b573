/*
 * Builds on the map base so that, once the map is ready, this activity receives map clicks and
 * initBitmap runs before anything is drawn; subclasses override both hooks.
 */
package com.sydevan.dqh.mvp.ui.activity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.galdevex.libs.mvp.BasePresenter;

/**
 * 带地图的详情界面基类：在 AMapBaseActivity 之上接收地图点击，并在地图绘制前准备图标
 */
public abstract class BaseMapActivity<P extends BasePresenter> extends AMapBaseActivity<P>
        implements AMap.OnMapClickListener {

    /**
     * 运行模式：1 骑行，2 步行
     */
    protected int runMode;

    @Override
    protected void initAMap() {
        super.initAMap();
        aMap.setOnMapClickListener(this);
        initBitmap();
    }

    /**
     * 子类在这里准备地图图标，地图绘制前调用
     */
    public void initBitmap() {
    }

    @Override
    public void onMapClick(LatLng latLng) {
    }
}
