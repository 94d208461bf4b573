/* Stand-in for AMap's map SDK (com.amap.api.maps): keeps markers, lines, camera and listeners in memory; no rendering. */
package com.amap.api.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final MapView mMapView;
    private final List<Marker> mMarkers = new ArrayList<>();
    private final List<Polyline> mPolylines = new ArrayList<>();
    private final Projection mProjection = new Projection(this);
    private CameraPosition mCameraPosition = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    private MyLocationStyle mMyLocationStyle = new MyLocationStyle();
    private Location mMyLocation;
    private boolean mDestroyed;

    private OnMapLoadedListener mOnMapLoadedListener;
    private OnMapClickListener mOnMapClickListener;
    private OnCameraChangeListener mOnCameraChangeListener;
    private OnMyLocationChangeListener mOnMyLocationChangeListener;
    private InfoWindowAdapter mInfoWindowAdapter;
    private Marker mInfoWindowMarker;
    private View mInfoWindowView;

    /** The device's location provider feeds the my-location layer. */
    private final LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            mMyLocation = location;
            if (mOnMyLocationChangeListener != null) {
                mOnMyLocationChangeListener.onMyLocationChange(location);
            }
        }
    };

    AMap(MapView mapView) {
        mMapView = mapView;
    }

    // ---- overlays ----

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        mMarkers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this, options);
        mPolylines.add(polyline);
        return polyline;
    }

    /** The markers on the map, in the order they were added. */
    public List<Marker> getMapScreenMarkers() {
        // In this stub, every marker that was added is returned, whether or not it lies in the
        // current view. AMap's own method returns only the markers on the current screen.
        return new ArrayList<>(mMarkers);
    }

    /** Not in AMap's API: the lines on the map, in the order they were added. */
    public List<Polyline> getPolylines() {
        return new ArrayList<>(mPolylines);
    }

    /** Used by Marker and Polyline.remove(). */
    public void removeOverlay(Object overlay) {
        if (overlay == mInfoWindowMarker) {
            hideInfoWindow(mInfoWindowMarker);
        }
        mMarkers.remove(overlay);
        mPolylines.remove(overlay);
    }

    // ---- info window (used by Marker) ----

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        mInfoWindowAdapter = adapter;
    }

    /** Puts the adapter's view for the marker on the MapView, replacing any window shown. */
    public void showInfoWindow(Marker marker) {
        if (mInfoWindowAdapter == null) {
            return;
        }
        View view = mInfoWindowAdapter.getInfoWindow(marker);
        if (view == null) {
            view = mInfoWindowAdapter.getInfoContents(marker);
        }
        hideInfoWindow(mInfoWindowMarker);
        if (view != null) {
            mInfoWindowMarker = marker;
            mInfoWindowView = view;
            // The window is centred on the map view and stays there. AMap instead draws an info
            // window anchored above its marker and moves it with the map.
            mMapView.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    public void hideInfoWindow(Marker marker) {
        if (marker != null && marker == mInfoWindowMarker) {
            mMapView.removeView(mInfoWindowView);
            mInfoWindowMarker = null;
            mInfoWindowView = null;
        }
    }

    // ---- camera ----

    public void moveCamera(CameraUpdate update) {
        // Both callbacks run at once, on the caller's thread, before this returns. AMap reports
        // camera changes as the map redraws.
        mCameraPosition = update.apply(mCameraPosition);
        if (mOnCameraChangeListener != null) {
            mOnCameraChangeListener.onCameraChange(mCameraPosition);
            mOnCameraChangeListener.onCameraChangeFinish(mCameraPosition);
        }
    }

    /** No animation: the camera is where the update puts it at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return mCameraPosition;
    }

    public Projection getProjection() {
        return mProjection;
    }

    int getViewWidth() {
        return mMapView.getWidth() > 0 ? mMapView.getWidth()
                : mMapView.getResources().getDisplayMetrics().widthPixels;
    }

    int getViewHeight() {
        return mMapView.getHeight() > 0 ? mMapView.getHeight()
                : mMapView.getResources().getDisplayMetrics().heightPixels;
    }

    // ---- my location ----

    public void setMyLocationStyle(MyLocationStyle style) {
        mMyLocationStyle = style;
    }

    /** On: listens to the device's GPS provider at the style's interval. */
    public void setMyLocationEnabled(boolean enabled) {
        LocationManager manager = (LocationManager) mMapView.getContext().getSystemService(Context.LOCATION_SERVICE);
        manager.removeUpdates(mLocationListener);
        if (!enabled || mDestroyed) {
            return;
        }
        try {
            Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (last != null) {
                mMyLocation = last;
            }
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, mMyLocationStyle.getInterval(), 0f,
                    mLocationListener, Looper.getMainLooper());
        } catch (SecurityException e) {
            // no location permission: the layer stays without a position
        }
    }

    /** The last position the location provider gave, or null. */
    public Location getMyLocation() {
        return mMyLocation;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        mOnMyLocationChangeListener = listener;
    }

    // ---- listeners ----

    /** There is nothing to load: the listener is called once, posted on the main looper. */
    public void setOnMapLoadedListener(final OnMapLoadedListener listener) {
        mOnMapLoadedListener = listener;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!mDestroyed && mOnMapLoadedListener == listener) {
                    listener.onMapLoaded();
                }
            }
        });
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        // The listener is only stored: nothing in this stub ever calls it. AMap calls it when the
        // map is tapped.
        mOnMapClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        mOnCameraChangeListener = listener;
    }

    void destroy() {
        mDestroyed = true;
        ((LocationManager) mMapView.getContext().getSystemService(Context.LOCATION_SERVICE))
                .removeUpdates(mLocationListener);
    }
}
