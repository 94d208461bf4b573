/* Stand-in for AMap's map SDK (com.amap.api.maps): a marker kept in the map's memory with its options; no rendering. */
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public final class Marker {
    private final AMap mMap;
    private final MarkerOptions mOptions;
    private Object mObject;
    private boolean mClickable = true;

    public Marker(AMap map, MarkerOptions options) {
        mMap = map;
        mOptions = options;
    }

    public LatLng getPosition() {
        return mOptions.getPosition();
    }

    public void setPosition(LatLng position) {
        mOptions.position(position);
    }

    public void setIcon(BitmapDescriptor icon) {
        mOptions.icon(icon);
    }

    public Object getObject() {
        return mObject;
    }

    public void setObject(Object object) {
        mObject = object;
    }

    public void setClickable(boolean clickable) {
        mClickable = clickable;
    }

    /** Puts the map's InfoWindowAdapter view for this marker on the MapView. */
    public void showInfoWindow() {
        mMap.showInfoWindow(this);
    }

    public void hideInfoWindow() {
        mMap.hideInfoWindow(this);
    }

    public void remove() {
        mMap.removeOverlay(this);
    }
}
