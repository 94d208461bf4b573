/*
 * Deprecated list that shows a fixed local set of notices and does no network work, as the empty
 * requestList and setupFragmentComponent show. loadData builds three entities of type 11 and then
 * three of type 10, and sends them as one refresh. The adapter also serves as the source of a
 * StickyItemDecoration. Only type 11 items respond to taps.
 */
package com.sydevan.dqh.mvp.ui.fragment.cyclegroup;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galdevex.libs.base.BaseRecycleAdapter;
import com.galdevex.libs.base.BaseRecycleFragment;
import com.galdevex.libs.common.StickyItemDecoration;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.widget.EmptyLayout;
import com.sydevan.dqh.R;
import com.sydevan.dqh.common.AppUIHelper;
import com.sydevan.dqh.common.SimpleBackPage;
import com.sydevan.dqh.entity.CycleGroupEntity;
import com.sydevan.dqh.mvp.ui.adapter.CycleGroupNoticeRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class NoticeCycleGroupFragment extends BaseRecycleFragment {


    public static NoticeCycleGroupFragment newInstance() {
        NoticeCycleGroupFragment sportFragment = new NoticeCycleGroupFragment();
        return sportFragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        mEmptyLayout = (EmptyLayout) view.findViewById(R.id.emptyLayout);
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        mListAdapter = new CycleGroupNoticeRecycleAdapter(mActivity,2);
        // The decoration is built from the same adapter the list shows, so the cast must match the
        // adapter created above.
        StickyItemDecoration decoration = new StickyItemDecoration((CycleGroupNoticeRecycleAdapter) mListAdapter);
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(mListAdapter);
    }

    @Override
    protected void loadData() {
        super.loadData();
        List<CycleGroupEntity> data = new ArrayList<>();
        // Type 11 entries come first, then type 10, giving six rows in that order.
        for (int i=0;i<3;i++){
            CycleGroupEntity cycleGroupEntity = new CycleGroupEntity();
            cycleGroupEntity.setTitle("加入车队通知");
            cycleGroupEntity.setType(11);
            data.add(cycleGroupEntity);
        }
        for (int i=0;i<3;i++){
            CycleGroupEntity cycleGroupEntity = new CycleGroupEntity();
            cycleGroupEntity.setTitle("活动通知");
            cycleGroupEntity.setType(10);
            data.add(cycleGroupEntity);
        }
        // Sent as a refresh, so it replaces whatever the adapter held.
        requestListFinish(true, data);
    }

    @Override
    protected void setListener() {
        super.setListener();
        mListAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id) {
                CycleGroupEntity cycleGroupEntity = (CycleGroupEntity) mListAdapter.getItem(position);
                // Type 10 rows do nothing on tap. Type 11 opens the group page with no bundle.
                if (11 == cycleGroupEntity.getType()){
                    AppUIHelper.showSimpleBack(mActivity, SimpleBackPage.GROUP_NOTICE);
                }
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
