/*
 * Shows activities in a two-column grid; tapping one opens its detail page by id. Dagger injects
 * the presenter. requestList passes the loadMore flag to getActivityList, and the results come
 * back through processActivityList or showNetError. The first load goes through loadData, and a
 * tap on the empty layout starts a new refresh.
 */
package com.sydevan.dqh.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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

/**
 * 活动Fragment
 */
public class ActivateListFragment extends BaseRecycleFragment<ActivateListPresenter>
    implements ActivateListContract.View {

  /**
   * The default is used until initView reads the "title" argument that newInstance stores.
   */
  private String title = Constant.TYPE_MY_ACTIVITY_NONE;

  /**
   * Stores the title under the "title" key that initView reads back.
   */
  public static ActivateListFragment newInstance(String title) {
    ActivateListFragment fragment = new ActivateListFragment();
    Bundle bundle = new Bundle();
    bundle.putString("title", title);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override protected void setupFragmentComponent(AppComponent appComponent) {
    DaggerActivateListComponent.builder()
        .appComponent(appComponent)
        .activateListModule(new ActivateListModule(this))
        .build()
        .inject(this);
  }

  @Override protected void initView(View rootView) {
    super.initView(rootView);
    Bundle arguments = getArguments();
    if (arguments != null) {
      // Bundle.getString returns null when the key is absent, so a bundle without "title" sets the
      // field to null instead of keeping the default.
      title = arguments.getString("title");
    }
    mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
    mEmptyLayout = (EmptyLayout) rootView.findViewById(R.id.emptyLayout);
    mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);

    mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
    mListAdapter = new ActivateRecycleAdapter(mActivity, 2);
    mRecyclerView.setAdapter(mListAdapter);
  }

  /**
   * The first load calls requestList with loadMore set to true, which passes that flag to the
   * presenter.
   */
  @Override protected void loadData() {
    requestList(true);
  }

  @Override protected void setListener() {
    super.setListener();
    mListAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(int position, long id) {
        ActivateEntity item = (ActivateEntity) mListAdapter.getItem(position);
        if (item != null) {
          Bundle bundle = new Bundle();
          // Only the activity's id is passed on; the detail page gets everything else from that
          // id.
          bundle.putString("id", item.getFActiviteID());
          AppUIHelper.showSimpleBack(mActivity, SimpleBackPage.ACTIVITY_DETAIL, bundle);
        }
      }
    });
    // Tapping the empty or error layout shows the refresh state and starts a new request.
    mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        setRefreshing();
        refreshData();
      }
    });
  }

  @Override public void processActivityList(List<ActivateEntity> recycleList) {
    // Passes the whole page to the base class, which adds it to the adapter and ends the refresh.
    requestListFinish(true, recycleList);
  }

  @Override protected void requestList(boolean loadMore) {
    mPresenter.getActivityList(loadMore);
  }

  /**
   * Clears both the progress dialog and the pull-to-refresh state. The error view replaces the
   * grid only when no activities are loaded, so loaded rows stay visible after a failed request.
   */
  @Override public void showNetError(String content) {
    dismissLoadProgress();
    ptrRefreshComplete();
    if (mListAdapter.getCount() == 0) {
      mEmptyLayout.setErrorMessage(content);
      mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }
  }
}
