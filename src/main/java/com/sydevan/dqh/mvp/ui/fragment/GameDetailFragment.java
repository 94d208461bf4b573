/*
 * Shows one match with its player list and lets the user sign up for it or open it. The match id
 * comes from the "gameItem" parcelable in the activity's intent. refreshMatchInfo fires two
 * presenter requests: matchInfo answers in processMatchInfo and matchUser answers in
 * processPlayers. processMatchInfo also sets tv_enter's text, visibility and integer tag from the
 * match and sign-up status. A click with tag 0 calls gameEnter, and the resulting success
 * refreshes both requests. Any other tag opens GameActivity. The stored entity, null until the
 * first processMatchInfo, feeds both that click and the share dialog.
 */
package com.sydevan.dqh.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.galdevex.libs.base.BaseFragment;
import com.galdevex.libs.common.UIHelper;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.utils.DateUtils;
import com.galdevex.libs.utils.DeviceUtils;
import com.galdevex.libs.utils.StringUtils;
import com.galdevex.libs.utils.UiUtils;
import com.sydevan.dqh.R;
import com.sydevan.dqh.common.AppUIHelper;
import com.sydevan.dqh.di.component.DaggerGameDetailComponent;
import com.sydevan.dqh.di.module.GameDetailModule;
import com.sydevan.dqh.entity.GameItemEntity;
import com.sydevan.dqh.entity.GamePlayerEntity;
import com.sydevan.dqh.entity.MatchEntity;
import com.sydevan.dqh.entity.MyGameItemEntity;
import com.sydevan.dqh.listener.BaseUiListener;
import com.sydevan.dqh.mvp.contract.GameDetailContract;
import com.sydevan.dqh.mvp.presenter.GameDetailPresenter;
import com.sydevan.dqh.mvp.ui.activity.GameActivity;
import com.sydevan.dqh.mvp.ui.activity.SimpleBackActivity;
import com.sydevan.dqh.mvp.ui.adapter.GameDetailPlayerAdapter;
import com.tencent.tauth.Tencent;

import java.util.List;

public class GameDetailFragment extends BaseFragment<GameDetailPresenter> implements GameDetailContract.View {
    private String matchId;
    private TextView mTvStatus, mTvTime, mTvContent, mTvSignNum, tv_enter, mTvTitle;
    private ImageView iv_image;
    private GameDetailPlayerAdapter playerAdapter;
    private Dialog dialog;
    /**
     * Holds the last MatchEntity from processMatchInfo. Opening the game and sharing both check it
     * for null first.
     */
    private MatchEntity entity;

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerGameDetailComponent
            .builder()
            .appComponent(appComponent)
            .gameDetailModule(new GameDetailModule(this))
            .build()
            .inject(this);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        Intent intent = mActivity.getIntent();
        if (intent != null) {
            GameItemEntity gameItemEntity = intent.getParcelableExtra("gameItem");
            // A missing "gameItem" extra shows a "data error" toast and leaves the page. matchId
            // stays null when the activity has no intent at all.
            if (gameItemEntity == null) {
                UiUtils.makeText("数据异常");
                onBackPressed();
                return;
            }
            matchId = gameItemEntity.getId();
        }
        if (mActivity instanceof SimpleBackActivity) {
            ((SimpleBackActivity) mActivity).setMenuBackgroud(R.drawable.ic_share);
        }

