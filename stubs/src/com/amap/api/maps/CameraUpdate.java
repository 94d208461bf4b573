/* Stand-in for AMap's map SDK (com.amap.api.maps): a camera change, applied by AMap to its in-memory CameraPosition. */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {
    private final LatLng mTarget;       // null: keep
    private final float mZoom;          // NaN: keep
    private final float mTilt;          // NaN: keep
    private final float mBearing;       // NaN: keep

    CameraUpdate(LatLng target, float zoom, float tilt, float bearing) {
        mTarget = target;
        mZoom = zoom;
        mTilt = tilt;
        mBearing = bearing;
    }

    CameraPosition apply(CameraPosition current) {
        LatLng target = mTarget != null ? mTarget : current.target;
        float zoom = Float.isNaN(mZoom) ? current.zoom : mZoom;
        zoom = Math.max(Projection.MIN_ZOOM, Math.min(Projection.MAX_ZOOM, zoom));
        return new CameraPosition(target, zoom,
                Float.isNaN(mTilt) ? current.tilt : mTilt,
                Float.isNaN(mBearing) ? current.bearing : mBearing);
    }
}
