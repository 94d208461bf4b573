/*
 * Lists recommended routes in one column, in one of two modes set by the host intent. When
 * selectRoute is true, a tap returns the chosen route to the caller as an activity result;
 * otherwise it opens the route's map detail. The list is fetched in onResume on every resume
 * rather than in loadData, and load-more is turned off, so one presenter list call fills the page.
 * A non-empty title from the intent replaces the host activity title.
 */
package com.sydevan.dqh.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.galdevex.libs.base.BaseRecycleAdapter;
import com.galdevex.libs.base.BaseRecycleFragment;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.utils.StringUtils;
import com.galdevex.libs.widget.EmptyLayout;
import com.sydevan.dqh.R;
import com.sydevan.dqh.common.AppUIHelper;
import com.sydevan.dqh.di.component.DaggerRecommendRouteComponent;
import com.sydevan.dqh.di.module.RecommendRouteModule;
import com.sydevan.dqh.entity.RouteLineEntity;
import com.sydevan.dqh.mvp.contract.RecommendRouteContract;
import com.sydevan.dqh.mvp.presenter.RecommendRoutePresenter;
import com.sydevan.dqh.mvp.ui.adapter.MapPointRecycleAdapter;

import java.util.List;

public class RecommendRouteFragment extends BaseRecycleFragment<RecommendRoutePresenter> implements RecommendRouteContract.View {

    /**
     * False unless the host intent sets it; it picks between returning a result and opening the
     * detail on tap.
     */
    private boolean selectRoute = false;

    /**
     * The title argument is unused; title and mode come from the host activity's intent instead.
     */
    public static RecommendRouteFragment newInstance(String title) {
        RecommendRouteFragment fragment = new RecommendRouteFragment();
        return fragment;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerRecommendRouteComponent.builder()
                .appComponent(appComponent)
                .recommendRouteModule(new RecommendRouteModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        Intent intent = mActivity.getIntent();
        if(intent!=null){
            String title = intent.getStringExtra("title");
            selectRoute = intent.getBooleanExtra("selectRoute",false);
            if(StringUtils.isNotEmpty(title)){
                mActivity.setTitle(title);
            }
        }

        mRecyclerView = view.findViewById(R.id.recyclerView);
        mEmptyLayout = view.findViewById(R.id.emptyLayout);
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mListAdapter = new MapPointRecycleAdapter(mActivity,2);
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
                RouteLineEntity item = (RouteLineEntity) mListAdapter.getItem(position);
                if(selectRoute){
                    Intent intent = new Intent();
                    intent.putExtra("item",item);
                    // The route goes back under "item" with RESULT_OK, and onBackPressed then
                    // closes the host so the caller receives it.
                    mActivity.setResult(Activity.RESULT_OK, intent);
                    mActivity.onBackPressed();
                }else{
                    AppUIHelper.showMapPointDetail(mActivity,item);
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // Makes no request of its own; onResume performs the fetch.
        super.loadData();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the detail page, so the list is fetched
        // again each time.
        requestList(true);
    }

    @Override
    protected boolean isCanLoadMore() {
        return false;
    }

    @Override
    protected void requestList(boolean isCache){
        // isCache is ignored; list() takes no flag.
        mPresenter.list();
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
    public void processList(List<RouteLineEntity> data) {
        requestListFinish(true,data);
    }
}
