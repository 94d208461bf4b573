/*
 * Lists route lines loaded by the presenter's loadRecoRoute, with two toggles. "Street" only shows
 * a fixed no-route message, and "nearby" reloads the list. The title argument decides when loading
 * happens. The recommended type loads each time loadData runs. Other types load once, the first
 * time the page is both visible and has a view, whether setUserVisibleHint or loadData sees that
 * first; hasLoadOnce records it. Tapping a row opens the map point detail.
 */
package com.sydevan.dqh.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galdevex.libs.base.BaseRecycleAdapter;
import com.galdevex.libs.base.BaseRecycleFragment;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.widget.EmptyLayout;
import com.sydevan.dqh.R;
import com.sydevan.dqh.common.AppUIHelper;
import com.sydevan.dqh.di.component.DaggerMapPointListComponent;
import com.sydevan.dqh.di.module.MapPointListModule;
import com.sydevan.dqh.entity.RouteLineEntity;
import com.sydevan.dqh.mvp.contract.MapPointListContract;
import com.sydevan.dqh.mvp.presenter.MapPointListPresenter;
import com.sydevan.dqh.mvp.ui.adapter.MapPointRecycleAdapter;

import java.util.List;

/**
 * 地图点列表页
 */
public class MapPointListFragment extends BaseRecycleFragment<MapPointListPresenter> implements MapPointListContract.View {
    /**
     * Kept as the default when the fragment has no arguments.
     */
    private String title = "TYPE_RECOMMENT_MAP";
    /**
     * True while the street toggle is active, so retry taps keep the no-route message instead of
     * loading.
     */
    private boolean isStreetPoint = false;
    /**
     * Shared by setUserVisibleHint and loadData so that non-recommended pages request their list
     * only once.
     */
    private boolean hasLoadOnce = false;
    private TextView streetPointTV, nearlyPointTV;

    public static MapPointListFragment newInstance(String type) {
        MapPointListFragment instance = new MapPointListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", type);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerMapPointListComponent
                .builder()
                .appComponent(appComponent)
                .mapPointListModule(new MapPointListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        Bundle bundle = getArguments();
        if(bundle != null) {
            // newInstance always stores this key, so a fragment built through it gets its caller's
            // type here.
            title = bundle.getString("title");
        }
        
        streetPointTV = (TextView) rootView.findViewById(R.id.streetPointTV);
        nearlyPointTV = (TextView) rootView.findViewById(R.id.nearlyPointTV);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        mEmptyLayout = (EmptyLayout) rootView.findViewById(R.id.emptyLayout);
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mListAdapter = new MapPointRecycleAdapter(mActivity, 2);
        mRecyclerView.setAdapter(mListAdapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view exists; getView() != null defers that case to
        // loadData. For the recommended type, only the flag is set here, because loadData already
        // loads it.
        if(isVisibleToUser && !hasLoadOnce && getView() != null) {
            if(!title.equals("TYPE_RECOMMENT_MAP")) {
                requestList(true);
            }
            hasLoadOnce = true;
        }
    }

    @Override
    protected void loadData() {
        // For example, "TYPE_RECOMMENT_MAP" loads on every loadData call, while "TYPE_MY_MAP"
        // loads only if visible and not yet loaded.
        if(title.equals("TYPE_RECOMMENT_MAP")) {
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
                RouteLineEntity routeLineEntity = (RouteLineEntity) mListAdapter.getItem(position);
                // The item from the adapter is passed on without a null check.
                AppUIHelper.showMapPointDetail(mActivity, routeLineEntity);
            }
        });

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In street mode a retry does not request anything; it keeps showing the fixed
                // message.
                if(isStreetPoint) {
                    mEmptyLayout.setErrorMessage("暂无赛道路线哦");
                    mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
                } else {
                    setRefreshing();
                    refreshData();
                }
            }
        });

        streetPointTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Street mode makes no request; it only sets the flag and shows the no-route
                // message.
                isStreetPoint = true;
                mEmptyLayout.setErrorMessage("暂无赛道路线哦");
                mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            }
        });

        nearlyPointTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaving street mode clears the flag and reloads through the normal refresh path.
                isStreetPoint = false;
                setRefreshing();
                refreshData();
            }
        });
    }

    @Override
    protected void requestList(boolean isRefresh) {
        // Both toggles and both tab types use the same presenter call, and isRefresh is ignored.
        mPresenter.loadRecoRoute();
    }

    @Override
    public void showNetError(String message) {
        ptrRefreshComplete();
        // The error view is shown only when no rows are loaded, so existing rows survive a failed
        // refresh.
        if(mListAdapter.getCount() == 0) {
            mEmptyLayout.setErrorMessage(message);
            mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    @Override
    public void processRouteList(List<RouteLineEntity> list) {
        requestListFinish(true, list);
    }

    @Override
    protected boolean isCanLoadMore() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain the street and nearby toggles and the list views that initView
        // looks up.
        return R.layout.fragment_map_point_list;
    }
}
