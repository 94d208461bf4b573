/* Stand-in for AMap's navigation SDK (com.amap.api.navi): the result handed to onCalculateRouteSuccess. */
package com.amap.api.navi.model;

public class AMapCalcRouteResult {
    private final int[] mRouteIds;

    public AMapCalcRouteResult(int[] routeIds) {
        mRouteIds = routeIds;
    }
}
