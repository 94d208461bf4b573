/* Stand-in for AMap's map SDK (com.amap.api.maps): a plain FrameLayout holding one in-memory AMap; no rendering. */
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private AMap mMap;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        if (mMap == null) {
            mMap = new AMap(this);
        }
        return mMap;
    }

    // Nothing is drawn, so the lifecycle calls have nothing to start, stop or save.
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /** Stops the my-location updates and the pending map-loaded call. */
    public void onDestroy() {
        if (mMap != null) {
            mMap.destroy();
        }
    }
}
