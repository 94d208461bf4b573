/*
 * Shows the detail page of one group, either a team or a fleet depending on the stored run mode,
 * and sets up the bottom button for joining or leaving it. initView reads the group id from the
 * hosting activity's intent, binds the views and builds the mode-specific labels. loadData passes
 * runMode and id to the presenter, which reports back through processGroupDetail,
 * processJoinCycleGroup, processExitCycle or showNetError. The button's own label works as its
 * state: the click handler compares it with REQUEST_JOIN and EXIT_RECYCLE. A "FINISH_CYCLE" RxBus
 * event closes the activity; it is registered in initRxBus and unregistered in onDestroy.
 */
package com.sydevan.dqh.mvp.ui.fragment.cyclegroup;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.galdevex.libs.app.AppPreferences;
import com.galdevex.libs.base.BaseFragment;
import com.galdevex.libs.base.BaseRecycleAdapter;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.entity.UserEntity;
import com.galdevex.libs.helper.AccountHelper;
import com.galdevex.libs.utils.DeviceUtils;
import com.galdevex.libs.utils.RxBus;
import com.galdevex.libs.utils.StringUtils;
import com.sydevan.dqh.MyApplication;
import com.sydevan.dqh.R;
import com.sydevan.dqh.common.AppUIHelper;
import com.sydevan.dqh.common.SimpleBackPage;
import com.sydevan.dqh.di.component.DaggerGroupDetailComponent;
import com.sydevan.dqh.di.module.GroupDetailModule;
import com.sydevan.dqh.entity.GroupDetailImageEntity;
import com.sydevan.dqh.entity.GroupDetailItemEntity;
import com.sydevan.dqh.mvp.contract.GroupDetailContract;
import com.sydevan.dqh.mvp.presenter.GroupDetailPresenter;
import com.sydevan.dqh.mvp.ui.activity.SimpleBackActivity;
import com.sydevan.dqh.mvp.ui.adapter.ImageGroupAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * des:圈详情
 **/
public class GroupDetailFragment extends BaseFragment<GroupDetailPresenter> implements GroupDetailContract.View {

    /**
     * Read from AppPreferences "run_mode" in initView, then passed to the presenter calls and used
     * to pick every mode label.
     */
    private int runMode;//2：团队，其余：车队
    private ScrollView scrollView;
    private TextView groupNameTV;
    private TextView groupIdTV;
    private TagFlowLayout tagFL;
    private TextView addressTV;
    private TextView mileAgeTV;
    private TextView mouthDistanceTV;
    private TextView captainTV;

    private LinearLayout distanceLL;

    private ImageView headerIV;
    private ImageView captainIV;
    private TextView signTV;

    private Button confirmBT;//确认

    /**
     * The click handler compares the button text against this label, so it must match exactly the
     * text processGroupDetail sets.
     */
    private final String REQUEST_JOIN = "申请加入";
    /**
     * Built in initView and compared with the server's ifjoin value to decide whether to offer
     * joining.
     */
    private String REQUEST_NOT_JOIN;
    private String EXIT_RECYCLE;

    private String runModeStr;
    /**
     * Compared with both the group's review state and the user's ifjoin value.
     */
    private final String CHECK_SUCCESS = "审核通过";
    private ImageGroupAdapter imageGroupAdapter;

