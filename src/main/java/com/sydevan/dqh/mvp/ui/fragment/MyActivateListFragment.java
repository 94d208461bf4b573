/*
 * Shows one tab of the user's activity orders as a two-column grid. The tab is chosen by a title
 * string read from the arguments bundle, and every list request passes it on to the presenter.
 * Loading is lazy for every tab except the complete one: loadData requests the complete tab at
 * once, while other tabs wait until they are both created and visible. hasLoadOnce makes sure that
 * first automatic request happens only once. The presenter answers through processActivityList or
 * showNetError, and both hand control back to the base list fragment.
 */
package com.sydevan.dqh.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.galdevex.libs.base.BaseRecycleAdapter;
import com.galdevex.libs.base.BaseRecycleFragment;
import com.galdevex.libs.common.Constant;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.widget.EmptyLayout;
import com.sydevan.dqh.R;
import com.sydevan.dqh.common.AppUIHelper;
import com.sydevan.dqh.common.SimpleBackPage;
import com.sydevan.dqh.di.component.DaggerActivateListComponent;
import com.sydevan.dqh.di.module.ActivateListModule;
import com.sydevan.dqh.entity.ActivateEntity;
import com.sydevan.dqh.mvp.contract.ActivateListContract;
import com.sydevan.dqh.mvp.presenter.ActivateListPresenter;
import com.sydevan.dqh.mvp.ui.adapter.ActivateRecycleAdapter;

import java.util.List;

public class MyActivateListFragment extends BaseRecycleFragment<ActivateListPresenter> implements ActivateListContract.View{

    /**
     * Set once the first automatic request for a visible tab has been made. It is never reset
     * here, so later loads come only from refresh or retry.
     */
    private boolean hasLoadOnce = false;
    /**
     * Defaults to the complete tab, which loadData loads eagerly; initView overwrites it from the
     * arguments.
     */
    private String title = Constant.TYPE_MY_ACTIVITY_COMPLETE;

    /**
     * Stores the tab key under "title" so initView can read it back, including after the fragment
     * is recreated from its arguments.
     */
    public static MyActivateListFragment newInstance(String title) {
        MyActivateListFragment fragment = new MyActivateListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title",title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerActivateListComponent.builder()
                .appComponent(appComponent)
                .activateListModule(new ActivateListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        Bundle bundle = getArguments();
        if(bundle!=null){
            title = bundle.getString("title");
        }
        mRecyclerView = view.findViewById(R.id.recyclerView);
        mEmptyLayout = view.findViewById(R.id.emptyLayout);
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);

        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity,2));
        mListAdapter = new ActivateRecycleAdapter(mActivity,2);
        mRecyclerView.setAdapter(mListAdapter);

    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getView() != null skips a hint that arrives before the view exists. The flag is set even
        // for the complete tab, whose load comes from loadData instead. Example: a drawback tab
        // built off screen skips loadData's branch, then is swiped into view and requests here
        // once.
        if (isVisibleToUser && !hasLoadOnce && getView() != null) {
            if(!title.equals(Constant.TYPE_MY_ACTIVITY_COMPLETE)) {
                requestList(true);
            }
            hasLoadOnce = true;
        }
    }
    @Override
    protected void loadData() {
        if(title.equals(Constant.TYPE_MY_ACTIVITY_COMPLETE)) {
            requestList(true);
        } else if(getUserVisibleHint() && !hasLoadOnce) {
            requestList(true);
            hasLoadOnce = true;
        }
    }

    @Override
    protected void setListener() {
        super.setListener();
        mListAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {
                ActivateEntity entity = (ActivateEntity) mListAdapter.getItem(position);
                if(entity!=null){
                    Bundle bundle = new Bundle();
                    // The detail page is keyed by the order id passed under "id".
                    bundle.putString("id",entity.getFActivityOrderID());
                    AppUIHelper.showSimpleBack(mActivity, SimpleBackPage.MY_ACTIVITY_DETAIL,bundle);
                }
            }
        });
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the error layout retries: the refresh indicator is shown, then the
                // reload starts.
                setRefreshing();
                refreshData();
            }
        });
    }
    @Override
    protected void requestList(boolean isCache){
        mPresenter.getMyActivityList(title,isCache);
    }

    @Override
    public void showNetError(String message) {
        ptrRefreshComplete();
        dismissLoadProgress();
        // Only an empty list switches to the error layout with the message; rows already shown
        // stay in place.
        if(mListAdapter.getCount()==0){
            mEmptyLayout.setErrorMessage(message);
            mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    @Override
    public void processActivityList(List<ActivateEntity> data) {
        // Every successful response goes to the base class with the same true flag.
        requestListFinish(true,data);
    }
}
