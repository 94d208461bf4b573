/*
 * Shows three coupon lists as swipeable pages under a tab strip. setViewpagerAdapter, called from
 * initView, adds three CouponListFragment pages built with "1", "2" and "3" and titled from
 * Constant, then attaches the adapter. It then builds a CommonNavigator whose tab count and titles
 * come from that same adapter. ViewPagerHelper.bind links the MagicIndicator to the ViewPager, so
 * swiping moves the tab highlight, while tapping a tab sets the current page.
 */
package com.sydevan.dqh.mvp.ui.fragment.user;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.galdevex.libs.base.BaseFragment;
import com.galdevex.libs.base.BasePagerAdapter;
import com.galdevex.libs.common.Constant;
import com.galdevex.libs.di.component.AppComponent;
import com.sydevan.dqh.R;
import com.sydevan.dqh.mvp.ui.fragment.CouponListFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class CouponCenterFragment extends BaseFragment {

    // tab
    protected BasePagerAdapter mAdapter;
    private ViewPager viewPager;
    private MagicIndicator magicIndicator;
    private CommonNavigator commonNavigator;

    @Override
    public void initView(View view) {
        magicIndicator = (MagicIndicator) view.findViewById(R.id.magic_indicator);
        viewPager = (ViewPager) view.findViewById(R.id.id_stickynavlayout_viewpager);
        // Uses this fragment's child fragment manager, so the pages are held as children of this
        // fragment rather than at activity level.
        mAdapter = new BasePagerAdapter(getChildFragmentManager());
        setViewpagerAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_indicator;
    }

    protected void setViewpagerAdapter() {
        // The order of addFragment calls sets the tab order: index 0 is the list built with "1",
        // index 2 the one built with "3".
        mAdapter.addFragment(CouponListFragment.newInstance("1"), Constant.COUPON_USER_NAME);
        mAdapter.addFragment(CouponListFragment.newInstance("2"), Constant.COUPON_SHARE_NAME);
        mAdapter.addFragment(CouponListFragment.newInstance("3"), Constant.COUPON_SHARE_USER_NAME);

        // Setting the limit to the page count (3) keeps every page alive while switching tabs, so
        // no list is torn down and rebuilt on a swipe.
        viewPager.setOffscreenPageLimit(mAdapter.getCount());
        viewPager.setAdapter(mAdapter);

        commonNavigator = new CommonNavigator(mActivity);
        // Adjust mode spreads the titles across the available width instead of laying them out in
        // a scrolling strip.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mAdapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The title fades between the normal and selected colors as the pager scrolls.
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(mAdapter.getPageTitle(index));
                titleView.setTextSize(14);

                titleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.tab_normal));
                titleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.credit_status_green));

                titleView.setOnClickListener((view) -> {
                    // Each tab's listener captures its own final index, so a tap jumps to that
                    // tab's page.
                    viewPager.setCurrentItem(index);
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ContextCompat.getColor(mActivity, R.color.credit_status_green));
                // Converts 2 dp to pixels for the device density before setting the line height.
                indicator.setLineHeight(UIUtil.dip2px(mActivity, 2));
                indicator.setMode(0);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // The bind comes after setNavigator, so page changes drive the navigator already attached.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
    }
}