    /**
     * Kept so that onDestroy can unregister the same instance it registered.
     */
    private Observable<Boolean> finishObservable;

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerGroupDetailComponent
                .builder()
                .appComponent(appComponent)
                .groupDetailModule(new GroupDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_detail;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // The id comes from the activity intent, not from fragment arguments; a missing "id" extra
        // replaces the "" default with null.
        Intent intent = mActivity.getIntent();
        if (null != intent) {
            id = intent.getStringExtra("id");
        }
        distanceLL = (LinearLayout) rootView.findViewById(R.id.distanceLL);
        tagFL = (TagFlowLayout) rootView.findViewById(R.id.tagFL);
        distanceLL = (LinearLayout) rootView.findViewById(R.id.distanceLL);
        captainTV = (TextView) rootView.findViewById(R.id.captainTV);
        confirmBT = (Button) rootView.findViewById(R.id.confirmBT);
        scrollView = (ScrollView) rootView.findViewById(R.id.scrollView);
        groupNameTV = (TextView) rootView.findViewById(R.id.groupNameTV);
        groupIdTV = (TextView) rootView.findViewById(R.id.groupIdTV);
        tagFL = (TagFlowLayout) rootView.findViewById(R.id.tagFL);
        addressTV = (TextView) rootView.findViewById(R.id.addressTV);
        mileAgeTV = (TextView) rootView.findViewById(R.id.mileAgeTV);
        mouthDistanceTV = (TextView) rootView.findViewById(R.id.mouthDistanceTV);
        captainTV = (TextView) rootView.findViewById(R.id.captainTV);

        headerIV = (ImageView) rootView.findViewById(R.id.headerIV);
        captainIV = (ImageView) rootView.findViewById(R.id.captainIV);
        signTV = (TextView) rootView.findViewById(R.id.signTV);
        confirmBT = (Button) rootView.findViewById(R.id.confirmBT);

        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        // The group images scroll as a single horizontal strip.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        imageGroupAdapter = new ImageGroupAdapter(mActivity, 0);
        recyclerView.setAdapter(imageGroupAdapter);

        runMode = AppPreferences.getInt("run_mode");
        // The mode picks the noun used in every label; for example, runMode 2 gives the title
        // "团队详情" and any other value gives "车队详情".
        if (runMode == 2) {
            runModeStr = "团队";
        } else {
            runModeStr = "车队";
        }
        mActivity.setTitle(String.format("%s详情", runModeStr));

        EXIT_RECYCLE = String.format("退出%s", runModeStr);
        // For mode 2 the format string has no %s, so the argument is ignored and the text is
        // fixed; otherwise it becomes "未加入车队".
        REQUEST_NOT_JOIN = String.format(runMode == 2 ? "未加入步道队伍" : "未加入%s", runModeStr);

    }

    @Override
    protected void loadData() {
        super.loadData();
        // The result arrives in processGroupDetail, or in showNetError on failure.
        mPresenter.loadGroupDetail(runMode, id);
    }

    @Override
    protected void initRxBus() {
        super.initRxBus();
        // GroupManagerFragment posts this event after it deletes a fleet; any posted value closes
        // this activity, so the user does not return to the detail page of a group that no longer
        // exists.
        finishObservable = RxBus.get().register("FINISH_CYCLE", Boolean.class);
        finishObservable.subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
            @Override
            public void onNext(@NonNull Boolean aBoolean) {
                mActivity.finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters with the same observable instance so that events no longer reach a destroyed
        // fragment.
        RxBus.get().unregister("FINISH_CYCLE", finishObservable);
    }

    @Override
    protected void setListener() {
        super.setListener();


        distanceLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // The tags come from the fixed mVals array, not from the loaded group.
        tagFL.setAdapter(new TagAdapter<String>(mVals) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated with tagFL as the parent for layout params but not attached, because
                // TagFlowLayout adds the returned view itself.
                TextView tv = (TextView) mActivity.getLayoutInflater().inflate(R.layout.item_flow_layout_green,
                        tagFL, false);
                tv.setText(s);
                return tv;
            }
        });

        imageGroupAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                AppUIHelper.showSimpleBack(mActivity, SimpleBackPage.TEAM_CYCLE_LIST, bundle);
            }
        });

        confirmBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed text decides the action; disabled status labels match neither constant,
                // so they do nothing.
                if (REQUEST_JOIN.equals(confirmBT.getText().toString().trim())) {
                    //如果是申请加入车队团队
                    showLoadProgress(String.format("申请加入%s中！", runModeStr), false);
                    mPresenter.joinGroupCycle(runMode, id, "申请加入中");
                } else if (EXIT_RECYCLE.equals(confirmBT.getText().toString().trim())) {
                    //如果是退出车队或者团队
                    showLoadProgress(String.format("退出%s中！", runModeStr), false);
                    // Leaving sends only the id, unlike joining, which also sends runMode.
                    mPresenter.exitCycle(id);
                }
            }
        });
    }

    /**
     * 进入车队/团队管理
     */
    public void processEditGroup() {
        // The id is passed under "id", the same key GroupManagerFragment reads from its activity
        // intent.
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        AppUIHelper.showSimpleBack(mActivity, SimpleBackPage.GROUP_MANAGER, bundle);
    }

    @Override
    public void showNetError(String msg) {
        // Only hides the progress dialog; no error text is shown here.
        dismissLoadProgress();
    }

    @Override
    public void processGroupDetail(GroupDetailItemEntity entity, List<GroupDetailImageEntity> entities) {

        groupNameTV.setText(entity.getName());
        groupIdTV.setText(String.format("#%s", entity.getId()));

        ImagePicker.getInstance().getImageLoader().displayCircleImage(mActivity,
                entity.getLogo(), headerIV);
        signTV.setText(entity.getSign());
        ImagePicker.getInstance().getImageLoader().displayCircleImage(mActivity,
                entity.getImg(), captainIV);

        // Both mileage figures are formatted with StringUtils.formatAmount and shown with a "km"
        // suffix.
        mileAgeTV.setText(String.format("%skm", StringUtils.formatAmount(entity.getTotalMileage())));
        addressTV.setText(entity.getAddress());
        captainTV.setText(entity.getUser_name());
        mouthDistanceTV.setText(String.format("%skm", StringUtils.formatAmount(entity.getMonthMileage())));

        // Cleared first so that a reload, for example after joining, replaces the images instead
        // of appending to them.
        imageGroupAdapter.clear();
        imageGroupAdapter.addAll(entities);
        boolean isCaptain = false;
        UserEntity userEntity = AccountHelper.getUser();
        if (null != userEntity) {
            // The user counts as captain only when logged in and their id equals the group's
            // user_id.
            isCaptain = userEntity.getId().equals(entity.getUser_id());
        }

        // All button and margin updates run only when the scroll view sits in a FrameLayout;
        // otherwise the button keeps its previous state.
        if (scrollView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) scrollView.getLayoutParams();
            // Decision order: an unapproved group shows its state on a disabled button; an
            // approved group hides the button for the captain, offers joining when ifjoin equals
            // REQUEST_NOT_JOIN, offers leaving when ifjoin equals CHECK_SUCCESS, and otherwise
            // shows ifjoin on a disabled button.
            if (CHECK_SUCCESS.equals(entity.getState())) {
                //审核通过
                if (isCaptain) {
                    //自己是队长
                    confirmBT.setVisibility(View.GONE);
                    ((SimpleBackActivity) mActivity).setMenuBackgroud(R.drawable.ic_edit);
                    // The button is hidden, so the scroll content needs no bottom space.
                    layoutParams.setMargins(0, 0, 0, 0);
                } else if (REQUEST_NOT_JOIN.equals(entity.getIfjoin())) {
                    //显示申请加入
                    confirmBT.setVisibility(View.VISIBLE);
                    confirmBT.setEnabled(true);
                    confirmBT.setText(REQUEST_JOIN);
                    confirmBT.setBackgroundResource(R.color.credit_status_green);
                    // A 45dp bottom margin keeps the scroll content clear of the visible button;
                    // the other visible-button branches use the same value.
                    layoutParams.setMargins(0, 0, 0, DeviceUtils.dp2px(mActivity, 45));
                } else if (CHECK_SUCCESS.equals(entity.getIfjoin())) {
                    //显示退出队伍
                    confirmBT.setVisibility(View.VISIBLE);
                    confirmBT.setEnabled(true);
                    confirmBT.setText(EXIT_RECYCLE);
                    confirmBT.setBackgroundResource(R.color.red);
                    layoutParams.setMargins(0, 0, 0, DeviceUtils.dp2px(mActivity, 45));
                } else if (CHECK_SUCCESS.equals(entity.getIfjoin()) &&
                        REQUEST_NOT_JOIN.equals(entity.getIfjoin())) {
                    layoutParams.setMargins(0, 0, 0, 0);
                } else {
                    //显示当前加入状态，不可点击
                    confirmBT.setVisibility(View.VISIBLE);
                    confirmBT.setEnabled(false);
                    // Any other ifjoin value, such as a pending status, is shown as is and cannot
                    // be clicked.
                    confirmBT.setText(entity.getIfjoin());
                    confirmBT.setBackgroundResource(R.color.divider_color_gray);
                    layoutParams.setMargins(0, 0, 0, DeviceUtils.dp2px(mActivity, 45));
                }
            } else {
                //未审核通过
                confirmBT.setVisibility(View.VISIBLE);
                confirmBT.setEnabled(false);
                // The server's review state text becomes the button label.
                confirmBT.setText(entity.getState());
                layoutParams.setMargins(0, 0, 0, DeviceUtils.dp2px(mActivity, 45));
                confirmBT.setEnabled(false);
            }
            // Needed so the changed margins take effect.
            scrollView.requestLayout();
        }


    }

    @Override
    public void processJoinCycleGroup(String msg) {
        dismissLoadProgress();
        MyApplication.showToast("申请加入成功!");
        // Reloads so the button reflects the new ifjoin value returned by the server.
        mPresenter.loadGroupDetail(runMode, id);
    }

    @Override
    public void processExitCycle(String msg) {
        dismissLoadProgress();
        // Leaving ends this screen and then confirms the exit with a toast.
        mActivity.finish();
        MyApplication.showToast(String.format("退出%s成功!", runModeStr));
    }

    /**
     * The fixed tag labels shown by the TagFlowLayout.
     */
    private final String[] mVals = new String[]{"环湖", "山路", "娱乐"};

    /**
     * Empty until initView reads the intent.
     */
    private String id = "";
}