        tv_enter = ((TextView) rootView.findViewById(R.id.tv_enter));
        iv_image = ((ImageView) rootView.findViewById(R.id.iv_image));
        mTvTitle = ((TextView) rootView.findViewById(R.id.tv_title));
        mTvStatus = ((TextView) rootView.findViewById(R.id.tv_status));
        mTvTime = ((TextView) rootView.findViewById(R.id.tv_time));
        mTvContent = ((TextView) rootView.findViewById(R.id.tv_content));
        mTvSignNum = ((TextView) rootView.findViewById(R.id.tv_sign_num));
        playerAdapter = new GameDetailPlayerAdapter(mActivity, 0);
        RecyclerView recyclerView = ((RecyclerView) rootView.findViewById(R.id.recyclerView));
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(playerAdapter);
    }

    @Override
    protected void loadData() {
        super.loadData();
        refreshMatchInfo();
    }

    private void refreshMatchInfo() {
        // One progress indicator covers both requests. It is dismissed in processPlayers,
        // showNetError and success, but not in processMatchInfo.
        showLoadProgress("加载中!", false);
        mPresenter.matchInfo(matchId);
        mPresenter.matchUser(matchId);
    }

    @Override
    protected void setListener() {
        super.setListener();
        tv_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag comes from processMatchInfo. A tag of 0 means the user has not signed
                // up, so the click sends a sign-up request. A tag of 1 opens the game screen.
                if ((int) v.getTag() == 0) {
                    showLoadProgress("加载中！", false);
                    mPresenter.gameEnter(matchId);
                } else {
                    if (entity != null) {
                        // This local variable shadows the field, which is why the next lines reach
                        // the loaded match through GameDetailFragment.this.entity.
                        MyGameItemEntity entity = new MyGameItemEntity();
                        entity.setMatch_id(matchId);
                        entity.setLine_id(GameDetailFragment.this.entity.getLine_id());
                        entity.setTitle(GameDetailFragment.this.entity.getTitle());
                        Intent intent = new Intent(mActivity, GameActivity.class);
                        intent.putExtra("gameItem", entity);
                        mActivity.startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void showNetError(String errorMessage) {
        // Errors only hide the progress indicator, and the views keep whatever they last showed.
        dismissLoadProgress();
    }

    /**
     * Mirrors the coupon share dialog. It is created once, and each option closes it before
     * sharing. The link shared is fixed, while the title, content and image, resolved through
     * StringUtils.getRealUrl, come from the loaded match.
     */
    public void showDialog() {
        if (dialog == null) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_share, null, false);
            view.setMinimumWidth(DeviceUtils.getScreenWidth(mActivity));
            TextView wxTV = (TextView) view.findViewById(R.id.wxTV);
            TextView wxCycleTV = (TextView) view.findViewById(R.id.wxCycleTV);
            TextView qqTV = (TextView) view.findViewById(R.id.qqTV);
            dialog = UIHelper.createPopDialog(mActivity, view, R.style.ActionSheetDialogStyle);

            wxTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (entity != null) {
                        AppUIHelper.shareUrlToWx("http://share.example/app", entity.getTitle(), entity.getContent(), StringUtils.getRealUrl(entity.getImg()), 0);
                    }
                }
            });
            wxCycleTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (entity != null) {
                        AppUIHelper.shareUrlToWx("http://share.example/app", entity.getTitle(), entity.getContent(), StringUtils.getRealUrl(entity.getImg()), 1);
                    }
                }
            });
            qqTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (entity != null) {
                        AppUIHelper.qqShare(mActivity, "http://share.example/app", entity.getTitle(), entity.getContent(), StringUtils.getRealUrl(entity.getImg()));

                    }
                }
            });
        }
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards every result to the Tencent SDK. Only the 10100/11101 pair is also given to
        // handleResultData.
        Tencent.onActivityResultData(requestCode, resultCode, data, new BaseUiListener());
        if (requestCode == 10100 && resultCode == 11101) {
            Tencent.handleResultData(data, new BaseUiListener());
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void success(String msg) {
        dismissLoadProgress();
        UiUtils.makeText(msg);
        // The reload makes a successful sign-up visible: with sign_status now 1, processMatchInfo
        // switches tv_enter to tag 1.
        refreshMatchInfo();
    }

    @Override
    public void processMatchInfo(MatchEntity entity) {
        this.entity = entity;
        ImagePicker.getInstance().getImageLoader().displayImage(mActivity, entity.getImg(), iv_image);
        mTvTitle.setText(entity.getTitle());

        // Builds one newline-separated block with the sign-up window, match window, participant
        // count, reward points, number of rewarded players and description.
        String des = "报名时间：" + entity.getSign_start_time() + "~" + entity.getSign_end_time() +
            "\n比赛时间：" + entity.getStart_time() + "~" + entity.getEnd_time() +
            "\n参与人数：" + entity.getTotal_num() + "人" +
            "\n奖励积分：" + entity.getIntegral() +
            "\n奖励人数：" + entity.getAward_num() + "人" +
            "\n描述：" + entity.getContent();
        mTvContent.setText(des);
        mTvStatus.setText(getStatus(entity.getMatch_status()));
        // An empty sign-up count is shown as "0人报名" instead of a blank number.
        mTvSignNum.setText(String.format("%s人报名", StringUtils.isEmpty(entity.getSign_num()) ? "0" : entity.getSign_num()));
        mTvTime.setText(DateUtils.getDuration(entity.getSign_end_time()));
        int match_status = entity.getMatch_status();//0未开始 1比赛中 2比赛结束
        int sign_status = entity.getSign_status();//0未报名 1已报名
        // With match_status 0 the button is always visible, as "view match" with tag 1 if signed
        // up and otherwise "sign up now" with tag 0. Status 1 shows "join match" and status 2
        // shows "view match" only to signed-up users. Any other status hides it. For example,
        // status 1 with sign_status 0 hides the button, so sign-up is offered only before the
        // match starts.
        switch (match_status) {
            case 0:
                tv_enter.setVisibility(View.VISIBLE);
                //未开始
                if (sign_status == 1) {
                    tv_enter.setText("查看比赛");
                    tv_enter.setTag(1);
                } else {
                    tv_enter.setText("立即报名");
                    tv_enter.setTag(0);
                }
                break;
            case 1:
                //比赛中
                if (sign_status == 1) {
                    tv_enter.setVisibility(View.VISIBLE);
                    tv_enter.setText("参加比赛");
                    tv_enter.setTag(1);
                } else {
                    tv_enter.setVisibility(View.GONE);
                }
                break;

            case 2:
                //比赛结束
                if (sign_status == 1) {
                    tv_enter.setVisibility(View.VISIBLE);
                    tv_enter.setText("查看比赛");
                    tv_enter.setTag(1);
                } else {
                    tv_enter.setVisibility(View.GONE);
                }
                break;
            default:
                tv_enter.setVisibility(View.GONE);
                break;
        }
    }

    //查看玩家
    @Override
    public void processPlayers(List<GamePlayerEntity> player_list) {
        dismissLoadProgress();
        // A null or empty list keeps the previously shown players. The progress indicator is still
        // dismissed above.
        if (player_list == null || player_list.isEmpty()) {
            return;
        }
        playerAdapter.clear();
        playerAdapter.addAll(player_list);
    }

    /**
     * Only 1 and 2 get their own labels. Every other code, including unknown ones, reads "not
     * started", although processMatchInfo hides the button for unknown codes.
     */
    private String getStatus(int code) {
        switch (code) {
            case 1:
                return "比赛中";
            case 2:
                return "比赛结束";
            default:
                return "未开始";
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_game_detail;
    }
}
