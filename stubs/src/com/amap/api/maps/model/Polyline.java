/* Stand-in for AMap's map SDK (com.amap.api.maps): a line kept in the map's memory with its options; no rendering. */
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public final class Polyline {
    private final AMap mMap;
    private final PolylineOptions mOptions;

    public Polyline(AMap map, PolylineOptions options) {
        mMap = map;
        mOptions = options;
    }

    public PolylineOptions getOptions() {
        return mOptions;
    }

    public void remove() {
        mMap.removeOverlay(this);
    }
}
