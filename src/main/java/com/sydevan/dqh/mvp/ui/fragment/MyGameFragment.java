/*
 * Lists the user's games in a single column and reloads them every time the fragment resumes, so
 * the list follows changes made in the game screen it opens. The initRefresh and isCanLoadMore
 * hooks both answer false, and requestList ignores its cache flag, always calling the presenter
 * with true. Results come back through processList or showNetError.
 */
package com.sydevan.dqh.mvp.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.galdevex.libs.base.BaseRecycleAdapter;
import com.galdevex.libs.base.BaseRecycleFragment;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.widget.EmptyLayout;
import com.sydevan.dqh.R;
import com.sydevan.dqh.di.component.DaggerMyGameComponent;
import com.sydevan.dqh.di.module.MyGameModule;
import com.sydevan.dqh.entity.MyGameItemEntity;
import com.sydevan.dqh.mvp.contract.MyGameContract;
import com.sydevan.dqh.mvp.presenter.MyGamePresenter;
import com.sydevan.dqh.mvp.ui.activity.GameActivity;
import com.sydevan.dqh.mvp.ui.adapter.MyGameRecycleAdapter;

import java.util.List;

public class MyGameFragment extends BaseRecycleFragment<MyGamePresenter> implements MyGameContract.View{

    /**
     * The title argument is unused; no arguments are set on the fragment.
     */
    public static MyGameFragment newInstance(String title) {
        MyGameFragment fragment = new MyGameFragment();
        return fragment;
    }


    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerMyGameComponent.builder()
            .appComponent(appComponent)
            .myGameModule(new MyGameModule(this))
             .build()
            .inject(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        mEmptyLayout = view.findViewById(R.id.emptyLayout);
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mListAdapter = new MyGameRecycleAdapter(mActivity,2);
        mRecyclerView.setAdapter(mListAdapter);

    }

    @Override
    protected void setListener() {
        super.setListener();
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
                MyGameItemEntity item = (MyGameItemEntity) mListAdapter.getItem(position);
                if(item!=null){
                    Intent intent = new Intent(mActivity, GameActivity.class);
                    // The whole entity is passed as the "gameItem" extra, so MyGameItemEntity must
                    // be Parcelable or Serializable for this putExtra call to compile.
                    intent.putExtra("gameItem",item);
                    mActivity.startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume, including the first, shows the refresh indicator and reloads, so returning
        // from GameActivity refreshes the list.
        setRefreshing();
        refreshData();
    }

    /**
     * Both hooks below answer false to the base class; loading is driven by onResume and the
     * error-layout retry instead.
     */
    @Override
    protected boolean initRefresh(){
        return false;
    }
    @Override
    protected boolean isCanLoadMore() {
        return false;
    }

    @Override
    protected void requestList(boolean isCache){
        // isCache is ignored; the presenter always receives true.
        mPresenter.list(true);
    }

    @Override
    public void showNetError(String message) {
        ptrRefreshComplete();
        // Only an empty list switches to the error layout; rows already shown stay visible.
        if(mListAdapter.getCount()==0){
            mEmptyLayout.setErrorMessage(message);
            mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    @Override
    public void processList(List<MyGameItemEntity> data) {
        requestListFinish(true,data);
    }
}
