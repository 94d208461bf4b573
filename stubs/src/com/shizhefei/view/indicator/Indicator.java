/* Stand-in for the ViewPagerIndicator library (com.shizhefei.view.indicator): only the members this app calls. */
package com.shizhefei.view.indicator;

import android.view.View;

import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.List;

/** A tab strip; FixedIndicatorView is the view to put in a layout. */
public interface Indicator {
    /** The bar drawn under the selected tab. */
    void setScrollBar(ColorBar scrollBar);

    /** Styles each tab as selected or not. */
    void setOnTransitionListener(OnTransitionTextListener listener);

    /** Replaces the tabs (used by IndicatorViewPager). */
    void setTabs(List<View> tabs);

    void setCurrentItem(int position);
}
