/*
 * Shows a pageable list of mall goods, either for the id from the host activity's intent or, when
 * that id is empty, through the presenter overload that takes no id. loadData and requestList make
 * the same choice, the presenter delivers rows through processMallList or a failure through
 * showNetError, and the recycler base class puts the rows on screen. Tapping a row opens the
 * consume detail screen for that goods item.
 */
package com.sydevan.dqh.mvp.ui.fragment.post;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.galdevex.libs.base.BaseRecycleAdapter;
import com.galdevex.libs.base.BaseRecycleFragment;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.utils.StringUtils;
import com.galdevex.libs.widget.EmptyLayout;
import com.sydevan.dqh.R;
import com.sydevan.dqh.common.AppUIHelper;
import com.sydevan.dqh.di.component.DaggerMallListComponent;
import com.sydevan.dqh.di.module.MallListModule;
import com.sydevan.dqh.entity.MallEntity;
import com.sydevan.dqh.mvp.contract.MallListContract;
import com.sydevan.dqh.mvp.presenter.MallListPresenter;
import com.sydevan.dqh.mvp.ui.adapter.MallRecycleAdapter;

import java.util.ArrayList;

public class MallListFragment extends BaseRecycleFragment<MallListPresenter> implements MallListContract.View {

    private String id;

    public static MallListFragment newInstance() {
        Bundle args = new Bundle();

        MallListFragment fragment = new MallListFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMallListComponent
                .builder()
                .appComponent(appComponent)
                .mallListModule(new MallListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        Intent intent = mActivity.getIntent();
        if (intent != null) {
            // id decides which presenter overload every later load uses; it is read once here and
            // never changed.
            id = intent.getStringExtra("id");
        }

        mRecyclerView = rootView.findViewById(R.id.recyclerView);
        mEmptyLayout = rootView.findViewById(R.id.emptyLayout);
        // Starts in the loading state, so the empty layout shows progress until the first result
        // or error.
        this.mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mListAdapter = new MallRecycleAdapter(mActivity, 2);
        mRecyclerView.setAdapter(mListAdapter);
    }

    @Override
    protected void setListener() {
        super.setListener();
        mListAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long rowId) {
                MallEntity entity = ((MallEntity) mListAdapter.getItem(position));
                // The row position indexes the adapter's data directly, and only the goods id is
                // passed on to the detail screen.
                AppUIHelper.showConsumeDetail(mActivity, entity.getFStoreGoodsId());
            }
        });

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                setRefreshing();
                refreshData();
            }
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The first load passes true, the same flag requestList receives for a pull-to-refresh.
        if (StringUtils.isEmpty(id)) {
            mPresenter.loadMallList(true);
        } else {
            mPresenter.loadMallList(id, true);
        }
    }

    @Override
    protected void requestList(boolean pullToRefresh) {
        if (StringUtils.isEmpty(id)) {
            // pullToRefresh is forwarded unchanged, so the presenter can treat a refresh and a
            // further page differently.
            mPresenter.loadMallList(pullToRefresh);
        } else {
            mPresenter.loadMallList(id, pullToRefresh);
        }
    }

    @Override
    public void showNetError(String msg) {
        dismissLoadProgress();
        ptrRefreshComplete();
        // Only an empty list switches to the error view; rows already shown stay, and the failure
        // just stops the indicators.
        if (mListAdapter.getCount() == 0) {
            mEmptyLayout.setErrorMessage(msg);
            mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    @Override
    public void processMallList(ArrayList<MallEntity> data) {
        // Every response is passed with a fixed true; requestListFinish decides how the rows join
        // the list.
        requestListFinish(true, data);
    }
}
