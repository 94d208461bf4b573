/*
 * Lists rentals and opens the detail page for the tapped one. loadData requests the list as a
 * refresh. Later requests go through requestList with the caller's refresh flag. The presenter
 * answers through processRentList or showNetError. A tap passes the row's id in a Bundle under the
 * key "id", which is the key RentCarDetailFragment reads from its activity's intent.
 */
package com.sydevan.dqh.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galdevex.libs.base.BaseRecycleAdapter;
import com.galdevex.libs.base.BaseRecycleFragment;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.widget.EmptyLayout;
import com.sydevan.dqh.R;
import com.sydevan.dqh.common.AppUIHelper;
import com.sydevan.dqh.common.SimpleBackPage;
import com.sydevan.dqh.di.component.DaggerRentCarListComponent;
import com.sydevan.dqh.di.module.RentCarListModule;
import com.sydevan.dqh.entity.RentCarEntity;
import com.sydevan.dqh.mvp.contract.RentCarListContract;
import com.sydevan.dqh.mvp.presenter.RentCarListPresenter;
import com.sydevan.dqh.mvp.ui.adapter.RentCarListAdapter;

import java.util.ArrayList;

/**
 * 租车列表
 */
public class RentCarListFragment extends BaseRecycleFragment<RentCarListPresenter>
    implements RentCarListContract.View{

    /**
     * Builds a plain instance with no arguments Bundle attached.
     */
    public static RentCarListFragment newInstance() {
        RentCarListFragment fragment = new RentCarListFragment();
        return fragment;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // inject() sets mPresenter, which both loadData and requestList dereference.
        DaggerRentCarListComponent.builder()
                .appComponent(appComponent)
                .rentCarListModule(new RentCarListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // setListener dereferences mListAdapter and mEmptyLayout, so these inherited fields must
        // be assigned before it runs.
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        mEmptyLayout = (EmptyLayout) view.findViewById(R.id.emptyLayout);
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mListAdapter = new RentCarListAdapter(mActivity, 2);
        mRecyclerView.setAdapter(mListAdapter);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The first load is requested as a refresh, through the same presenter call that
        // requestList uses.
        mPresenter.loadRentCarList(true);
    }

    @Override
    protected void setListener() {
        super.setListener();
        mListAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {
                // The cast relies on the adapter holding RentCarEntity items from processRentList.
                // getId() goes into the Bundle as it is, so a null id reaches the detail page as
                // null.
                RentCarEntity entity = (RentCarEntity) mListAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", entity.getId());
                // The detail screen is opened through the generic SimpleBackPage host with the
                // RENT_CAR_DETAIL page and the Bundle.
                AppUIHelper.showSimpleBack(mActivity, SimpleBackPage.RENT_CAR_DETAIL, bundle);
            }
        });
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty or error layout retries with a full refresh.
                setRefreshing();
                refreshData();
            }
        });
    }

    @Override
    protected void requestList(boolean isRefresh) {
        // isRefresh is passed straight through, so the presenter can tell a full reload from a
        // later load.
        mPresenter.loadRentCarList(isRefresh);
    }

    @Override
    public void showNetError(String msg) {
        // The refresh indicator is stopped in every case, but the error view replaces the list
        // only when it is empty, so existing rows survive a failed refresh.
        ptrRefreshComplete();
        if (mListAdapter.getCount() == 0) {
            mEmptyLayout.setErrorMessage(msg);
            mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    @Override
    public void processRentList(ArrayList<RentCarEntity> list) {
        // The first argument is always true, whatever isRefresh flag the request was made with.
        requestListFinish(true, list);
    }
}
