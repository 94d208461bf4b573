/*
 * Shows the detail page for one activity: its header fields, a comment list, a like counter, a
 * comment box and share and sign-up actions. initView reads the activity id from the host
 * activity's intent and binds the views, loadData styles two views and asks the presenter for the
 * detail, and the presenter answers through processDetail or showNetError. Like, unlike and
 * comment requests go through the presenter and come back via processLike, processCancelLike and
 * processComment, which update the shared state in detailEntity, entity, isLike and currentLike.
 * initView must run before loadData and setListener, because both use the views it binds.
 */
package com.sydevan.dqh.mvp.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.luliang.shapeutils.DevShapeUtils;
import com.lzy.imagepicker.ImagePicker;
import com.galdevex.libs.base.BaseFragment;
import com.galdevex.libs.common.UIHelper;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.utils.DeviceUtils;
import com.galdevex.libs.utils.DialogHelper;
import com.galdevex.libs.utils.LogUtils;
import com.galdevex.libs.utils.StringUtils;
import com.galdevex.libs.utils.ViewUtils;
import com.galdevex.libs.widget.EmptyLayout;
import com.galdevex.libs.widget.ExpandableLayout;
import com.sydevan.dqh.MyApplication;
import com.sydevan.dqh.R;
import com.sydevan.dqh.common.AppUIHelper;
import com.sydevan.dqh.common.SimpleBackPage;
import com.sydevan.dqh.di.component.DaggerActivityDetailComponent;
import com.sydevan.dqh.di.module.ActivityDetailModule;
import com.sydevan.dqh.entity.ActivityDetailEntity;
import com.sydevan.dqh.entity.ActivityDetailReadEntity;
import com.sydevan.dqh.listener.BaseUiListener;
import com.sydevan.dqh.mvp.contract.ActivityDetailContract;
import com.sydevan.dqh.mvp.presenter.ActivityDetailPresenter;
import com.sydevan.dqh.mvp.ui.adapter.ActivateCommentRecycleAdapter;
import com.sydevan.dqh.utils.URLImageGetter;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;

/**
 * 活动详情
 */
public class ActivityDetailFragment extends BaseFragment<ActivityDetailPresenter> implements ActivityDetailContract.View {

    private TextView titleTV;

    private TextView addressTV;

    private ImageView headImgIV;

    private TextView detailTV;

    private TextView activateNumTV;


    private EditText commitET;

    private RecyclerView recyclerView;

    private ActivateCommentRecycleAdapter mListAdapter;

    private TextView relateTV;

    private TextView signTV;

    private TextView statusTV;

    private TextView noticeTV;

    private TextView signTimeTV;

    private TextView startTimeTV;

    private TextView endTimeTV;

    private EmptyLayout emptyLayout;


    /**
     * Taken from the host intent's "id" extra; stays null when there is no intent or no such
     * extra, and is passed to the presenter unchanged.
     */
    private String id;

    private TextView shareTV;

    /**
     * Share sheet, built on the first showDialog call and reused on every later call.
     */
    private Dialog dialog;

    /**
     * First Ds1 row of the last detail response; the share buttons skip sharing while it is null.
     */
    private ActivityDetailReadEntity entity;

    private ImageView zanIV;

    private TextView zanNumTV;

    private Button submitBT;

    /**
     * Null until the first successful detail response; showNetError uses that to decide whether a
     * failure replaces the page with the error layout.
     */
    private ActivityDetailEntity detailEntity;

    private LinearLayout zanLL;

    private ExpandableLayout expandablelayout;

    private TextView explainTV;

    private TextView zanTV;
    private ImageView arrowIV;

    /**
     * Collapse state of the explanation section; it starts collapsed and flips on each tap of
     * explainTV.
     */
    private boolean isExpand = false;

    /**
     * Never read from the detail response; only processLike and processCancelLike set it, so each
     * new fragment starts as not liked.
     */
    private boolean isLike = false;

