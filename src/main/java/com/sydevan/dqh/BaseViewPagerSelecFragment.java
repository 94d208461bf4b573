/*
 * Abstract fragment base that builds a tabbed pager with a top indicator. initView finds the
 * indicator, pager and right-side text view in fragment_map_point, creates the adapter on the
 * activity's fragment manager, then calls setViewpagerAdapter. That method calls the subclass's
 * addAdapterFragment to fill mAdapter, then sets the offscreen limit from the page count, attaches
 * the adapter, and builds a CommonNavigator whose titles and underline read from that adapter. The
 * offscreen limit is fixed from the page count at that moment.
 */
package com.sydevan.dqh;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.galdevex.libs.base.BaseFragment;
import com.galdevex.libs.base.BasePagerAdapter;
import com.galdevex.libs.di.component.AppComponent;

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

public abstract class BaseViewPagerSelecFragment extends BaseFragment {
    private ViewPager viewPager;
    protected BasePagerAdapter mAdapter;
    private MagicIndicator indicator;
    private CommonNavigator commonNavigator;
    protected TextView rightTV;

    @Override
    public void initView(View view) {
        setToolbar("");
        indicator = (MagicIndicator) view.findViewById(R.id.indicator);
        viewPager = (ViewPager) view.findViewById(R.id.id_stickynavlayout_viewpager);
        // Uses the hosting activity's support fragment manager, so page fragments are managed at
        // activity level.
        mAdapter = new BasePagerAdapter(mActivity.getSupportFragmentManager());
        rightTV=(TextView)view.findViewById(R.id.rightTV);
        setViewpagerAdapter();
    }

    protected void setViewpagerAdapter() {
        // Pages must be added before getCount is read on the next line; an empty adapter at that
        // point would make the limit zero, which ViewPager raises to its default of 1.
        addAdapterFragment();
        // Keeps every page alive: with 3 pages the limit is 3, so swiping never destroys and
        // rebuilds a page fragment.
        viewPager.setOffscreenPageLimit(mAdapter.getCount());
        viewPager.setAdapter(mAdapter);
        commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mAdapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The color-transition title blends between the normal and selected colors as the
                // pager scrolls between tabs.
                SimplePagerTitleView view = new ColorTransitionPagerTitleView(context);
                view.setText(mAdapter.getPageTitle(index));
                view.setTextSize(14);
                view.setNormalColor(ContextCompat.getColor(mActivity, R.color.tab_normal));
                view.setSelectedColor(ContextCompat.getColor(mActivity, R.color.credit_status_green));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each click listener captures its own final index, so tapping the third
                        // title jumps to page 2.
                        viewPager.setCurrentItem(index);
                    }
                });
                return view;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ContextCompat.getColor(mActivity, R.color.credit_status_green));
                indicator.setLineHeight(UIUtil.dip2px(mActivity, 2));
                // MODE_EXACTLY draws the underline at the fixed width set below instead of
                // matching the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // getLineWidth is in dp and converted to pixels here; the default 30 becomes 60px
                // on a 2x density screen.
                indicator.setLineWidth(UIUtil.dip2px(mActivity, getLineWidth()));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Binding forwards pager scroll and selection events to the indicator so title colors and
        // underline follow swipes.
        ViewPagerHelper.bind(indicator, viewPager);
    }

    /**
     * Subclasses add their page fragments and titles to mAdapter here; it runs before the adapter
     * is attached.
     */
    public abstract void addAdapterFragment();

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_map_point;
    }

    /**
     * Override to change the underline width, given in dp.
     */
    protected double getLineWidth(){
        return 30;
    }

}
