/*
 * Sets up a two-tab pager with titles, holding the post-station list and the mall list, and sets
 * the tab indicator line width to 30.
 */
package com.sydevan.dqh.mvp.ui.fragment.post;

import com.sydevan.dqh.BaseViewPagerSelecFragment;

public class PostAndMallCenterFragment extends BaseViewPagerSelecFragment {

    @Override
    public void 	addAdapterFragment(){

        mAdapter.addFragment(PostStationFragment.newInstance(),"驿站");
        mAdapter.addFragment(MallListFragment.newInstance(),"商城");

    }

    @Override
    protected double getLineWidth() {
        return 30;
    }
}
