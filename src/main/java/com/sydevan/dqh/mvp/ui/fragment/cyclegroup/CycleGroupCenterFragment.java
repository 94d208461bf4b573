/*
 * Builds the two tabs of the cycling-group area, a discovery tab and a my-groups tab, and makes
 * the right-hand header text open the SOS screen.
 */
package com.sydevan.dqh.mvp.ui.fragment.cyclegroup;

import android.view.View;

import com.galdevex.libs.app.AppPreferences;
import com.sydevan.dqh.BaseViewPagerSelecFragment;
import com.sydevan.dqh.common.AppUIHelper;

public class CycleGroupCenterFragment extends BaseViewPagerSelecFragment {

    @Override
    public void addAdapterFragment() {
        // A run_mode of 2 only switches the tab labels from the 车队 wording to the 团队 wording; both
        // branches add the same two fragments in the same order.
        if (AppPreferences.getInt("run_mode") == 2) {
            mAdapter.addFragment(FindCycleGroupFragment.newInstance(), "发现团队");
            mAdapter.addFragment(MyCycleGroupFragment.newInstance(), "我的团队");
        } else {
            mAdapter.addFragment(FindCycleGroupFragment.newInstance(), "发现车队");
            mAdapter.addFragment(MyCycleGroupFragment.newInstance(), "我的车队");
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        rightTV.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setListener() {
        super.setListener();
        rightTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUIHelper.showSosActivity(mActivity);
            }
        });
    }

    @Override
    protected double getLineWidth() {
        return 90;
    }
}
