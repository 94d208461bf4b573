/*
 * Tells the sliding panel how far a NestedScrollView inside it can still scroll in the drag
 * direction; any other view type reports 0.
 */
package com.sydevan.dqh.common;

import android.support.v4.widget.NestedScrollView;
import android.view.View;

import com.sothree.slidinguppanel.ScrollableViewHelper;

/**
 * 处理ScrollView嵌套ScrollView，滑动冲突
 */

public class NestedScrollableViewHelper extends ScrollableViewHelper {

    @Override
    public int getScrollableViewScrollPosition(View scrollableView, boolean isSlidingUp) {
        int position = 0;
        if (scrollableView instanceof NestedScrollView) {
            if(isSlidingUp){
                position = scrollableView.getScrollY();
            }else {
                NestedScrollView nsv = (NestedScrollView) scrollableView;
                View child = nsv.getChildAt(0);
                // Distance left to the bottom: child bottom 2000, view height 800 and scrollY 1200
                // give 0, meaning fully scrolled down.
                position = child.getBottom() - (nsv.getHeight() + nsv.getScrollY());
            }
        }
        return position;
    }
}
