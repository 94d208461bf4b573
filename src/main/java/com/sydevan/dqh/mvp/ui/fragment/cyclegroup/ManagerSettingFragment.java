/*
 * Deprecated manager-settings list that shows an add icon in the menu when hosted in
 * SimpleBackActivity. loadData fills the list with three new TeamCycleEntity objects through
 * requestListFinish, and requestList does nothing. processAddManager opens the ADD_MANAGER_TEAM
 * page without a bundle.
 */
package com.sydevan.dqh.mvp.ui.fragment.cyclegroup;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galdevex.libs.base.BaseRecycleFragment;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.widget.EmptyLayout;
import com.sydevan.dqh.R;
import com.sydevan.dqh.common.AppUIHelper;
import com.sydevan.dqh.common.SimpleBackPage;
import com.sydevan.dqh.entity.TeamCycleEntity;
import com.sydevan.dqh.mvp.ui.activity.SimpleBackActivity;
import com.sydevan.dqh.mvp.ui.adapter.TeamCycleEditRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * des:管理员设置
 **/
@Deprecated
public class ManagerSettingFragment extends BaseRecycleFragment {
    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);

        // The cast is guarded, so other host activities simply get no menu icon.
        if (mActivity instanceof SimpleBackActivity) {
            ((SimpleBackActivity) mActivity).setMenuBackgroud(R.drawable.ic_add);
        }

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        mEmptyLayout = (EmptyLayout) rootView.findViewById(R.id.emptyLayout);
        // Shows the loading state until requestListFinish delivers the list.
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mListAdapter = new TeamCycleEditRecycleAdapter(mActivity, 2, true);
        mRecyclerView.setAdapter(mListAdapter);

    }


    @Override
    protected void loadData() {
        super.loadData();

        // Always three entries, all built with the no-argument constructor.
        List<TeamCycleEntity> teamCycleEntities = new ArrayList<TeamCycleEntity>();
        for (int i = 0; i < 3; i++) {
            teamCycleEntities.add(new TeamCycleEntity());
        }
        requestListFinish(true, teamCycleEntities);
    }


    @Override
    protected void requestList(boolean pullToRefresh) {
    }

    @Override
    protected void setListener() {
        super.setListener();
    }

    /**
     * Public so the host can call it; no group id is passed to the page it opens.
     */
    public void processAddManager() {
        AppUIHelper.showSimpleBack(mActivity, SimpleBackPage.ADD_MANAGER_TEAM);
    }
}
