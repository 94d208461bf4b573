/*
 * Lists the members of one team, whose id comes from the host activity's intent, and removes a
 * member when their row is tapped. loadData asks the presenter for the member list, which comes
 * back through processCycleTeamList into an adapter that also drives sticky section headers. A
 * delete reply shows the server message and posts CYCLE_REFRESH on the RxBus, so listeners such as
 * FindCycleGroupFragment mark themselves for reload. It then reloads this list.
 */
package com.sydevan.dqh.mvp.ui.fragment.cyclegroup;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galdevex.libs.base.BaseRecycleAdapter;
import com.galdevex.libs.base.BaseRecycleFragment;
import com.galdevex.libs.common.StickyItemDecoration;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.utils.RxBus;
import com.galdevex.libs.widget.EmptyLayout;
import com.sydevan.dqh.MyApplication;
import com.sydevan.dqh.R;
import com.sydevan.dqh.di.component.DaggerDeleteTeamComponent;
import com.sydevan.dqh.di.module.DeleteTeamModule;
import com.sydevan.dqh.entity.GroupTeamEntity;
import com.sydevan.dqh.mvp.contract.DeleteTeamContract;
import com.sydevan.dqh.mvp.presenter.DeleteTeamPresenter;
import com.sydevan.dqh.mvp.ui.adapter.TeamCycleRecycleAdapter;

import java.util.List;

public class DeleteTeamListFragment extends BaseRecycleFragment<DeleteTeamPresenter> implements DeleteTeamContract.View {


    /**
     * Team id from the intent extra "id". It stays null when the intent or extra is missing and is
     * passed to the presenter as is.
     */
    private String id;

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerDeleteTeamComponent
                .builder()
                .appComponent(appComponent)
                .deleteTeamModule(new DeleteTeamModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void requestList(boolean isRefresh) {
        loadData();
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        Intent intent = mActivity.getIntent();
        if (intent != null) {
            id = intent.getStringExtra("id");
        }
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        mEmptyLayout = (EmptyLayout) rootView.findViewById(R.id.emptyLayout);
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mListAdapter = new TeamCycleRecycleAdapter(mActivity, 2, true);
        // The decoration is built on the same adapter instance the RecyclerView gets, so its
        // headers follow the adapter's data.
        StickyItemDecoration decoration = new StickyItemDecoration((TeamCycleRecycleAdapter) mListAdapter);
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(mListAdapter);
    }

    @Override
    protected void loadData() {
        super.loadData();
        mPresenter.groupTeamList(id);
    }

    @Override
    protected void setListener() {
        super.setListener();
        mListAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {
                GroupTeamEntity item = (GroupTeamEntity) mListAdapter.getItem(position);
                // Members whose type equals "队长" cannot be deleted; a null type counts as a
                // member.
                if (!"队长".equals(item.getType())) {
                    // The progress dialog is not cancelable; processDeleteCycleNum closes it on
                    // success and showNetError closes it on failure.
                    showLoadProgress("删除队友中", false);
                    mPresenter.deleteCycleNum(item.getId());
                }
            }
        });

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setRefreshing();
                refreshData();
            }
        });
    }

    @Override
    public void showNetError(String info) {
        dismissLoadProgress();
        ptrRefreshComplete();

        // The error view is shown only when no members are listed, so a failed delete leaves the
        // current list on screen.
        if (mListAdapter.getCount() == 0) {
            mEmptyLayout.setErrorMessage(info);
            mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    @Override
    public void processCycleTeamList(List<GroupTeamEntity> list, boolean isRefresh) {
        // The presenter's isRefresh value is not used; true is passed every time.
        requestListFinish(true, list);
    }

    @Override
    public void processDeleteCycleNum(String msg, boolean is) {
        dismissLoadProgress();
        MyApplication.showToast(msg);
        // The boolean argument is not read, so every reply takes this same success path, ending
        // with a fresh load of the member list.
        RxBus.get().post("CYCLE_REFRESH", true);
        setRefreshing();
        refreshData();
    }
}
