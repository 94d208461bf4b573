/*
 * Lists stations in a single RecyclerView with no paging. loadData asks the presenter for all
 * stations, processStation hands them to the base class's requestListFinish, and showNetError
 * stops the loading and refresh indicators. Pull-to-refresh (through requestList) and a tap on the
 * error layout both reload the full list. Tapping a row opens the detail page with the station id
 * in a bundle.
 */
package com.sydevan.dqh.mvp.ui.fragment.post;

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
import com.sydevan.dqh.di.component.DaggerPostStationComponent;
import com.sydevan.dqh.di.module.PostStationModule;
import com.sydevan.dqh.entity.PostStationEntity;
import com.sydevan.dqh.mvp.contract.PostStationContract;
import com.sydevan.dqh.mvp.presenter.PostStationPresenter;
import com.sydevan.dqh.mvp.ui.adapter.PostStationRecycleAdapter;

import java.util.List;

public class PostStationFragment extends BaseRecycleFragment<PostStationPresenter> implements PostStationContract.View {


    public static PostStationFragment newInstance() {
        return new PostStationFragment();
    }


    @Override
    protected boolean isCanLoadMore() {
        // Paging is off, so the list is always fetched as a whole.
        return false;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerPostStationComponent
                .builder()
                .appComponent(appComponent)
                .postStationModule(new PostStationModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView(View root) {
        super.initView(root);

        this.mRecyclerView = (RecyclerView) root.findViewById(R.id.recyclerView);
        this.mEmptyLayout = (EmptyLayout) root.findViewById(R.id.emptyLayout);
        // The list starts in the loading state until the first response or error arrives.
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);


        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        this.mListAdapter = new PostStationRecycleAdapter(mActivity,2);
        this.mRecyclerView.setAdapter(mListAdapter);

    }
    @Override
    protected void setListener() {
        super.setListener();
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry shows the refresh indicator first, then reloads the whole list.
                setRefreshing();
                refreshData();
            }
        });
        this.mListAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {
                PostStationEntity item = (PostStationEntity) mListAdapter.getItem(position);
                // A null item is ignored, so the detail page never opens without an id.
                if(item!=null){
                    Bundle bundle = new Bundle();
                    // Concatenating with an empty string turns the id into text for putString,
                    // whatever its type.
                    bundle.putString("id",item.getId() + "");
                    AppUIHelper.showSimpleBack(mActivity, SimpleBackPage.POST_DETAIL,bundle);
                }
            }
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        mPresenter.loadStation();
    }

    @Override
    protected void requestList(boolean isLoadMore) {
        // isLoadMore is ignored: since paging is off, every request reloads the whole list.
        loadData();
    }

    @Override
    public void showNetError(String errorMsg) {

        dismissLoadProgress();
        ptrRefreshComplete();
        // The error screen replaces the list only when nothing is loaded. If items are present, a
        // failed refresh keeps the old rows.
        if (mListAdapter.getCount() == 0) {
            mEmptyLayout.setErrorMessage(errorMsg);
            mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }

    }


    @Override
    public void processStation(List<PostStationEntity> postStationEntities) {
        requestListFinish(true,postStationEntities);
    }
}
