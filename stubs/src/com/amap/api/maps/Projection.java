/* Stand-in for AMap's map SDK (com.amap.api.maps): Web Mercator arithmetic (256 px tiles) over the MapView's size; no rendering. */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class Projection {
    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 20f;
    private static final double TILE = 256D;

    private final AMap mMap;

    Projection(AMap map) {
        mMap = map;
    }

    /** The box the map shows when centred on {@code center} at {@code zoom}. */
    public LatLngBounds getMapBounds(LatLng center, float zoom) {
        double scale = TILE * Math.pow(2, zoom);
        double x = worldX(center.longitude) * scale;
        double y = worldY(center.latitude) * scale;
        double halfW = mMap.getViewWidth() / 2D;
        double halfH = mMap.getViewHeight() / 2D;
        return new LatLngBounds(
                new LatLng(latitude((y + halfH) / scale), longitude((x - halfW) / scale)),
                new LatLng(latitude((y - halfH) / scale), longitude((x + halfW) / scale)));
    }

    private static double worldX(double longitude) {
        return (longitude + 180D) / 360D;
    }

    private static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5D - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double longitude(double worldX) {
        return worldX * 360D - 180D;
    }

    private static double latitude(double worldY) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * worldY))));
    }
}
