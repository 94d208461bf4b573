/*
 * Fills a list with three default TeamCycleEntity rows that are built locally, not fetched, and
 * shows them through TeamCycleEditRecycleAdapter. Nothing is injected and requestList does
 * nothing, so no presenter is involved and the rows come only from loadData.
 */
package com.sydevan.dqh.mvp.ui.fragment.cyclegroup;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galdevex.libs.base.BaseRecycleFragment;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.widget.EmptyLayout;
import com.sydevan.dqh.R;
import com.sydevan.dqh.entity.TeamCycleEntity;
import com.sydevan.dqh.mvp.ui.adapter.TeamCycleEditRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class AddManagerTeamFragment extends BaseRecycleFragment {

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        mEmptyLayout = (EmptyLayout) rootView.findViewById(R.id.emptyLayout);
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mListAdapter = new TeamCycleEditRecycleAdapter(mActivity, 2, false);
        mRecyclerView.setAdapter(mListAdapter);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Three rows built with the no-argument constructor, so each carries only that
        // constructor's default values.
        List<TeamCycleEntity> cycleEntities = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            cycleEntities.add(new TeamCycleEntity());
        }
        requestListFinish(true, cycleEntities);
    }

    @Override
    protected void setListener() {
        super.setListener();
    }

    @Override
    protected void requestList(boolean isRefresh) {

    }
}
