/* Stand-in for the ViewPagerIndicator library (com.shizhefei.view.indicator): only the members this app calls. */
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;

/** A solid bar of the given colour and height (px) under the selected tab. */
public class ColorBar {
    private final int mColor;
    private final int mHeight;

    public ColorBar(Context context, int color, int height) {
        this.mColor = color;
        this.mHeight = height;
    }

    public int getColor() {
        return mColor;
    }

    public int getHeight() {
        return mHeight;
    }
}
