/*
 * Shows the group teams for the id passed in the host activity's intent, built on the shared
 * recycler-list base class. initView reads the id and wires the recycler view, the empty layout
 * and a sticky decoration. loadData and requestList both hand that id to the presenter's
 * groupTeamList, and the presenter answers through processCycleTeamList or showNetError. Tapping
 * the empty layout restarts loading through refreshData.
 */
package com.sydevan.dqh.mvp.ui.fragment.cyclegroup;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.galdevex.libs.base.BaseRecycleAdapter;
import com.galdevex.libs.base.BaseRecycleFragment;
import com.galdevex.libs.common.StickyItemDecoration;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.widget.EmptyLayout;
import com.sydevan.dqh.R;
import com.sydevan.dqh.di.component.DaggerTeamCycleListComponent;
import com.sydevan.dqh.di.module.TeamCycleListModule;
import com.sydevan.dqh.entity.GroupTeamEntity;
import com.sydevan.dqh.mvp.contract.TeamCycleListContract;
import com.sydevan.dqh.mvp.presenter.TeamCycleListPresenter;
import com.sydevan.dqh.mvp.ui.adapter.TeamCycleRecycleAdapter;

import java.util.List;

public class TeamCycleListFragment extends BaseRecycleFragment<TeamCycleListPresenter> implements TeamCycleListContract.View {
    private String id;

    @Override
    protected void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // mPresenter is only set by this injection, with this fragment as the contract view, so
        // loadData and requestList depend on it having run.
        DaggerTeamCycleListComponent
                .builder()
                .appComponent(appComponent)
                .teamCycleListModule(new TeamCycleListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        Intent intent = mActivity.getIntent();
        if (intent != null) {
            // With no "id" extra, id stays null and that null is passed to the presenter unchanged
            // on every load.
            id = intent.getStringExtra("id");
        }

        mRecyclerView = rootView.findViewById(R.id.recyclerView);
        mEmptyLayout = rootView.findViewById(R.id.emptyLayout);
        // Starts in the loading state, so the empty layout shows progress until the first list or
        // error arrives.
        this.mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mListAdapter = new TeamCycleRecycleAdapter(mActivity, 2);
        // StickyItemDecoration takes the concrete adapter type, hence the cast of the field
        // assigned just above.
        StickyItemDecoration decoration = new StickyItemDecoration((TeamCycleRecycleAdapter) mListAdapter);
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(mListAdapter);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The first load; pull-to-refresh asks again through requestList.
        mPresenter.groupTeamList(id);
    }

    @Override
    protected void setListener() {
        super.setListener();
        mListAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long rowId) {
                GroupTeamEntity entity = ((GroupTeamEntity) mListAdapter.getItem(position));
            }
        });

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The refreshing state is set before refetching so the retry shows progress while
                // the request runs.
                setRefreshing();
                refreshData();
            }
        });
    }

    @Override
    public void showNetError(String msg) {
        dismissLoadProgress();
        ptrRefreshComplete();
        // Only an empty list switches to the error view; rows already on screen stay, and the
        // failure just ends the loading and pull-to-refresh indicators.
        if (mListAdapter.getCount() == 0) {
            mEmptyLayout.setErrorMessage(msg);
            mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    @Override
    protected void requestList(boolean pullToRefresh) {
        // pullToRefresh is not passed on, so every request asks for the whole list for the same
        // id.
        mPresenter.groupTeamList(id);
    }

    @Override
    public void processCycleTeamList(List<GroupTeamEntity> datas, boolean isCycle) {
        // Each response goes to requestListFinish with a fixed true, whatever isCycle holds.
        requestListFinish(true, datas);
    }
}
