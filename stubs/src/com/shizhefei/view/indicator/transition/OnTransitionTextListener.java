/* Stand-in for the ViewPagerIndicator library (com.shizhefei.view.indicator): only the members this app calls. */
package com.shizhefei.view.indicator.transition;

import android.view.View;
import android.widget.TextView;

/** Gives a TextView tab the selected or unselected text colour and size (sp). */
public class OnTransitionTextListener {
    private int mSelectColor;
    private int mUnSelectColor;
    private float mSelectSize;
    private float mUnSelectSize;

    public OnTransitionTextListener setColor(int selectColor, int unSelectColor) {
        this.mSelectColor = selectColor;
        this.mUnSelectColor = unSelectColor;
        return this;
    }

    public OnTransitionTextListener setSize(float selectSize, float unSelectSize) {
        this.mSelectSize = selectSize;
        this.mUnSelectSize = unSelectSize;
        return this;
    }

    /**
     * Only end states; the library also blends them during a swipe.
     */
    public void apply(View tab, boolean selected) {
        if (!(tab instanceof TextView)) {
            return;
        }
        TextView textView = (TextView) tab;
        textView.setTextColor(selected ? mSelectColor : mUnSelectColor);
        float size = selected ? mSelectSize : mUnSelectSize;
        if (size > 0) {
            textView.setTextSize(size);
        }
    }
}
