/*
 * Shows the user's cycle records in a single unpaged list and opens a detail screen for the tapped
 * record. Data is requested from the presenter's list call each time the fragment resumes, and
 * replies come back through processList or showNetError. Tapping the empty or error layout retries
 * the same request.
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
import com.sydevan.dqh.di.component.DaggerWalkRecordComponent;
import com.sydevan.dqh.di.module.WalkRecordModule;
import com.sydevan.dqh.entity.CycleRecordEntity;
import com.sydevan.dqh.mvp.contract.WalkRecordContract;
import com.sydevan.dqh.mvp.presenter.WalkRecordPresenter;
import com.sydevan.dqh.mvp.ui.adapter.WalkRecordAdapter;

import java.util.List;

public class WalkRecordFragment extends BaseRecycleFragment<WalkRecordPresenter> implements WalkRecordContract.View {

    public static WalkRecordFragment newInstance(String __) {
        WalkRecordFragment fragment = new WalkRecordFragment();
        return fragment;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerWalkRecordComponent
                .builder()
                .appComponent(appComponent)
                .walkRecordModule(new WalkRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected boolean initRefresh() {
        return false;
    }

    @Override
    protected boolean isCanLoadMore() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        mEmptyLayout = (EmptyLayout) rootView.findViewById(R.id.emptyLayout);
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mListAdapter = new WalkRecordAdapter(mActivity, 2);
        mRecyclerView.setAdapter(mListAdapter);
    }

    @Override
    protected void setListener() {
        super.setListener();
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setRefreshing();
                refreshData();
            }
        });

        mListAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {
                // The adapter holds the CycleRecordEntity rows fed in by processList, so this cast
                // matches, and the entity is handed to the detail screen as is.
                CycleRecordEntity recordEntity = (CycleRecordEntity) mListAdapter.getItem(position);
                AppUIHelper.showCycleRecordDetail(mActivity, recordEntity);
            }
        });
    }

    @Override
    public void onResume() {
        // Reloading on every resume, not only on first load, means the list is fetched again after
        // returning from the detail screen or anywhere else, so changes made elsewhere show up
        // without a manual refresh.
        super.onResume();
        setRefreshing();
        refreshData();
    }

    @Override
    protected void requestList(boolean isRefresh) {
        // The isRefresh flag is ignored: list takes no page or cursor, so every request fetches
        // the whole record list.
        mPresenter.list();
    }

    @Override
    public void showNetError(String info) {
        // This fragment shows no load progress dialog, so only the refresh indicator is stopped.
        // The error view appears only when there are no rows yet; otherwise the existing records
        // stay visible.
        ptrRefreshComplete();
        if (mListAdapter.getCount() == 0) {
            mEmptyLayout.setErrorMessage(info);
            mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    @Override
    public void processList(List<CycleRecordEntity> list) {
        requestListFinish(true, list);
    }
}
