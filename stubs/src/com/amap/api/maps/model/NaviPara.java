/* Stand-in for AMap's map SDK (com.amap.api.maps): the target and style handed to AMapUtils.openAMapNavi. */
package com.amap.api.maps.model;

public class NaviPara {
    private LatLng mTargetPoint;
    private int mNaviStyle;

    public void setTargetPoint(LatLng targetPoint) {
        mTargetPoint = targetPoint;
    }

    public void setNaviStyle(int naviStyle) {
        mNaviStyle = naviStyle;
    }
}
