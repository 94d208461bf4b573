/*
 * Shows the user's activities under four order-status tabs, in a ViewPager with a MagicIndicator
 * title strip. initView finds the views and creates the pager adapter on the child fragment
 * manager. setViewpagerAdapter then adds four MyActivateListFragment pages and wires the navigator
 * to the pager. No injection is done, so this fragment has no presenter.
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

/**
 * 我的活动
 */
public class MyActivateCenterFragment extends BaseFragment {
    private MagicIndicator magicIndicator;
    private CommonNavigator commonNavigator;
    private ViewPager viewPager;

    /**
     * Protected so that a subclass overriding setViewpagerAdapter can add its own pages before the
     * pager is bound.
     */
    protected BasePagerAdapter mAdapter;

    /**
     * Left empty, because this screen only hosts child pages and injects nothing.
     */
    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {

    }

    /**
     * The pager adapter uses this fragment's child fragment manager, so its child pages belong to
     * this fragment rather than to the activity.
     */
    @Override
    public void initView(View rootView) {
        magicIndicator = (MagicIndicator) rootView.findViewById(R.id.magic_indicator);
        viewPager = (ViewPager) rootView.findViewById(R.id.id_stickynavlayout_viewpager);
        mAdapter = new BasePagerAdapter(getChildFragmentManager());
        // Must run after mAdapter is created, since it fills and binds that adapter.
        setViewpagerAdapter();
    }

    protected void setViewpagerAdapter() {
        // The order of addFragment calls sets the tab order and the indices that title clicks jump
        // to.
        mAdapter.addFragment(MyActivateListFragment.newInstance(Constant.TYPE_MY_ACTIVITY_COMPLETE), Constant.MY_ACTIVITY_COMPLETE_NAME);
        mAdapter.addFragment(MyActivateListFragment.newInstance(Constant.TYPE_MY_ACTIVITY_CONCEL), Constant.MY_ACTIVITY_CONCEL_NAME);
        mAdapter.addFragment(MyActivateListFragment.newInstance(Constant.TYPE_MY_ACTIVITY_DRAWBACK), Constant.MY_ACTIVITY_DRAWBACK_NAME);
        mAdapter.addFragment(MyActivateListFragment.newInstance(Constant.TYPE_MY_ACTIVITY_VERIF), Constant.MY_ACTIVITY_VERIF_NAME);

        // The offscreen limit equals the page count, 4, so every page stays created and is not
        // rebuilt when switching tabs.
        viewPager.setOffscreenPageLimit(mAdapter.getCount());
        viewPager.setAdapter(mAdapter);
        commonNavigator = new CommonNavigator(mActivity);
        // Adjust mode spreads the titles evenly across the strip's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count is taken from the pager adapter so titles and pages always match.
                return mAdapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The title fades between the normal and selected colors as the pager scrolls.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mAdapter.getPageTitle(index));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.tab_normal));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.credit_status_green));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The captured final index makes each title jump to its own page.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setColors(ContextCompat.getColor(mActivity, R.color.credit_status_green));
                // Converts 2 dp into pixels for the underline height.
                linePagerIndicator.setLineHeight(UIUtil.dip2px(mActivity, 2));
                // In MODE_MATCH_EDGE the underline spans the full width of the selected title.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
                return linePagerIndicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // Keeps the indicator in sync with pager swipes and page changes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_indicator;
    }

}
