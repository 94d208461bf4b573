/*
 * Lists notices in one column and lets the user approve one by tapping it. requestList and the
 * base class's loadData both end in the same presenter call, loadNoticeList, so the cache flag is
 * not used. A tap shows a progress message and calls auditingFleet with the item's id and a fixed
 * status string. processAuditFleet then clears the progress, shows the returned message as a toast
 * and reloads the list.
 */
package com.sydevan.dqh.mvp.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.galdevex.libs.base.BaseRecycleAdapter;
import com.galdevex.libs.base.BaseRecycleFragment;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.widget.EmptyLayout;
import com.sydevan.dqh.MyApplication;
import com.sydevan.dqh.R;
import com.sydevan.dqh.di.component.DaggerNoticeComponent;
import com.sydevan.dqh.di.module.NoticeModule;
import com.sydevan.dqh.entity.NoticeMessageEntity;
import com.sydevan.dqh.mvp.contract.NoticeContract;
import com.sydevan.dqh.mvp.presenter.NoticePresenter;
import com.sydevan.dqh.mvp.ui.adapter.NoticeRecycleAdapter;

import java.util.List;

public class NoticeFragment extends BaseRecycleFragment<NoticePresenter> implements NoticeContract.View {

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerNoticeComponent.builder()
                .appComponent(appComponent)
                .noticeModule(new NoticeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void requestList(boolean isCache) {
        // Routes through loadData so the base loadData step runs before every presenter request.
        loadData();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        mEmptyLayout = view.findViewById(R.id.emptyLayout);
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mListAdapter = new NoticeRecycleAdapter(mActivity,2);
        mRecyclerView.setAdapter(mListAdapter);
    }

    @Override
    protected void loadData() {
        super.loadData();
        mPresenter.loadNoticeList();
    }

    @Override
    protected void setListener() {
        super.setListener();
        mListAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {
                NoticeMessageEntity item = (NoticeMessageEntity) mListAdapter.getItem(position);
                if(item!=null){
                    // The progress stays up until processAuditFleet or showNetError dismisses it.
                    showLoadProgress("审核中！",false);
                    mPresenter.auditingFleet(item.getId(),"审核通过");
                }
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
    public void showNetError(String message) {
        // Any failure hides the empty layout whatever the row count. It also dismisses the
        // progress shown by an audit tap, so a failed audit does not leave it on screen.
        showEmptyLayout(EmptyLayout.HIDE_LAYOUT);
        processRefreshComplete();
        dismissLoadProgress();
    }

    @Override
    public void processNoticeList(List<NoticeMessageEntity> data) {
        requestListFinish(true,data);
    }

    @Override
    public void processAuditFleet(String msg) {
        dismissLoadProgress();
        MyApplication.showToast(msg);
        // Reloads the list after each audit reply so the shown notices match the server.
        setRefreshing();
        refreshData();
    }
}
