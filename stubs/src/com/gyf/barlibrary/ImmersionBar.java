/* Stand-in for the ImmersionBar library (com.gyf.barlibrary): only the members this app calls. */
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Collects status bar settings for one activity; init() applies only the settings made on this
 * instance to the activity's window.
 */
public class ImmersionBar {
    private Activity mActivity;
    private boolean mFitsSystemWindows;
    private Integer mStatusBarColor;
    private boolean mDarkFont;
    private float mDarkFontAlpha;
    private boolean mTransparent;
    private View mTitleBar;

    private ImmersionBar(Activity activity) {
        this.mActivity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        this.mFitsSystemWindows = fits;
        return this;
    }

    /** @param statusBarColor a colour resource id */
    public ImmersionBar statusBarColor(int statusBarColor) {
        this.mStatusBarColor = ContextCompat.getColor(mActivity, statusBarColor);
        return this;
    }

    /**
     * Dark status bar icons. Where the system cannot draw dark icons, the status bar colour is
     * darkened by alpha instead.
     */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float alpha) {
        this.mDarkFont = isDarkFont;
        this.mDarkFontAlpha = alpha;
        return this;
    }

    /** Status and navigation bar transparent, content drawn behind them. */
    public ImmersionBar transparentBar() {
        this.mTransparent = true;
        return this;
    }

    /**
     * The view is pushed below the status bar by adding the bar height to its top padding.
     * statusBarFlag is accepted for the caller's signature; it changes nothing here.
     */
    public ImmersionBar titleBar(View view, boolean statusBarFlag) {
        this.mTitleBar = view;
        return this;
    }

    public void init() {
        if (mActivity == null) {
            return;
        }
        Window window = mActivity.getWindow();
        // There is no SDK check here, and Window.setStatusBarColor needs API 21, while
        // ImmersionBar also serves API 19 with translucent bars.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (mTransparent) {
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        if (mStatusBarColor != null) {
            window.setStatusBarColor(mStatusBarColor);
        }
        if (mDarkFont) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                int color = window.getStatusBarColor();
                float keep = 1 - mDarkFontAlpha;
                window.setStatusBarColor(Color.argb(Color.alpha(color), (int) (Color.red(color) * keep),
                        (int) (Color.green(color) * keep), (int) (Color.blue(color) * keep)));
            }
        }
        decor.setSystemUiVisibility(flags);
        if (mFitsSystemWindows) {
            ViewGroup content = (ViewGroup) decor.findViewById(android.R.id.content);
            View target = content.getChildCount() > 0 ? content.getChildAt(0) : content;
            target.setFitsSystemWindows(true);
        }
        if (mTitleBar != null) {
            int barHeight = getStatusBarHeight();
            ViewGroup.LayoutParams lp = mTitleBar.getLayoutParams();
            if (lp != null && lp.height > 0) {
                lp.height += barHeight;
                mTitleBar.setLayoutParams(lp);
            }
            mTitleBar.setPadding(mTitleBar.getPaddingLeft(), mTitleBar.getPaddingTop() + barHeight,
                    mTitleBar.getPaddingRight(), mTitleBar.getPaddingBottom());
        }
    }

    public void destroy() {
        mActivity = null;
        mTitleBar = null;
    }

    private int getStatusBarHeight() {
        int id = mActivity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? mActivity.getResources().getDimensionPixelSize(id) : 0;
    }
}
