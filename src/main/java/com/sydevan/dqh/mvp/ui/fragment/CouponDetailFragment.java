/*
 * Shows the details of one coupon whose id comes from the host activity's intent extra "id".
 * initView binds the views and leaves the empty layout in its loading state. loadData then passes
 * that id to the presenter, which answers through processCouponDetail on success or showNetError
 * on failure. The share button opens a dialog that is built once, and its three options read share
 * fields from the stored detailEntity. Because detailEntity stays null until the first successful
 * load, errors only replace the screen before any detail has arrived, and share taps made earlier
 * just close the dialog.
 */
package com.sydevan.dqh.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galdevex.libs.base.BaseFragment;
import com.galdevex.libs.common.UIHelper;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.utils.DeviceUtils;
import com.galdevex.libs.utils.LogUtils;
import com.galdevex.libs.widget.EmptyLayout;
import com.sydevan.dqh.R;
import com.sydevan.dqh.common.AppUIHelper;
import com.sydevan.dqh.di.component.DaggerCouponDetailComponent;
import com.sydevan.dqh.di.module.CouponDetailModule;
import com.sydevan.dqh.entity.CouponDetailEntity;
import com.sydevan.dqh.listener.BaseUiListener;
import com.sydevan.dqh.mvp.contract.CouponDetailContract;
import com.sydevan.dqh.mvp.presenter.CouponDetailPresenter;
import com.sydevan.dqh.utils.URLImageGetter;
import com.tencent.tauth.Tencent;

public class CouponDetailFragment extends BaseFragment<CouponDetailPresenter> implements CouponDetailContract.View {
    private EmptyLayout emptyLayout;
    private Button shareBT;
    private TextView couponTimeTV, couponTV, phoneTV, noticeTV;

    public static CouponDetailFragment newInstance() {
        CouponDetailFragment fragment = new CouponDetailFragment();
        return fragment;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerCouponDetailComponent
            .builder()
            .appComponent(appComponent)
            .couponDetailModule(new CouponDetailModule(this))
            .build()
            .inject(this);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // The id is read from the activity's intent, not from fragment arguments, so fid stays
        // null when the activity has no intent or no "id" extra.
        Intent intent = mActivity.getIntent();
        if (intent != null) {
            fid = intent.getStringExtra("id");
        }
        shareBT = (Button) rootView.findViewById(R.id.shareBT);
        emptyLayout = (EmptyLayout) rootView.findViewById(R.id.emptyLayout);
        // The loading state stays until processCouponDetail hides the layout or showNetError
        // switches it to the error view.
        emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        couponTimeTV = (TextView) rootView.findViewById(R.id.couponTimeTV);
        phoneTV = (TextView) rootView.findViewById(R.id.phoneTV);
        couponTV = (TextView) rootView.findViewById(R.id.couponTV);
        noticeTV = (TextView) rootView.findViewById(R.id.noticeTV);
    }

    @Override
    protected void setListener() {
        super.setListener();
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty or error layout repeats the same request with the same fid.
                loadData();
            }
        });
        shareBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(v);
            }
        });
    }


    /**
     * Created on the first share tap and reused afterwards, so its listeners and layout are set up
     * only once.
     */
    private Dialog dialog;

    private void showDialog(View v) {

        if (dialog == null) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_share, null, false);
            view.setMinimumWidth(DeviceUtils.getScreenWidth(mActivity));
            TextView wxTV = (TextView) view.findViewById(R.id.wxTV);
            TextView wxCycleTV = (TextView) view.findViewById(R.id.wxCycleTV);
            TextView qqTV = (TextView) view.findViewById(R.id.qqTV);
            v.setMinimumWidth(DeviceUtils.getScreenWidth(mActivity));
            dialog = UIHelper.createPopDialog(mActivity, view, R.style.ActionSheetDialogStyle);

            wxTV.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (detailEntity != null) {
                        // The final argument 0 here and 1 in the wxCycleTV handler is the only
                        // difference between those two options.
                        AppUIHelper.shareUrlToWx(detailEntity.getShare_url(), detailEntity.getShare_title(), detailEntity.getShare_subtitle(), detailEntity.getShare_picture(),
                                0);
                    }
                    // The dialog is dismissed even when no detail has loaded yet, so an early tap
                    // does nothing but close it.
                    dialog.dismiss();
                }
            });
            wxCycleTV.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (detailEntity != null) {
                        AppUIHelper.shareUrlToWx(detailEntity.getShare_url(), detailEntity.getShare_title(), detailEntity.getShare_subtitle(), detailEntity.getShare_picture(),
                                1);
                    }
                    dialog.dismiss();
                }
            });
            qqTV.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (detailEntity != null) {
                        AppUIHelper.qqShare(mActivity, detailEntity.getShare_url(), detailEntity.getShare_title(), detailEntity.getShare_subtitle(),
                                detailEntity.getShare_picture());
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
        // Every result is passed to the Tencent SDK with a new BaseUiListener, and only the
        // 10100/11101 pair is also given to handleResultData. The super call then runs for every
        // result.
        Tencent.onActivityResultData(requestCode, resultCode, data, new BaseUiListener());
        if (requestCode == 10100 && resultCode == 11101) {
            Tencent.handleResultData(data, new BaseUiListener());
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    private String fid;

    @Override
    protected void loadData() {
        super.loadData();
        // The presenter receives fid as read in initView, which may be null.
        mPresenter.loadCouponDetail(fid);
    }

    @Override
    public void showNetError(String errorMessage) {
        // Once a detail has been shown, later errors are not displayed, so the loaded content
        // stays on screen.
        if (detailEntity == null) {
            emptyLayout.setErrorMessage(errorMessage);
            emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    private CouponDetailEntity detailEntity;
    @Override
    public void processCouponDetail(CouponDetailEntity detail) {
        // Storing the entity is what enables the share options in showDialog.
        detailEntity = detail;
        emptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        couponTimeTV.setText(detail.getFvalidityTime());
        phoneTV.setText(detail.getColumn1());
        couponTV.setText(detail.getFSpecificDisDes());
        // The use instructions are parsed as HTML, and URLImageGetter receives noticeTV and the
        // activity for image tags. No tag handler is passed.
        noticeTV.setText(Html.fromHtml(detail.getFUseInstructions(), new URLImageGetter(noticeTV, mActivity), null));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_detail;
    }
}
