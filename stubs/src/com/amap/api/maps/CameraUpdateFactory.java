/* Stand-in for AMap's map SDK (com.amap.api.maps): builds CameraUpdate values that AMap applies in memory. */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class CameraUpdateFactory {
    private static final float KEEP = Float.NaN;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(target, zoom, KEEP, KEEP);
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate(target, KEEP, KEEP, KEEP);
    }

    public static CameraUpdate changeLatLng(LatLng target) {
        return newLatLng(target);
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(position.target, position.zoom, position.tilt, position.bearing);
    }
}
