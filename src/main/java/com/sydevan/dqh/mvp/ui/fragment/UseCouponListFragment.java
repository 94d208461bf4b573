/*
 * Lets the user choose one coupon from a list and hands it back through the RxBus "coupon" topic.
 * initView reads the host activity's intent to pick one of three query modes: order mode (orderid,
 * ordertype), store mode (FStoreGoodsId plus FNum) or activity mode (three activity ids plus
 * FNum). loadData then calls the matching presenter query with the same priority, order first and
 * then store. The presenter replies through processCouponList or showNetError. Tapping a row moves
 * a single selection flag, and the submit button closes the activity and posts the marked entity.
 */
package com.sydevan.dqh.mvp.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.galdevex.libs.base.BaseRecycleAdapter;
import com.galdevex.libs.base.BaseRecycleFragment;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.utils.RxBus;
import com.galdevex.libs.widget.EmptyLayout;
import com.sydevan.dqh.R;
import com.sydevan.dqh.di.component.DaggerUseCouponListComponent;
import com.sydevan.dqh.di.module.UseCouponListModule;
import com.sydevan.dqh.entity.CouponEntity;
import com.sydevan.dqh.mvp.contract.UseCouponListContract;
import com.sydevan.dqh.mvp.presenter.UseCouponListPresenter;
import com.sydevan.dqh.mvp.ui.adapter.UserCouponRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

public class UseCouponListFragment extends BaseRecycleFragment<UseCouponListPresenter>
        implements UseCouponListContract.View {
    private Button submitBT;

    private boolean store;
    private String FStoreGoodsId;
    private String fActiviteID;
    private String fActivityNumberID;
    private String fActiviteSlottimeID;
    private String fNum;
    private CouponEntity selectItem;
    private boolean order;
    private String orderid;
    private String ordertype;

    public static UseCouponListFragment newInstance() {
        UseCouponListFragment fragment = new UseCouponListFragment();
        return fragment;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerUseCouponListComponent
                .builder()
                .appComponent(appComponent)
                .useCouponListModule(new UseCouponListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_coupon;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // With no intent, every query field stays null and both flags stay false, so loadData
        // falls through to the activity-mode query with null ids. The order flag wins over store:
        // when both extras are true, only orderid and ordertype are read and FNum is skipped.
        Intent intent = mActivity.getIntent();
        if (intent != null) {
            store = intent.getBooleanExtra("store", false);
            order = intent.getBooleanExtra("order", false);
            if (order) {
                orderid = intent.getStringExtra("orderid");
                ordertype = intent.getStringExtra("ordertype");
            } else {
                if (store) {
                    FStoreGoodsId = intent.getStringExtra("FStoreGoodsId");
                } else {
                    fActiviteID = intent.getStringExtra("FActiviteID");
                    fActivityNumberID = intent.getStringExtra("FActivityNumberID");
                    fActiviteSlottimeID = intent.getStringExtra("FActiviteSlottimeID");
                }
                fNum = intent.getStringExtra("FNum");
            }
        }

        submitBT = (Button) rootView.findViewById(R.id.submitBT);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        mEmptyLayout = (EmptyLayout) rootView.findViewById(R.id.emptyLayout);
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mListAdapter = new UserCouponRecycleAdapter(mActivity, 2);
        mRecyclerView.setAdapter(mListAdapter);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Uses the same branch order as initView, so the fields passed here are exactly the ones
        // that were filled in from the intent.
        if (order) {
            mPresenter.loadOrderCouponList(orderid, ordertype);
        } else {
            if (store) {
                mPresenter.loadCouponList(FStoreGoodsId, fNum);
            } else {
                mPresenter.loadCouponList(fActiviteID, fActivityNumberID, fActiviteSlottimeID, fNum);
            }
        }
    }

    @Override
    protected boolean isCanLoadMore() {
        return false;
    }

    @Override
    protected void setListener() {
        super.setListener();
        mListAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {
                // Clears every flag before setting the tapped one, so at most one coupon is marked
                // at a time. notifyDataSetChanged redraws all rows because the previously marked
                // row could be anywhere in the list.
                List<CouponEntity> items = mListAdapter.getItems();
                for (CouponEntity entity : items) {
                    entity.setSelect(false);
                }
                CouponEntity item = ((CouponEntity) mListAdapter.getItem(position));
                item.setSelect(true);
                mListAdapter.notifyDataSetChanged();
            }
        });

        submitBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The marked coupon is read back from the adapter rather than tracked per tap.
                // When selectItem is still null, nothing is posted and the activity stays open.
                List<CouponEntity> items = mListAdapter.getItems();
                for (CouponEntity entity : items) {
                    if (entity.isSelect()) {
                        selectItem = entity;
                    }
                }
                if (selectItem != null) {
                    mActivity.finish();
                    RxBus.get().post("coupon", selectItem);
                }
            }
        });

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setRefreshing();
                refreshData();
            }
        });
    }

    @Override
    protected void requestList(boolean isRefresh) {
        // Refreshes and retries rerun the full query; isRefresh is not needed because the list is
        // never paged.
        loadData();
    }

    @Override
    public void showNetError(String info) {
        dismissLoadProgress();
        ptrRefreshComplete();
        // The error view replaces only an empty list. When coupons are already shown they stay,
        // and only the progress and refresh indicators are stopped.
        if (mListAdapter.getCount() == 0) {
            mEmptyLayout.setErrorMessage(info);
            mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    @Override
    public void processCouponList(ArrayList<CouponEntity> list) {
        // Every query mode ends here, and the base class receives the same true flag whichever
        // query produced the list.
        requestListFinish(true, list);
    }
}
