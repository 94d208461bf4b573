/*
 * Lists the coupons of one type, read from the "type" argument and "1" by default, in a
 * RecyclerView with no paging. Type "1" requests its list from loadData. Other types wait until
 * their tab is visible and then request once, with hasLoadOnce shared between setUserVisibleHint
 * and loadData to prevent a second request. Results pass through the presenter into
 * processCouponList and requestListFinish, and errors go to showNetError. Tapping a row opens the
 * coupon detail page with the row's id.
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
import com.sydevan.dqh.di.component.DaggerCouponListComponent;
import com.sydevan.dqh.di.module.CouponListModule;
import com.sydevan.dqh.entity.CouponEntity;
import com.sydevan.dqh.mvp.contract.CouponListContract;
import com.sydevan.dqh.mvp.presenter.CouponListPresenter;
import com.sydevan.dqh.mvp.ui.adapter.CouponRecycleAdapter;

import java.util.ArrayList;

public class CouponListFragment extends BaseRecycleFragment<CouponListPresenter> implements CouponListContract.View {
    /**
     * Used as-is when no arguments bundle was set. newInstance always sets one.
     */
    private String type = "1";

    public static CouponListFragment newInstance(String c) {
        CouponListFragment fragment = new CouponListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", c);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerCouponListComponent
            .builder()
            .appComponent(appComponent)
            .couponListModule(new CouponListModule(this))
            .build()
            .inject(this);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
        }
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        mEmptyLayout = (EmptyLayout) rootView.findViewById(R.id.emptyLayout);
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mListAdapter = new CouponRecycleAdapter(mActivity, 2);
        mRecyclerView.setAdapter(mListAdapter);
    }

    /**
     * This flag makes a non-"1" tab request at most once, whichever of setUserVisibleHint or
     * loadData reaches it first.
     */
    private boolean hasLoadOnce = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //加载过了不再加载
        if (isVisibleToUser && !hasLoadOnce && getView() != null) {
            if (!type.equals("1")) {
                requestList(true);
            }
            // The flag is set for type "1" as well, although no request is made here, because
            // loadData already loaded that type.
            hasLoadOnce = true;
        }
    }

    @Override
    protected void loadData() {
        // Only type "1" loads eagerly. The other types load through setUserVisibleHint, or here
        // when the tab was already visible before its view existed.
        if (type.equals("1")) {
            requestList(true);
        } else if (getUserVisibleHint() && !hasLoadOnce) {
            requestList(true);
            hasLoadOnce = true;
        }
    }

    /**
     * Returning false disables paging, so each request replaces the whole list.
     */
    @Override
    protected boolean isCanLoadMore() {
        return false;
    }

    @Override
    protected void setListener() {
        super.setListener();
        mListAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {
                // The position indexes the adapter's items, which are the CouponEntity objects
                // delivered through processCouponList.
                CouponEntity entity = (CouponEntity) mListAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", entity.getFId());
                AppUIHelper.showSimpleBack(mActivity, SimpleBackPage.COUPON_DETAIL, bundle);
            }
        });

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refresh indicator is shown before refreshData runs, so the retry looks like
                // a pull-to-refresh.
                setRefreshing();
                refreshData();
            }
        });
    }

    @Override
    protected void requestList(boolean isRefresh) {
        // isRefresh is ignored, and every call fetches the full list for this type.
        mPresenter.loadCouponList(type);
    }

    @Override
    public void showNetError(String errorMessage) {
        // The pull indicator is stopped first. The error view replaces only an empty list, so rows
        // that are already shown stay visible.
        ptrRefreshComplete();
        if (mListAdapter.getCount() == 0) {
            mEmptyLayout.setErrorMessage(errorMessage);
            mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }
    @Override
    public void processCouponList(ArrayList<CouponEntity> products) {
        // Passing true handles each result as a refresh rather than as an appended page.
        requestListFinish(true, products);
    }
}
