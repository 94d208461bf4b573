/*
 * Colours the activity's status bar from a colour resource, but only after tinting has been
 * switched on.
 */
package com.galdevex.libs.widget;

import android.app.Activity;

/**
 * 状态栏着色
 */
public class SystemBarTintManager {
    private final Activity mActivity;
    private boolean mEnabled;

    public SystemBarTintManager(Activity activity) {
        mActivity = activity;
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public void setStatusBarTintResource(int resId) {
        // Calls made while disabled are dropped, not stored, so enable first and then set the
        // resource.
        if (mEnabled) {
            mActivity.getWindow().setStatusBarColor(mActivity.getResources().getColor(resId));
        }
    }
}
