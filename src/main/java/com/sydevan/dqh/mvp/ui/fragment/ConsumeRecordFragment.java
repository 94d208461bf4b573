/*
 * Shows the consumption records of one type in a two-column list and opens an item's detail page
 * when it is tapped. The complete-activity type loads every time loadData runs. Any other type
 * loads once: in loadData if it is already visible, or in setUserVisibleHint when it first becomes
 * visible and has a view. hasLoadOnce keeps these two paths from both loading. The presenter
 * returns results through processConsumeRecord and errors through showNetError.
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
import com.sydevan.dqh.di.component.DaggerConsumeRecordComponent;
import com.sydevan.dqh.di.module.ConsumeRecordModule;
import com.sydevan.dqh.entity.ConsumeRecordEntity;
import com.sydevan.dqh.mvp.contract.ConsumeRecordContract;
import com.sydevan.dqh.mvp.presenter.ConsumeRecordPresenter;
import com.sydevan.dqh.mvp.ui.adapter.ConsumeRecordRecycleAdapter;

import java.util.ArrayList;

/**
 * 消费记录
 */
public class ConsumeRecordFragment extends BaseRecycleFragment<ConsumeRecordPresenter>
		implements ConsumeRecordContract.View {

	/**
	 * initView replaces this default with the type argument, so the fragment needs arguments such
	 * as those newInstance sets.
	 */
	private String type = Constant.TYPE_MY_ACTIVITY_COMPLETE;
	/**
	 * Set after the first load of a non-default type, so later visibility changes do not load
	 * again.
	 */
	private boolean hasLoadOnce = false;

	public static ConsumeRecordFragment newInstance(String type) {
		Bundle args = new Bundle();
		args.putString("type", type);
		ConsumeRecordFragment fragment = new ConsumeRecordFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected void initView(View rootView) {
		super.initView(rootView);
		type = getArguments().getString("type");
		mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
		mEmptyLayout = (EmptyLayout) rootView.findViewById(R.id.emptyLayout);
		mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
		// The adapter is also given a column count of 2, matching the grid.
		GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 2);//规定列数
		mRecyclerView.setLayoutManager(layoutManager);
		mListAdapter = new ConsumeRecordRecycleAdapter(mActivity, 2);
		mRecyclerView.setAdapter(mListAdapter);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// The getView() check ignores visibility changes that arrive before the view exists.
		// hasLoadOnce then stays false, so loadData can still do the first load.
		if (isVisibleToUser && !hasLoadOnce && getView() != null) {
			// The default type is skipped here because loadData already loads it, but it is still
			// marked as loaded.
			if (!type.equals(Constant.TYPE_MY_ACTIVITY_COMPLETE)) {
				requestList(true);
			}
			hasLoadOnce = true;
		}
	}

	@Override
	protected void loadData() {
		if (type.equals(Constant.TYPE_MY_ACTIVITY_COMPLETE)) {
			requestList(true);
		} else if (getUserVisibleHint() && !hasLoadOnce) {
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
				ConsumeRecordEntity entity = (ConsumeRecordEntity) mListAdapter.getItem(position);
				Bundle bundle = new Bundle();
				// Passes the record's order id under the key id to the buy-detail page.
				bundle.putString("id", entity.getFStoreGoodsOrderId());
				AppUIHelper.showSimpleBack(mActivity, SimpleBackPage.BUY_DETAIL,bundle);
			}
		});
		mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping the empty layout shows the refresh indicator and refreshes the list.
				setRefreshing();
				refreshData();
			}
		});
	}

	@Override
	protected void setupFragmentComponent(AppComponent appComponent) {
		DaggerConsumeRecordComponent.builder().appComponent(appComponent).
				consumeRecordModule(new ConsumeRecordModule(this)).build().inject(this);
	}

	@Override
	protected void requestList(boolean isRefresh) {
		mPresenter.loadConsumeRecordList(type, isRefresh);
	}

	@Override
	public void showNetError(String msgStr) {
		dismissLoadProgress();
		ptrRefreshComplete();
		// The error page appears only when the list is empty; if items are shown, the error just
		// ends the refresh.
		if (mListAdapter.getCount() == 0) {
			mEmptyLayout.setErrorMessage(msgStr);
			mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
		}
	}

	@Override
	public void processConsumeRecord(ArrayList<ConsumeRecordEntity> arrayList) {
		requestListFinish(true, arrayList);
	}
}
