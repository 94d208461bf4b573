/*
 * Shows the signed-in user's personal centre: a header with name, avatar, points, rank and
 * mileage, a three-column grid of seven entries, and icons that open pages through
 * AppUIHelper.showSimpleBack. initView builds the grid from a fixed list, and a tap opens the
 * SimpleBackPage stored in the tapped entry. Every onResume opens a progress dialog and asks the
 * presenter for user info; processUserInfo fills the header, and showNetError only closes the
 * dialog.
 */
package com.sydevan.dqh.mvp.ui.fragment.user;

import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.luliang.shapeutils.DevShapeUtils;
import com.lzy.imagepicker.ImagePicker;
import com.galdevex.libs.app.AppPreferences;
import com.galdevex.libs.base.BaseFragment;
import com.galdevex.libs.base.BaseRecycleAdapter;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.utils.StringUtils;
import com.sydevan.dqh.R;
import com.sydevan.dqh.common.AppUIHelper;
import com.sydevan.dqh.common.SimpleBackPage;
import com.sydevan.dqh.di.component.DaggerUserCenterComponent;
import com.sydevan.dqh.di.module.UserCenterModule;
import com.sydevan.dqh.entity.UserCenterEntity;
import com.sydevan.dqh.entity.UserInfoEntity;
import com.sydevan.dqh.mvp.contract.UserCenterContract;
import com.sydevan.dqh.mvp.presenter.UserCenterPresenter;
import com.sydevan.dqh.mvp.ui.adapter.UserCenterRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：个人中心
 */

public class UserCenterFragment extends BaseFragment<UserCenterPresenter> implements UserCenterContract.View {
    /**
     * This list is cleared and filled in initView(), so a view created again on the same
     * fragment instance shows the seven entries once.
     */
    private final List<UserCenterEntity> datas = new ArrayList<>();
    private ImageView settingIV;
    private TextView editUserMsgTV;
    private ImageView userAvatarIV;
    private TextView userNameTV;
    private ImageView userMsgIV;
    private ImageView bitCodeIV;
    private TextView rankTV;
    private TextView pointTV;
    private TextView kmTV;

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger graph so mPresenter is injected with this fragment as its view through
        // UserCenterModule.
        DaggerUserCenterComponent.builder()
                .appComponent(appComponent)
                .userCenterModule(new UserCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_center;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setToolbar(R.string.my);
        userNameTV = view.findViewById(R.id.userNameTV);
        userAvatarIV = view.findViewById(R.id.userAvatarIV);
        userMsgIV = view.findViewById(R.id.userMsgIV);
        settingIV = view.findViewById(R.id.settingIV);
        bitCodeIV = view.findViewById(R.id.bitCodeIV);
        editUserMsgTV = view.findViewById(R.id.editUserMsgTV);
        rankTV = view.findViewById(R.id.rankTV);
        pointTV = view.findViewById(R.id.pointTV);
        kmTV = view.findViewById(R.id.kmTV);
        RecyclerView recyclerView = view.findViewById(R.id.list);
        datas.clear();
        datas.add(new UserCenterEntity("骑行记录", R.drawable.cyele_record, SimpleBackPage.CYCLE_RECORD));
        datas.add(new UserCenterEntity("我的活动", R.drawable.user_activity, SimpleBackPage.MY_ACTIVITY));
        datas.add(new UserCenterEntity("驿站", R.drawable.ic_post, SimpleBackPage.POST_MALL));
        datas.add(new UserCenterEntity("我的礼券", R.drawable.user_lottery, SimpleBackPage.COUPON_CENTER));
        datas.add(new UserCenterEntity("消费记录", R.drawable.cosume_record, SimpleBackPage.CONSUME_RECORD));
        datas.add(new UserCenterEntity("车队", R.drawable.user_cycle_group, SimpleBackPage.CYCLE_CENTER));
        datas.add(new UserCenterEntity("租车记录", R.drawable.ic_rent_car, SimpleBackPage.RENT_CAR));
        // Three columns lay the seven entries out in rows of 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        final UserCenterRecycleAdapter adapter = new UserCenterRecycleAdapter(mActivity, 0);
        recyclerView.setAdapter(adapter);
        adapter.addAll(datas);
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {
                // The entry is read back from the adapter by position, so the order of datas
                // decides the target: position 2 opens POST_MALL and position 6 opens RENT_CAR.
                AppUIHelper.showSimpleBack(mActivity, ((UserCenterEntity) adapter.getItem(position)).getPage());
            }
        });

        // Draws a transparent rounded outline around the edit-profile text.
        DevShapeUtils.shape(GradientDrawable.RECTANGLE)
                .solid(R.color.transparent)
                .line(1, R.color.main_text_color_dark4)
                .radius(15)
                .into(editUserMsgTV);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the header is refreshed after returning from any page opened
        // here; the dialog is closed by processUserInfo or showNetError.
        showLoadProgress("加载中！", false);
        mPresenter.getUserInfo();
    }

    @Override
    protected void setListener() {
        super.setListener();

        settingIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUIHelper.showSimpleBack(mActivity, SimpleBackPage.SETTING);
            }
        });

        userMsgIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUIHelper.showSimpleBack(mActivity, SimpleBackPage.NOTICE);
            }
        });

        editUserMsgTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUIHelper.showSimpleBack(mActivity, SimpleBackPage.USER_MESSAGE);
            }
        });

        bitCodeIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUIHelper.showSimpleBack(mActivity, SimpleBackPage.MY_BIT_CODE);
            }
        });

    }

    @Override
    public void processUserInfo(UserInfoEntity userInfoEntity) {
        dismissLoadProgress();
        // The weight is saved under "user_weight" before the header fields are set.
        AppPreferences.putString("user_weight", userInfoEntity.getWeight());
        userNameTV.setText(userInfoEntity.getUser_name());
        // The avatar is loaded through the ImagePicker image loader and shown as a circle.
        ImagePicker.getInstance().getImageLoader().displayCircleImage(mActivity, userInfoEntity.getImg(), userAvatarIV);
        pointTV.setText(userInfoEntity.getIntegral());
        rankTV.setText(userInfoEntity.getRank());
        // Mileage goes through StringUtils.formatAmount, while points and rank are shown as
        // received.
        kmTV.setText(StringUtils.formatAmount(userInfoEntity.getMileage()));
    }

    @Override
    public void showNetError(String message) {
        // A failed request only closes the dialog, with no message, so the header keeps whatever
        // it showed before.
        dismissLoadProgress();
    }
}
