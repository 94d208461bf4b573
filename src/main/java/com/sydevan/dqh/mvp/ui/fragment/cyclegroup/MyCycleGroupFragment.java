/*
 * Shows the groups the user created (type 1) or joined (type 2), switched by two tab buttons,
 * under a label picked from the stored run mode. The first load waits until the page first becomes
 * visible. Later loads come from a tab tap, a tap on the empty layout, or a "CYCLE_REFRESH" bus
 * event; the create page posts that event before it finishes. Each request goes to the presenter
 * as loadMyGroupList(runMode, isRefresh, type), and results come back through processCycleGroup or
 * showNetError. runModeStr and type are set in initView and read again when results arrive, so
 * results must come after initView.
 */
package com.sydevan.dqh.mvp.ui.fragment.cyclegroup;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdevex.libs.app.AppPreferences;
import com.galdevex.libs.base.BaseRecycleAdapter;
import com.galdevex.libs.base.BaseRecycleFragment;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.utils.RxBus;
import com.galdevex.libs.widget.EmptyLayout;
import com.sydevan.dqh.R;
import com.sydevan.dqh.common.AppUIHelper;
import com.sydevan.dqh.common.SimpleBackPage;
import com.sydevan.dqh.di.component.DaggerMyCycleGroupComponent;
import com.sydevan.dqh.di.module.MyCycleGroupModule;
import com.sydevan.dqh.entity.CycleGroupEntity;
import com.sydevan.dqh.mvp.contract.MyCycleGroupContract;
import com.sydevan.dqh.mvp.presenter.MyCycleGroupPresenter;
import com.sydevan.dqh.mvp.ui.adapter.MyCycleGroupRecycleAdapter;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MyCycleGroupFragment extends BaseRecycleFragment<MyCycleGroupPresenter>
        implements MyCycleGroupContract.View {

    private TextView myCreatedBtn;
    private TextView myJoinedBtn;
    private LinearLayout headerLL;
    private Button newCycleBT;
    /**
     * Set by the bus subscriber and cleared in onResume. The parameters named isRefresh in
     * requestList and processCycleGroup hide this field inside those methods.
     */
    private boolean isRefresh = false;
    /**
     * Makes the load in setUserVisibleHint happen only once in the fragment's life.
     */
    private boolean hasLoadOnce = false;
    /**
     * Kept so that onDestroy can unregister the same observable that initRxBus registered.
     */
    private Observable<Boolean> register;
    /**
     * 1 means created groups and 2 means joined groups. It is sent with every request and also
     * picks the section title in processCycleGroup.
     */
    private Integer type;
    private String runModeStr;
    private int runMode;


    /**
     * Sets no arguments. The list depends only on preferences and tab state.
     */
    public static MyCycleGroupFragment newInstance() {
        MyCycleGroupFragment homeFragment = new MyCycleGroupFragment();
        return homeFragment;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Injects mPresenter, which must happen before requestList runs.
        DaggerMyCycleGroupComponent.builder()
                .appComponent(appComponent)
                .myCycleGroupModule(new MyCycleGroupModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        myCreatedBtn = (TextView) view.findViewById(R.id.myCreatedTeam);
        myJoinedBtn = (TextView) view.findViewById(R.id.myJoinedTeam);
        TextView  tipsTV = (TextView) view.findViewById(R.id.tv_tips);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        mEmptyLayout = (EmptyLayout) view.findViewById(R.id.emptyLayout);
        // Starts as NETWORK_LOADING; showNetError switches it to HIDE_LAYOUT.
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        headerLL = (LinearLayout) view.findViewById(R.id.headerLL);
        newCycleBT = (Button) view.findViewById(R.id.newCycleBT);

        mListAdapter = new MyCycleGroupRecycleAdapter(mActivity,2);
        mRecyclerView.setAdapter(mListAdapter);

        // Read once for each view creation. A later change to the preference shows only after the
        // view is built again.
        runMode = AppPreferences.getInt("run_mode");
        // run mode 2 is the team mode
        if (runMode == 2) {
            runModeStr ="团队";
        }else {
            runModeStr ="车队";
        }

        myCreatedBtn.setText(String.format("我创建的%s",runModeStr));
        myJoinedBtn.setText(String.format("我加入的%s",runModeStr));
        newCycleBT.setText(String.format("立即创建%s",runModeStr));
        tipsTV.setText(String.format("目前暂无%s，赶快行动来创建属于你的%s吧！",runModeStr,runModeStr));
        // The created-groups tab is the starting list.
        type = 1;

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the first visible call loads. Later visibility changes never reload.
        if (isVisibleToUser && !hasLoadOnce) {
            requestList(true);
            hasLoadOnce = true;
        }
    }

    @Override
    protected void initRxBus() {
        super.initRxBus();
        // The subscriber only sets a flag, so the reload waits until this fragment resumes. For
        // example, the create page posts the event and finishes, and the list then refreshes when
        // this page comes back to the front.
        register = RxBus.get().register("CYCLE_REFRESH", Boolean.class);
        register.subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
            @Override
            public void onNext(Boolean aBoolean) {
                // The posted Boolean is ignored. Any post, even false, marks a refresh.
                isRefresh = true;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isRefresh){
            // The flag is cleared before refreshing, so one event gives one refresh.
            isRefresh = false;
            setRefreshing();
            refreshData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister("CYCLE_REFRESH",register);
    }
    @Override
    protected void requestList(boolean isRefresh) {
        // Sends the current tab's type with each page request, so a tap changes type before it
        // calls refreshData.
        mPresenter.loadMyGroupList(runMode,isRefresh,type);
    }


    @Override
    protected void setListener() {
        super.setListener();
        myCreatedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type must change before refreshData, or the refresh would fetch the old tab's
                // list.
                type = 1;
                setRefreshing();
                refreshData();
                myCreatedBtn.setBackgroundResource(R.drawable.bottom_border);
                myCreatedBtn.setTextColor(mActivity.getResources().getColor(R.color.main_text_green));
                myJoinedBtn.setBackgroundResource(R.color.transparent);
                myJoinedBtn.setTextColor(mActivity.getResources().getColor(R.color.main_gray));
            }
        });
        myJoinedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 2;
                setRefreshing();
                refreshData();
                myJoinedBtn.setBackgroundResource(R.drawable.bottom_border);
                myJoinedBtn.setTextColor(mActivity.getResources().getColor(R.color.main_text_green));
                myCreatedBtn.setBackgroundResource(R.color.transparent);
                myCreatedBtn.setTextColor(mActivity.getResources().getColor(R.color.main_gray));
            }
        });
        mListAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id) {
                // Opens the group page for the tapped entity, passing its id under the key "id".
                CycleGroupEntity cycleGroupEntity = (CycleGroupEntity) mListAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("id",cycleGroupEntity.getId());
                AppUIHelper.showSimpleBack(mActivity, SimpleBackPage.GROUP_NOTICE,bundle);
            }
        });
        newCycleBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUIHelper.showSimpleBack(mActivity, SimpleBackPage.NEW_CYCLE_GROUP);
            }
        });

        // Lets a tap on the empty layout retry the load.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRefreshing();
                refreshData();
            }
        });
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_group_list;
    }

    @Override
    public void showNetError(String desc) {
        // Ends pull-to-refresh and hides the empty layout. desc is not shown.
        ptrRefreshComplete();
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }



    @Override
    public void processCycleGroup(List<CycleGroupEntity> entities, boolean isRefresh) {
        // The empty header is shown when this batch is empty and it is a refresh or the adapter is
        // empty; a loaded list followed by an empty later page keeps the list.
        if ((isRefresh || mListAdapter.getCount()==0) && entities.size()==0){
            headerLL.setVisibility(View.VISIBLE);
            requestListFinish(true, entities);
        }else{
            headerLL.setVisibility(View.GONE);
            // The index is counted within this batch, so the title goes on entity 0 of whatever
            // batch arrives, later pages included. For example, a batch of 3 on the created tab
            // gives entity 0 setShowAdd(true), a title and setShowTitle(true), and entities 1 and
            // 2 get setShowTitle(false).
            for(int i=0;i<entities.size();i++){
                if (i==0){
                    if (type==1){
                        // The add flag is set only on the created tab. On the joined tab it is
                        // left as the entity already holds it.
                        entities.get(i).setShowAdd(true);
                        entities.get(i).setTitle(String.format("我创建的%s",runModeStr));
                    }else {
                        entities.get(i).setTitle(String.format("我加入的%s",runModeStr));
                    }
                    entities.get(i).setShowTitle(true);
                }else {
                    entities.get(i).setShowTitle(false);
                }
            }
            requestListFinish(true, entities);
        }
    }

}
