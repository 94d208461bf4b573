/*
 * Builds a three-tab screen of consume records, where each tab is a ConsumeRecordFragment created
 * with a different type key and added to a pager adapter with its display name. A MagicIndicator
 * above the ViewPager draws one colour-changing title per page and a line under the selected one.
 * ViewPagerHelper.bind keeps the indicator and pager in step while swiping, and tapping a title
 * jumps the pager to that index. setViewpagerAdapter needs initView to have found both views and
 * created mAdapter first.
 */
package com.sydevan.dqh.mvp.ui.fragment;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.galdevex.libs.base.BaseFragment;
import com.galdevex.libs.base.BasePagerAdapter;
import com.galdevex.libs.common.Constant;
import com.galdevex.libs.di.component.AppComponent;
import com.sydevan.dqh.R;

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

public class RecordConsumeCenterFragment extends BaseFragment {

    private CommonNavigator commonNavigator;
    private MagicIndicator magicIndicator;
    private ViewPager viewPager;
    /**
     * Protected, and created in initView just before setViewpagerAdapter fills it.
     */
    protected BasePagerAdapter mAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_indicator;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public void initView(View view) {
        magicIndicator = view.findViewById(R.id.magic_indicator);
        viewPager = view.findViewById(R.id.id_stickynavlayout_viewpager);
        // Uses this fragment's child FragmentManager, so the pages belong to this fragment rather
        // than the activity.
        mAdapter = new BasePagerAdapter(getChildFragmentManager());
        setViewpagerAdapter();
    }

    protected void setViewpagerAdapter() {
        // Tab order sets page indexes: 0 complete, 1 drawback, 2 used.
        mAdapter.addFragment(ConsumeRecordFragment.newInstance(Constant.TYPE_MY_ACTIVITY_COMPLETE),Constant.MY_ACTIVITY_COMPLETE_NAME);
        mAdapter.addFragment(ConsumeRecordFragment.newInstance(Constant.TYPE_MY_ACTIVITY_DRAWBACK),Constant.MY_ACTIVITY_DRAWBACK_NAME);
        mAdapter.addFragment(ConsumeRecordFragment.newInstance(Constant.TYPE_MY_ACTIVITY_VERIF),Constant.MY_ACTIVITY_USE_NAME);


        // The limit equals the page count, 3 here, so every tab stays created and switching tabs
        // does not rebuild their fragments.
        viewPager.setOffscreenPageLimit(mAdapter.getCount());
        viewPager.setAdapter(mAdapter);


        commonNavigator = new CommonNavigator(mActivity);
        // Adjust mode spreads the titles across the full indicator width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count comes from mAdapter, so the indicator always has one title per page.
                return mAdapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mAdapter.getPageTitle(index));
                // Titles use text size 14, the normal colour when unselected and green when
                // selected; ColorTransitionPagerTitleView blends between the two as the pager
                // scrolls.
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mActivity,R.color.tab_normal));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity,R.color.credit_status_green));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setColors(ContextCompat.getColor(mActivity,R.color.credit_status_green));
                // 2 dp is converted to pixels for the line height; MODE_MATCH_EDGE makes the line
                // as wide as the title view.
                linePagerIndicator.setLineHeight(UIUtil.dip2px(mActivity, 2));
                linePagerIndicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding after setNavigator lets the pager's scroll and selection events drive the
        // indicator.
        ViewPagerHelper.bind(magicIndicator, viewPager);

    }
}
