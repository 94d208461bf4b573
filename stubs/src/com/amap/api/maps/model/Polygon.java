/* Stand-in for AMap's map SDK (com.amap.api.maps): an area kept in the map's memory; contains() tests a point for real. */
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

import java.util.List;

public final class Polygon {
    private final AMap mMap;
    private final PolygonOptions mOptions;

    public Polygon(AMap map, PolygonOptions options) {
        mMap = map;
        mOptions = options;
    }

    public PolygonOptions getOptions() {
        return mOptions;
    }

    public List<LatLng> getPoints() {
        return mOptions.getPoints();
    }

    /** Ray casting on latitude/longitude: true when the point lies inside the outline. */
    public boolean contains(LatLng point) {
        List<LatLng> points = mOptions.getPoints();
        boolean inside = false;
        for (int i = 0, j = points.size() - 1; i < points.size(); j = i++) {
            LatLng a = points.get(i);
            LatLng b = points.get(j);
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude)
                    && point.longitude < (b.longitude - a.longitude) * (point.latitude - a.latitude)
                    / (b.latitude - a.latitude) + a.longitude) {
                inside = !inside;
            }
        }
        return inside;
    }

    public void remove() {
        mMap.removeOverlay(this);
    }
}
