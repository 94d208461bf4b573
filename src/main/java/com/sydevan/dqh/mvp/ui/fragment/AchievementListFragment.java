/*
 * Shows the user's achievements in a three-column grid and opens a detail page for the ones
 * already earned. Dagger injects the presenter. requestList asks it for the list, and its results
 * come back through processList or showNetError. The list is fetched again on every onResume and
 * when the empty layout is tapped. Load-more is turned off, so each request replaces the whole
 * list.
 */
package com.sydevan.dqh.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galdevex.libs.base.BaseRecycleAdapter;
import com.galdevex.libs.base.BaseRecycleFragment;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.utils.UiUtils;
import com.galdevex.libs.widget.EmptyLayout;
import com.sydevan.dqh.R;
import com.sydevan.dqh.common.AppUIHelper;
import com.sydevan.dqh.common.SimpleBackPage;
import com.sydevan.dqh.di.component.DaggerAchievementListComponent;
import com.sydevan.dqh.di.module.AchievementListModule;
import com.sydevan.dqh.entity.AchievementEntity;
import com.sydevan.dqh.mvp.contract.AchievementListContract;
import com.sydevan.dqh.mvp.presenter.AchievementListPresenter;
import com.sydevan.dqh.mvp.ui.adapter.AchievementRecycleAdapter;

import java.util.List;

public class AchievementListFragment extends BaseRecycleFragment<AchievementListPresenter>
    implements AchievementListContract.View {
  /**
   * Returns a new fragment with no arguments.
   */
  public static AchievementListFragment newInstance(String type) {
    return new AchievementListFragment();
  }

  /**
   * Builds the Dagger component with this fragment as the view, which fills in mPresenter before
   * any request is made.
   */
  @Override protected void setupFragmentComponent(AppComponent appComponent) {
    DaggerAchievementListComponent.builder()
        .appComponent(appComponent)
        .achievementListModule(new AchievementListModule(this))
        .build()
        .inject(this);
  }

  @Override protected void initView(View rootView) {
    super.initView(rootView);
    mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
    mEmptyLayout = (EmptyLayout) rootView.findViewById(R.id.emptyLayout);
    // Starts in the loading state, which remains until the first result or error arrives.
    mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
    mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
    mListAdapter = new AchievementRecycleAdapter(mActivity, 2);
    mRecyclerView.setAdapter(mListAdapter);
  }

  /**
   * Fetches the list every time the fragment becomes visible, so returning from a detail page
   * shows the current state.
   */
  @Override public void onResume() {
    super.onResume();
    setRefreshing();
    refreshData();
  }

  @Override protected void setListener() {
    super.setListener();
    mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        setRefreshing();
        refreshData();
      }
    });
    mListAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
      @Override public void onItemClick(int position, long id) {
        AchievementEntity item = (AchievementEntity) mListAdapter.getItem(position);
        if (item != null) {
          // A received value of 0 means the badge is not earned; only earned badges open the
          // detail page, with the entity passed as a Parcelable under "item".
          if (item.getReceived() == 0) {
            UiUtils.makeText("您还未获得该勋章");
          } else {
            Bundle bundle = new Bundle();
            bundle.putParcelable("item", item);
            AppUIHelper.showSimpleBack(mActivity, SimpleBackPage.ACHIEVEMENT_DETAIL, bundle);
          }
        }
      }
    });
  }

  /**
   * Together with initRefresh below, both hooks return false. requestList also ignores its
   * loadMore flag, so one presenter call fills the whole list.
   */
  @Override protected boolean isCanLoadMore() {
    return false;
  }

  @Override protected boolean initRefresh() {
    return false;
  }

  @Override protected void requestList(boolean loadMore) {
    mPresenter.list();
  }

  /**
   * The error view replaces the list only when it has no rows, so rows already loaded stay on
   * screen after a failed refresh.
   */
  @Override public void showNetError(String message) {
    ptrRefreshComplete();
    if (mListAdapter.getCount() == 0) {
      mEmptyLayout.setErrorMessage(message);
      mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }
  }

  /**
   * Passes the whole result to the base class, which fills the adapter and ends the refresh.
   */
  @Override public void processList(List<AchievementEntity> userVolumes) {
    requestListFinish(true, userVolumes);
  }

}
