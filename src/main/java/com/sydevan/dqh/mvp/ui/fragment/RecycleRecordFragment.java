/*
 * Shows a scrolling list of cycle records, reloads it from the presenter each time the fragment
 * resumes, and opens a detail screen when a row is tapped. Dagger injects the presenter, and
 * initView fills the list fields inherited from the base class. The presenter answers through
 * processRecordList or showNetError. The empty layout starts in its loading state and becomes a
 * retry target after a failure that leaves the list empty.
 */
package com.sydevan.dqh.mvp.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galdevex.libs.base.BaseRecycleAdapter;
import com.galdevex.libs.base.BaseRecycleFragment;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.widget.EmptyLayout;
import com.sydevan.dqh.R;
import com.sydevan.dqh.common.AppUIHelper;
import com.sydevan.dqh.di.component.DaggerRecycleRecordComponent;
import com.sydevan.dqh.di.module.RecycleRecordModule;
import com.sydevan.dqh.entity.CycleRecordEntity;
import com.sydevan.dqh.mvp.contract.RecycleRecordContract;
import com.sydevan.dqh.mvp.presenter.RecycleRecordPresenter;
import com.sydevan.dqh.mvp.ui.adapter.CycleRecordRecycleAdapter;

import java.util.List;

public class RecycleRecordFragment extends BaseRecycleFragment<RecycleRecordPresenter>
        implements RecycleRecordContract.View{

    /**
     * Builds a plain instance with no arguments Bundle attached.
     */
    public static RecycleRecordFragment newInstance(String param1) {
        RecycleRecordFragment fragment = new RecycleRecordFragment();
        return fragment;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // The module receives this fragment as the contract View, and inject() sets mPresenter,
        // which requestList dereferences on every load.
        DaggerRecycleRecordComponent.builder()
                .appComponent(appComponent)
                .recycleRecordModule(new RecycleRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        // setListener dereferences both mEmptyLayout and mListAdapter, so these inherited fields
        // must be assigned before it runs.
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        mEmptyLayout = (EmptyLayout) view.findViewById(R.id.emptyLayout);
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mListAdapter = new CycleRecordRecycleAdapter(mActivity, 2);
        mRecyclerView.setAdapter(mListAdapter);
    }

    @Override
    protected boolean initRefresh() {
        return false;
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Tapping the empty or error layout retries with the same full refresh that onResume
        // performs.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRefreshing();
                refreshData();
            }
        });

        mListAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {
                // The cast relies on the adapter holding the CycleRecordEntity items delivered
                // through processRecordList.
                CycleRecordEntity entity = (CycleRecordEntity) mListAdapter.getItem(position);
                AppUIHelper.showCycleRecordDetail(mActivity, entity);
            }
        });
    }

    @Override
    public void onResume() {
        // Refreshing here means the list is fetched again each time the fragment comes back into
        // view, for example after returning from the detail screen.
        super.onResume();
        setRefreshing();
        refreshData();
    }

    @Override
    protected void requestList(boolean isRefresh) {
        // isRefresh is passed straight through, so the presenter can tell a full reload from a
        // later load.
        mPresenter.cycleRecordList(isRefresh);
    }

    @Override
    public void showNetError(String msg) {
        // The refresh indicator is stopped in every case, but the error view replaces the list
        // only when no rows are shown, so a failed refresh over existing rows leaves them visible.
        ptrRefreshComplete();
        if (mListAdapter.getCount() == 0) {
            mEmptyLayout.setErrorMessage(msg);
            mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    @Override
    public void processRecordList(List<CycleRecordEntity> list) {
        // The first argument is always true here, whatever isRefresh flag the request was made
        // with.
        requestListFinish(true, list);
    }
}
