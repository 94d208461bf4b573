/*
 * Shows one of the user's activity orders, identified by the "id" extra of the host activity's
 * intent. loadData asks the presenter for the detail. processActivityDetail fills the text views
 * and the QR image, and shows the refund button only when the refund flag is "1". A confirmed
 * refund sends the loaded order id and type to the presenter, and processRefund then toasts and
 * reloads. detailEntity is shared by these steps: it stays null until the first success, and
 * errors replace the screen only while it is null.
 */
package com.sydevan.dqh.mvp.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.galdevex.libs.base.BaseFragment;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.utils.DialogHelper;
import com.galdevex.libs.widget.EmptyLayout;
import com.sydevan.dqh.MyApplication;
import com.sydevan.dqh.R;
import com.sydevan.dqh.di.component.DaggerMyActivateDetailComponent;
import com.sydevan.dqh.di.module.MyActivateDetailModule;
import com.sydevan.dqh.entity.MyActivityDetailEntity;
import com.sydevan.dqh.mvp.contract.MyActivateDetailContract;
import com.sydevan.dqh.mvp.presenter.MyActivateDetailPresenter;

/**
 * 我的活动详情
 */

public class MyActivateDetailFragment extends BaseFragment<MyActivateDetailPresenter> implements MyActivateDetailContract.View {
    private Button drawbackBT;
    private EmptyLayout emptyLayout;
    private TextView titleTV, addressTV, timeTV, typeTV, codeTV, realPayTV, couponTV, noticeTV, checkTV;
    private ImageView twoCodeIV;
    /**
     * Read from the activity intent, not from fragment arguments, and null when the extra is
     * missing.
     */
    private String id;
    private MyActivityDetailEntity detailEntity;

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Injection fills mPresenter, which loadData and the refund click depend on.
        DaggerMyActivateDetailComponent
                .builder()
                .appComponent(appComponent)
                .myActivateDetailModule(new MyActivateDetailModule(this))
                .build()
                .inject(this);
    }

    /**
     * Takes no arguments, because the id comes from the host activity's intent.
     */
    public static MyActivateDetailFragment newInstance() {
        return new MyActivateDetailFragment();
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        Intent intent = mActivity.getIntent();
        if(intent != null) {
            id = intent.getStringExtra("id");
        }

        drawbackBT = (Button) rootView.findViewById(R.id.drawbackBT);
        emptyLayout = (EmptyLayout) rootView.findViewById(R.id.emptyLayout);
        // Shows loading until the detail or an error arrives.
        emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);

        titleTV = (TextView) rootView.findViewById(R.id.titleTV);
        addressTV = (TextView) rootView.findViewById(R.id.addressTV);
        timeTV = (TextView) rootView.findViewById(R.id.timeTV);
        typeTV = (TextView) rootView.findViewById(R.id.typeTV);
        codeTV = (TextView) rootView.findViewById(R.id.codeTV);
        realPayTV = (TextView) rootView.findViewById(R.id.realPayTV);
        couponTV = (TextView) rootView.findViewById(R.id.couponTV);
        noticeTV = (TextView) rootView.findViewById(R.id.noticeTV);
        checkTV = (TextView) rootView.findViewById(R.id.checkTV);
        twoCodeIV = (ImageView) rootView.findViewById(R.id.twoCodeIV);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The id is passed as read, including null when the intent had no extra.
        mPresenter.loadMyActivityDetail(id);
    }

    /**
     * 做事件监听使用
     */
    @Override
    protected void setListener() {
        super.setListener();
        // The button only becomes visible after processActivityDetail runs, so detailEntity is set
        // when it is tapped.
        drawbackBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogHelper.getConfirmDialog(mActivity, "您确定是否要退款！", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is closed before the progress appears; processRefund hides
                        // that progress.
                        dialog.dismiss();
                        showLoadProgress("退款中！", false);
                        mPresenter.refund(detailEntity.getOrderid(), detailEntity.getOrdertype());
                    }
                }).show();
            }
        });

        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retrying repeats the same detail request with the same id.
                loadData();
            }
        });
    }

    @Override
    public void showNetError(String message) {
        // After a successful load, later errors leave the shown detail in place.
        if(detailEntity == null) {
            emptyLayout.setErrorMessage(message);
            emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    @Override
    public void processActivityDetail(MyActivityDetailEntity myActivityDetailEntity) {
        // Hides the loading or error overlay so the filled views are visible.
        emptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        this.detailEntity = myActivityDetailEntity;
        titleTV.setText("活动名称: " + myActivityDetailEntity.getFTitle());
        timeTV.setText("活动时间：" + myActivityDetailEntity.getActivityTime());
        addressTV.setText("活动地点：" + myActivityDetailEntity.getFAddress());
        typeTV.setText("购买套餐类型：" + myActivityDetailEntity.getFType());
        codeTV.setText("订单编号：" + myActivityDetailEntity.getFOrderNo());
        realPayTV.setText("实际付款：¥" + myActivityDetailEntity.getFTotalPrice());
        couponTV.setText("优惠金额：" + myActivityDetailEntity.getFFavorablePrice());
        // Loads the QR image through the image loader configured on the ImagePicker instance.
        ImagePicker.getInstance().getImageLoader().displayImage(mActivity, myActivityDetailEntity.getFQrCode(), twoCodeIV);
        noticeTV.setText(myActivityDetailEntity.getFNotice());

        // Only the string "1" shows the refund button; any other value hides it.
        if(myActivityDetailEntity.getFIfRefund().equals("1")) {
            drawbackBT.setVisibility(View.VISIBLE);
        } else {
            drawbackBT.setVisibility(View.GONE);
        }
    }

    @Override
    public void processRefund(String message) {
        dismissLoadProgress();
        MyApplication.showToast(message);
        // Reloads the detail so the refund state and button visibility match the server after the
        // refund.
        loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_activity_detail;
    }
}
