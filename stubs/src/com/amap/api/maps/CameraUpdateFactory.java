/* Stand-in for AMap's map SDK (com.amap.api.maps): builds CameraUpdate values that AMap applies in memory. */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private static final float KEEP = Float.NaN;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(target, zoom, 0, KEEP, KEEP, null, 0);
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate(target, KEEP, 0, KEEP, KEEP, null, 0);
    }

    public static CameraUpdate changeLatLng(LatLng target) {
        return newLatLng(target);
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(position.target, position.zoom, 0, position.tilt, position.bearing, null, 0);
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(null, zoom, 0, KEEP, KEEP, null, 0);
    }

    public static CameraUpdate zoomIn() {
        return new CameraUpdate(null, KEEP, 1, KEEP, KEEP, null, 0);
    }

    public static CameraUpdate zoomOut() {
        return new CameraUpdate(null, KEEP, -1, KEEP, KEEP, null, 0);
    }

    /** Centres on the bounds at the largest zoom that shows them inside the map less the padding (px). */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(null, KEEP, 0, KEEP, KEEP, bounds, padding);
    }
}
