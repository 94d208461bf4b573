/*
 * Deprecated ranking list filled with local placeholder entities: one of type 1 followed by eight
 * of type 2, sent as a single refresh. requestList and setupFragmentComponent are empty, so no
 * presenter or network is involved. Any tap opens the group page with "isMyCycle" set to false.
 */
package com.sydevan.dqh.mvp.ui.fragment.cyclegroup;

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
import com.sydevan.dqh.entity.CycleGroupEntity;
import com.sydevan.dqh.mvp.ui.adapter.RankCycleGroupRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class RankCycleFragment extends BaseRecycleFragment {



    public static RankCycleFragment newInstance() {
        // An empty arguments bundle. Nothing reads it in this class.
        Bundle args = new Bundle();
        RankCycleFragment fragment = new RankCycleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        mEmptyLayout = (EmptyLayout) view.findViewById(R.id.emptyLayout);
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        mListAdapter = new RankCycleGroupRecycleAdapter(mActivity,2);

        mRecyclerView.setAdapter(mListAdapter);
    }

    @Override
    protected void loadData() {
        super.loadData();
        List<CycleGroupEntity> data = new ArrayList<>();
        CycleGroupEntity cycleGroupEntity = new CycleGroupEntity();
        cycleGroupEntity.setType(1);
        // The type 1 entity goes first, ahead of the eight type 2 entries, nine rows in total.
        data.add(cycleGroupEntity);

        for (int i=0;i<8;i++){
            CycleGroupEntity cycleGroupEntity1 = new CycleGroupEntity();
            cycleGroupEntity1.setType(2);
            data.add(cycleGroupEntity1);
        }
        requestListFinish(true, data);
    }

    @Override
    protected void setListener() {
        super.setListener();
        mListAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, long id) {
                // The tapped entity is fetched, but the bundle carries only the isMyCycle flag, so
                // every row opens the same page.
                CycleGroupEntity cycleGroupEntity = (CycleGroupEntity) mListAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isMyCycle",false);
                AppUIHelper.showSimpleBack(mActivity, SimpleBackPage.GROUP_NOTICE,bundle);
            }

        });
    }


    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {

    }


    @Override
    protected void requestList(boolean isRefresh) {

    }

}