    /**
     * Like count on screen, seeded from FLike and changed locally by one per callback, e.g. FLike
     * "5" shows 6 after a like and 5 again after a cancel.
     */
    private int currentLike;



    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the module's view and injects
        // mPresenter, which every later request depends on.
        DaggerActivityDetailComponent.builder()
                .appComponent(appComponent)
                .activityDetailModule(new ActivityDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        Intent intent = mActivity.getIntent();
        if(intent != null){
            id = intent.getStringExtra("id");
        }

        zanIV = view.findViewById(R.id.zanIV);
        zanNumTV = view.findViewById(R.id.zanNumTV);
        zanLL = view.findViewById(R.id.zanLL);
        submitBT = view.findViewById(R.id.submitBT);
        noticeTV = view.findViewById(R.id.noticeTV);
        expandablelayout = view.findViewById(R.id.expandablelayout);
        // Applies the initial collapsed state so the section matches isExpand before any tap.
        expandablelayout.setExpanded(isExpand,true);
        detailTV = view.findViewById(R.id.detailTV);
        explainTV = view.findViewById(R.id.explainTV);
        relateTV = view.findViewById(R.id.relateTV);
        shareTV = view.findViewById(R.id.shareTV);
        headImgIV = view.findViewById(R.id.headImgIV);
        addressTV = view.findViewById(R.id.addressTV);
        signTimeTV = view.findViewById(R.id.signTimeTV);
        endTimeTV = view.findViewById(R.id.endTimeTV);
        startTimeTV = view.findViewById(R.id.startTimeTV);
        titleTV = view.findViewById(R.id.titleTV);
        emptyLayout = view.findViewById(R.id.emptyLayout);
        // Shows the loading state until processDetail hides it or showNetError swaps in the error
        // view.
        emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        signTV = view.findViewById(R.id.signTV);

        statusTV = view.findViewById(R.id.statusTV);

        arrowIV = view.findViewById(R.id.arrowIV);

        commitET = view.findViewById(R.id.commitET);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        activateNumTV = view.findViewById(R.id.activateNumTV);

        // Nested scrolling is turned off so the comment list does not run its own nested scroll
        // inside the page.
        recyclerView.setNestedScrollingEnabled(false);
        mListAdapter = new ActivateCommentRecycleAdapter(mActivity,0);
        recyclerView.setAdapter(mListAdapter);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Gives the status label a rounded, outlined background; the next call gives the comment
        // input a rounded grey fill.
        DevShapeUtils.shape(0)
                .bindLine(1,Color.parseColor("#313131"))
                .radius(14)
                .into(statusTV);

        DevShapeUtils.shape(0)
                .radius(22)
                .bindSolid(Color.parseColor("#EEEEEE"))
                .into(commitET);


        // Also runs again from the empty layout's retry tap, which re-applies the shapes and
        // repeats the request.
        mPresenter.getActivityDetail(id);
    }

