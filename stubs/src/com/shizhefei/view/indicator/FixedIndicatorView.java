/* Stand-in for the ViewPagerIndicator library (com.shizhefei.view.indicator): only the members this app calls. */
package com.shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.List;

/** Tabs of equal width in one row, with the scroll bar drawn under the selected tab. */
public class FixedIndicatorView extends LinearLayout implements Indicator {
    private final Paint mPaint = new Paint();
    private ColorBar mScrollBar;
    private OnTransitionTextListener mTransitionListener;
    private int mCurrentItem;

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setScrollBar(ColorBar scrollBar) {
        this.mScrollBar = scrollBar;
        invalidate();
    }

    @Override
    public void setOnTransitionListener(OnTransitionTextListener listener) {
        this.mTransitionListener = listener;
        setCurrentItem(mCurrentItem);
    }

    /**
     * The library's indicator gets its tabs from an adapter, while this stub takes finished views
     * from IndicatorViewPager.
     */
    @Override
    public void setTabs(List<View> tabs) {
        removeAllViews();
        setOrientation(HORIZONTAL);
        for (View tab : tabs) {
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setCurrentItem(mCurrentItem);
    }

    @Override
    public void setCurrentItem(int position) {
        mCurrentItem = position;
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            tab.setSelected(i == position);
            if (mTransitionListener != null) {
                mTransitionListener.apply(tab, i == position);
            }
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The bar jumps straight to the selected tab, while the library slides it along as the
        // pages scroll.
        super.dispatchDraw(canvas);
        View tab = getChildAt(mCurrentItem);
        if (mScrollBar != null && tab != null) {
            mPaint.setColor(mScrollBar.getColor());
            canvas.drawRect(tab.getLeft(), getHeight() - mScrollBar.getHeight(), tab.getRight(), getHeight(), mPaint);
        }
    }
}
