package com.sydevan.dqh.common;

import com.amap.api.location.AMapLocation;

/**
 *  定位监听
 */

public interface OnLocationGetListener {
    /**
     * 定位成功后，把定位结果返回
     * @param location 定位结果
     */
    abstract void onLocationGet(AMapLocation location);

    /**
     * 逆地理编码成功后，把地址返回
     * @param entity 地址结果
     */
    default void onRegecodeGet(PositionEntity entity) {
    }
}