    @Override
    protected void setListener() {
        super.setListener();
        ArrayList<EditText> editTextArrayList = new ArrayList<>();
        editTextArrayList.add(commitET);

        // Links the comment field to submitBT through ViewUtils, which handles the text-change
        // behaviour.
        ViewUtils.setAllTextChangedListener(editTextArrayList,submitBT);

        signTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Hands the whole detail entity to the sign-up page under the key "detail".
                bundle.putParcelable("detail",detailEntity);
                AppUIHelper.showSimpleBack(mActivity, SimpleBackPage.SIGN_ACTIVITY,bundle);
            }
        });

        relateTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Actions that read the first Ds1 row return silently until a detail with at least
                // one row has loaded.
                if(!hasHeader()){
                    return;
                }
                // The confirm text ends with the customer service number, and confirming opens the
                // call screen with that same number.
                Dialog dialog = DialogHelper.getConfirmDialog(mActivity, "是否拨打客服 " + detailEntity.getDs1().get(0).getFCustomservice(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        UIHelper.showServicesCallActivity(mActivity,detailEntity.getDs1().get(0).getFCustomservice());
                    }
                });
                dialog.show();
            }
        });


        explainTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isExpand = !isExpand;
                // Arrow icon and layout are updated from the same flag so they stay in step.
                UIHelper.setupArrowIV(arrowIV,isExpand);
                expandablelayout.setExpanded(isExpand,true);
            }
        });
        zanLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!hasHeader()){
                    return;
                }
                // isLike picks the request: cancel when liked, like otherwise; the progress is
                // closed by the matching callback or by showNetError.
                if(isLike){
                    showLoadProgress("取消点赞中！",false);
                    mPresenter.pushCancelActivityLike(detailEntity.getDs1().get(0).getFActiviteID());
                }else {
                    showLoadProgress("点赞中！",false);
                    mPresenter.pushActivityLike(detailEntity.getDs1().get(0).getFActiviteID());
                }
            }
        });

        submitBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!hasHeader()){
                    return;
                }
                // Trimmed text is sent with the activity id from the first Ds1 row.
                String content  = commitET.getText().toString().trim();
                showLoadProgress("提交评论中",false);
               mPresenter.pushActivityComment(detailEntity.getDs1().get(0).getFActiviteID(),content);
            }
        });


        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry re-runs the full loadData path, including the detail request.
                loadData();
            }
        });

        shareTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(v);
            }
        });

    }

    /**
     * Each share option shares entity's url, title, subtitle and picture, then closes the sheet;
     * the two WeChat buttons differ only in the final int, 0 or 1.
     */
    private void showDialog(View view) {
        if(dialog == null){
            View contentView = LayoutInflater.from(mActivity).inflate(R.layout.layout_share,null,false);

            contentView.setMinimumWidth(DeviceUtils.getScreenWidth(mActivity));
            TextView wxTV = contentView.findViewById(R.id.wxTV);

            TextView wxCycleTV = contentView.findViewById(R.id.wxCycleTV);
            TextView qqTV = contentView.findViewById(R.id.qqTV);


            // Also sets the tapped view's minimum width to the screen width, alongside the sheet
            // content.
            view.setMinimumWidth(DeviceUtils.getScreenWidth(mActivity));


            dialog = UIHelper.createPopDialog(mActivity,contentView, R.style.ActionSheetDialogStyle);


            wxTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (entity != null) {
                        AppUIHelper.shareUrlToWx(entity.getShare_url(),
                                entity.getShare_title(),
                                entity.getShare_subtitle(),
                                entity.getShare_picture(), 0);

                    }

                    // The sheet closes even when entity is null and nothing was shared.
                    dialog.dismiss();

                }
            });
            wxCycleTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (entity != null) {
                        AppUIHelper.shareUrlToWx(entity.getShare_url(),
                                entity.getShare_title(),
                                entity.getShare_subtitle(),
                                entity.getShare_picture(), 1);

                    }

                    dialog.dismiss();
                }
            });
            qqTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (entity != null) {
                        AppUIHelper.qqShare(mActivity, entity.getShare_url(),
                                entity.getShare_title(),
                                entity.getShare_subtitle(),
                                entity.getShare_picture());

                    }

                    dialog.dismiss();
                }
            });

        }

        dialog.show();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.w("onActivityResult----------");

        // Every result is first passed to the Tencent SDK; for request code 10100 with result code
        // 11101 the data is also given to handleResultData before the superclass runs.
        Tencent.onActivityResultData(requestCode,resultCode,data, new BaseUiListener());

        if (requestCode == 10100) {
            if (resultCode == 11101) {
                Tencent.handleResultData(data, new  BaseUiListener());
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activity_detail;
    }

    @Override
    public void showNetError(String msg) {
          dismissLoadProgress();
          // The error page appears only when no detail has loaded; later failures just close the
          // progress dialog and keep the content on screen.
          if (detailEntity == null) {
              emptyLayout.setErrorMessage(msg);
              emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
          }
    }

    @Override
    public void processDetail(ActivityDetailEntity detail) {
         // Stored and the empty layout hidden even when Ds1 is empty, in which case only the
         // comment list can change.
         this.detailEntity = detail;
         emptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
         if(hasHeader()){
             currentLike = StringUtils.parseInt(detailEntity.getDs1().get(0).getFLike());
             processShowLike();

             entity = detail.getDs1().get(0);
             titleTV.setText(entity.getFTitle());
             // Status "0", "1" and "2" map to three labels; any other value leaves the label's
             // previous text.
             if(entity.getFStatus().equals("0")){
                 statusTV.setText("未开始");
             }else if("1".equals(entity.getFStatus())){
                 statusTV.setText("报名中");
             }else if("2".equals(entity.getFStatus())){
                 statusTV.setText("已经完成");
             }


             // Two spans in two colours, e.g. enrolment 3 and limit 20 give "已参加3/" in green
             // followed by "限20人报名" in near-black.
             activateNumTV.setText(StringUtils.setSpannableColor("已参加" + entity.getEnrolmentNum() + "/",
                     "限" +entity.getLimitNum() + "人报名",
                     "#0BB908","#0E0E0E"));

             startTimeTV.setText("报名开始时间：" + entity.getFStartSignTime());
             endTimeTV.setText("报名结束时间：" + entity.getFStopSignTime());
             // The sign time line is cleared rather than filled from the response.
             signTimeTV.setText("");
             addressTV.setText("地        点：" + entity.getFAddress());


             ImagePicker.getInstance().getImageLoader().displayImage(mActivity,entity.getFImg(),headImgIV);
             // The content is HTML, and URLImageGetter loads its images into detailTV.
             detailTV.setText(Html.fromHtml(entity.getFContent(),new URLImageGetter(detailTV,mActivity), null));
             noticeTV.setText(entity.getFNotice());
         }

         if(detailEntity != null && detailEntity.getDs5() != null){
              // Comment rows from Ds5 go to the adapter, whether or not a header row exists.
              mListAdapter.addAll(detailEntity.getDs5());
         }



    }

    @Override
    public void processLike(String msg) {
        isLike = true;
        dismissLoadProgress();
        // Count is changed locally rather than reloaded from the server.
        currentLike++;
        processShowLike();

        MyApplication.showToast(msg);
    }

    @Override
    public void processComment(String msg) {
        dismissLoadProgress();
        MyApplication.showToast(msg);
        // Only the input is cleared; the comment list is not reloaded here.
        commitET.setText("");
    }

    @Override
    public void processCancelLike(String msg) {
        isLike = false;
        dismissLoadProgress();
        // Mirrors processLike, with the count lowered by one locally.
        currentLike--;
        processShowLike();
        MyApplication.showToast(msg);
    }

    private boolean hasHeader(){
        // True only for a loaded detail whose Ds1 has at least one row, the row every action reads
        // at index 0.
        return detailEntity != null && detailEntity.getDs1() != null && detailEntity.getDs1().size() > 0;
    }

    private void processShowLike(){
        // Concatenating with "" turns the int into text, so setText gets a string and not a
        // resource id.
        zanNumTV.setText("" + currentLike);
    }


}
