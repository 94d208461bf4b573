/* Stand-in for AMap's map SDK (com.amap.api.maps): a camera change, applied by AMap to its in-memory CameraPosition. */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    private final LatLng mTarget;       // null: keep
    private final float mZoom;          // NaN: keep
    private final float mZoomBy;
    private final float mTilt;          // NaN: keep
    private final float mBearing;       // NaN: keep
    private final LatLngBounds mBounds; // non-null: fit these bounds
    private final int mPadding;

    CameraUpdate(LatLng target, float zoom, float zoomBy, float tilt, float bearing,
                 LatLngBounds bounds, int padding) {
        mTarget = target;
        mZoom = zoom;
        mZoomBy = zoomBy;
        mTilt = tilt;
        mBearing = bearing;
        mBounds = bounds;
        mPadding = padding;
    }

    CameraPosition apply(CameraPosition current, int width, int height) {
        LatLng target = mTarget != null ? mTarget : current.target;
        float zoom = Float.isNaN(mZoom) ? current.zoom : mZoom;
        if (mBounds != null) {
            target = new LatLng((mBounds.southwest.latitude + mBounds.northeast.latitude) / 2,
                    (mBounds.southwest.longitude + mBounds.northeast.longitude) / 2);
            zoom = Projection.zoomToFit(mBounds, width - 2 * mPadding, height - 2 * mPadding);
        }
        zoom = Math.max(Projection.MIN_ZOOM, Math.min(Projection.MAX_ZOOM, zoom + mZoomBy));
        return new CameraPosition(target, zoom,
                Float.isNaN(mTilt) ? current.tilt : mTilt,
                Float.isNaN(mBearing) ? current.bearing : mBearing);
    }
}
