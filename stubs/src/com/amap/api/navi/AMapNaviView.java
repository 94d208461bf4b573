/* Stand-in for AMap's navigation SDK (com.amap.api.navi): a plain FrameLayout that keeps its listener; no rendering. */
package com.amap.api.navi;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AMapNaviView extends FrameLayout {
    private AMapNaviViewListener mListener;

    public AMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAMapNaviViewListener(AMapNaviViewListener listener) {
        mListener = listener;
    }

    public AMapNaviViewListener getAMapNaviViewListener() {
        return mListener;
    }

    // Nothing is drawn, so the lifecycle calls have nothing to start, stop, save or release.
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
