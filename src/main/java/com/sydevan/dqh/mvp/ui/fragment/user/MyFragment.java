/*
 * Builds the profile tab. Dagger injects a presenter bound to this fragment as its view. Each time
 * the fragment resumes, it shows a progress dialog and asks the presenter for user info and
 * activity statistics. The presenter answers through processUserInfo, which fills the name, avatar
 * and stored weight, and through processMyInfo, which rebuilds a two-column grid of eight stat
 * tiles and the points label. The icons and text links each open a different page through
 * AppUIHelper.showSimpleBack.
 */
package com.sydevan.dqh.mvp.ui.fragment.user;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.galdevex.libs.app.AppPreferences;
import com.galdevex.libs.base.BaseFragment;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.utils.StringUtils;
import com.sydevan.dqh.R;
import com.sydevan.dqh.common.AppUIHelper;
import com.sydevan.dqh.common.SimpleBackPage;
import com.sydevan.dqh.di.component.DaggerMyComponent;
import com.sydevan.dqh.di.module.MyModule;
import com.sydevan.dqh.entity.MyInfoEntity;
import com.sydevan.dqh.entity.MyItemEntity;
import com.sydevan.dqh.entity.UserInfoEntity;
import com.sydevan.dqh.mvp.contract.MyContract;
import com.sydevan.dqh.mvp.presenter.MyPresenter;
import com.sydevan.dqh.mvp.ui.adapter.MyAdapter;
import com.sydevan.dqh.widget.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MyFragment extends BaseFragment<MyPresenter> implements MyContract.View {
    private MyAdapter adapter;
    private ImageView mUserMsgIV, mSettingIV, mUserAvatarIV,iv_edit;
    private TextView mUserNameTV;
    private TextView mTvIntegral,mTvTeam,mTvRecord,mTvGame,mTvReward;
    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Wires the app component and a MyModule that holds this fragment as the view;
        // inject(this) then fills the fragment's injected members, including the presenter used in
        // onResume.
        DaggerMyComponent
                .builder()
                .appComponent(appComponent)
                .myModule(new MyModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setToolbar(R.string.my);
        mUserMsgIV = view.findViewById(R.id.userMsgIV);
        mSettingIV = view.findViewById(R.id.settingIV);
        mUserAvatarIV = view.findViewById(R.id.userAvatarIV);
        mUserNameTV = view.findViewById(R.id.userNameTV);
        iv_edit = view.findViewById(R.id.iv_edit);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.list);
        mTvTeam = view.findViewById(R.id.tv_team);
        mTvRecord = view.findViewById(R.id.tv_record);
        mTvGame = view.findViewById(R.id.tv_game);
        mTvReward = view.findViewById(R.id.tv_reward);
        mTvIntegral = view.findViewById(R.id.integralTV);
        // The grid has two columns; the item decoration is given the same span count of 2 with
        // spacing 16, so the tiles line up with the columns.
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity,2));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2,16,false));
        adapter = new MyAdapter(mActivity,0);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // One dialog covers both requests, but only processUserInfo and showNetError dismiss it,
        // so it closes when the user info arrives or a network error is reported.
        showLoadProgress("加载中！",false);
        // Because these calls run on every resume, returning from any page opened below refreshes
        // the name, avatar and statistics.
        mPresenter.getUserInfo();
        mPresenter.myInfo();
    }

    @Override
    protected void setListener() {
        super.setListener();
        mSettingIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUIHelper.showSimpleBack(mActivity, SimpleBackPage.SETTING);
            }
        });
        mUserMsgIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUIHelper.showSimpleBack(mActivity, SimpleBackPage.NOTICE);
            }
        });
        // The edit icon opens the user message page, the same call pattern as the other entries.
        iv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUIHelper.showSimpleBack(mActivity,SimpleBackPage.USER_MESSAGE);
            }
        });
        mTvTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUIHelper.showSimpleBack(mActivity,SimpleBackPage.CYCLE_CENTER);
            }
        });
        mTvRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUIHelper.showSimpleBack(mActivity,SimpleBackPage.WALK_RECORD);
            }
        });
        mTvGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUIHelper.showSimpleBack(mActivity,SimpleBackPage.MY_GAME);
            }
        });
        mTvReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUIHelper.showSimpleBack(mActivity,SimpleBackPage.ACHIEVEMENT_LIST);
            }
        });
    }

    @Override
    public void processUserInfo(UserInfoEntity entity) {
        dismissLoadProgress();
        // Persists the weight under the key user_weight each time user info arrives.
        AppPreferences.putString("user_weight",entity.getWeight());
        mUserNameTV.setText(entity.getUser_name());
        // The avatar is drawn as a circle through the shared image picker's loader.
        ImagePicker.getInstance().getImageLoader().displayCircleImage(mActivity,entity.getImg(),mUserAvatarIV);
    }

    @Override
    public void processMyInfo(MyInfoEntity entity) {
        // Clearing first matters because this runs on every resume; without it, each visit would
        // append another eight tiles.
        adapter.clear();
        List<MyItemEntity> list = new ArrayList<>();
        // Each tile carries a label, a value, an icon and a unit, and an empty value is shown as
        // "0", so a missing total mileage reads "0" with the unit 千米.
        list.add(new MyItemEntity("总公里",getEmptyContent(entity.getTotalMileage()), R.mipmap.goal_1,"千米"));
        list.add(new MyItemEntity("总时长",getEmptyContent(entity.getTotalTime()), R.mipmap.goal_2,"分钟"));
        list.add(new MyItemEntity("卡路里",getEmptyContent(entity.getTotalCalorie()), R.mipmap.goal_3,"kcal"));
        list.add(new MyItemEntity("平均时速",getEmptyContent(entity.getAvg()), R.mipmap.goal_4,"km/h"));
        list.add(new MyItemEntity("打卡次数",getEmptyContent(entity.getPunchCount()), R.mipmap.goal_5,"次/月"));
        list.add(new MyItemEntity("完成挑战",getEmptyContent(entity.getChallengeCount()), R.mipmap.goal_6,"个"));
        list.add(new MyItemEntity("完成赛事",getEmptyContent(entity.getMatchCount()), R.mipmap.goal_7,"个"));
        list.add(new MyItemEntity("获得勋章",getEmptyContent(entity.getAchievementCount()), R.mipmap.goal_8,"枚"));
        adapter.addAll(list);
        // %s formats the points value as it is, so a null value appears as the text "null".
        mTvIntegral.setText(String.format("积分：%s",entity.getIntegral()));
    }
    /**
     * Returns "0" when StringUtils.isEmpty reports the value as empty, and otherwise the value
     * unchanged: "" becomes "0", while "12.5" stays "12.5".
     */
    private String getEmptyContent(String content) {
        return StringUtils.isEmpty(content) ? "0" : content;
    }
    @Override
    public void showNetError(String msg) {
        // Only closes the progress dialog; the error message is not shown.
        dismissLoadProgress();
    }
}
