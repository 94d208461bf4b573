/*
 * Hosts two tabs in a ViewPager, joined to an indicator through IndicatorViewPager. The first page
 * is an ActivateListFragment and the second is a MyActivateCenterFragment. The indicator draws a
 * green bar under the current tab and changes tab text colour and size as the pager moves.
 * MyAdapter supplies the tab views, the page fragments and the page count, and these must agree on
 * two pages.
 */
package com.sydevan.dqh.mvp.ui.fragment;

import android.content.res.Resources;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdevex.libs.base.BaseFragment;
import com.galdevex.libs.common.Constant;
import com.galdevex.libs.di.component.AppComponent;
import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.sydevan.dqh.R;

public class ActivateCenterFragment extends BaseFragment {

    /**
     * Connects the indicator and the pager, and holds the adapter given to it.
     */
    private IndicatorViewPager indicatorViewPager;

    @Override protected int getLayoutId() {
        return R.layout.fragment_activity_center;
    }

    @Override protected void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override public void initView(View rootView) {
        ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.tabmain_viewPager);
        Indicator indicator = (Indicator) rootView.findViewById(R.id.tabmain_indicator);
        // Draws a green bar under the selected tab, built with a thickness argument of 5.
        indicator.setScrollBar(new ColorBar(mActivity, Color.GREEN, 5));
        final Resources res = getResources();
        final int colorTabSelect = res.getColor(R.color.black);
        final int colorTabNotSelect = res.getColor(R.color.main_gray);
        // The selected size of 19.2 is 1.2 times the unselected size of 16, so the current tab's
        // text grows by a fifth.
        final float unSelectSize = 16;
        final float selectSize = 19.2f;

        indicator.setOnTransitionListener(
            new OnTransitionTextListener().setColor(colorTabSelect, colorTabNotSelect).setSize(selectSize, unSelectSize));
        // With only two pages, a limit of 2 keeps both page fragments alive as the user swipes.
        viewPager.setOffscreenPageLimit(2);
        indicatorViewPager = new IndicatorViewPager(indicator, viewPager);
        // Uses the child fragment manager so the page fragments belong to this fragment and are
        // removed along with it.
        indicatorViewPager.setAdapter(new MyAdapter(getChildFragmentManager()));
    }

    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        /**
         * Reuses convertView when there is one; the root of tab_top must be a TextView, because it
         * is cast directly.
         */
        @Override public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mActivity).inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            // Position 0 gets the first label; every other position gets the second, which fits
            // the page count of 2.
            if (position == 0) {
                textView.setText(Constant.ACTIVITY_RECYCLE);
            } else {
                textView.setText(Constant.MY_ACTIVITY);
            }
            return convertView;
        }

        @Override public Fragment getFragmentForPage(int position) {
            // The first page gets TYPE_ACTIVITY_RECYCLE as its "title" argument.
            return position == 0 ? ActivateListFragment.newInstance(Constant.TYPE_ACTIVITY_RECYCLE)
                : new MyActivateCenterFragment();
        }

        /**
         * Must match the cases handled above; a larger count would give extra pages the second
         * label and a new MyActivateCenterFragment.
         */
        @Override public int getCount() {
            return 2;
        }
    }
}
