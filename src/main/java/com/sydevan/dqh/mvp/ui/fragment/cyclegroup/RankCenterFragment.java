/*
 * Deprecated pager that adds two separate RankCycleFragment instances as tabs and sets the tab
 * line width to 30.
 */
package com.sydevan.dqh.mvp.ui.fragment.cyclegroup;

import com.sydevan.dqh.BaseViewPagerSelecFragment;

@Deprecated
public class RankCenterFragment extends BaseViewPagerSelecFragment {

    @Override
    public void addAdapterFragment() {
        mAdapter.addFragment(RankCycleFragment.newInstance(),"月度");
        mAdapter.addFragment(RankCycleFragment.newInstance(),"年度");
    }

    @Override
    protected double getLineWidth() {
        return 30;
    }
}
