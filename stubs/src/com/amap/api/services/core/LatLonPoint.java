/* Stand-in for AMap's search SDK (com.amap.api.services): a latitude/longitude value for search queries. */
package com.amap.api.services.core;

public class LatLonPoint {
    private final double mLatitude;
    private final double mLongitude;

    public LatLonPoint(double latitude, double longitude) {
        mLatitude = latitude;
        mLongitude = longitude;
    }
}
