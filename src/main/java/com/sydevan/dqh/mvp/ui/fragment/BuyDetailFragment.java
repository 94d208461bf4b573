/*
 * Shows the detail of one consumption order and lets the user ask for a refund. initView reads the
 * order id from the hosting activity's intent, loadData asks the presenter for the detail, and
 * processDetail fills the views and keeps the entity. The refund button appears only when the
 * order allows it. It confirms with a dialog, then calls the presenter, and processRefund reloads
 * the detail. The empty layout shows loading first, shows an error only while no detail has been
 * loaded, and reloads when tapped.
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
import com.sydevan.dqh.di.component.DaggerBuyDetailComponent;
import com.sydevan.dqh.di.module.BuyDetailModule;
import com.sydevan.dqh.entity.ConsumeDetailEntity;
import com.sydevan.dqh.mvp.contract.BuyDetailContract;
import com.sydevan.dqh.mvp.presenter.BuyDetailPresenter;

public class BuyDetailFragment extends BaseFragment<BuyDetailPresenter>
		implements BuyDetailContract.View {
	/**
	 * Order id read from the activity intent; it stays null if the intent does not carry it.
	 */
	private String id;
	private TextView consumeTitleTV,consumeStatusTV,addressTV,consumeNameTV,consumeCodeTV,payTimeTV,
			consumePriceTV,couponTV,couponCodeTV;
	private ImageView consumeIV,consumeCodeIV;
	private EmptyLayout emptyLayout;
	/**
	 * The last loaded detail. Its presence decides whether a network error covers the screen, and
	 * the refund call takes the order id and type from it.
	 */
	private ConsumeDetailEntity detailEntity;
	private Button drawbackBT;
	@Override
	protected void setupFragmentComponent(AppComponent appComponent) {
		DaggerBuyDetailComponent.builder().appComponent(appComponent).
				buyDetailModule(new BuyDetailModule(this)).build().inject(this);
	}

	@Override
	protected void loadData() {
		super.loadData();
		mPresenter.loadConsumeDetail(id);
	}

	@Override
	public void showNetError(String msgStr) {
		dismissLoadProgress();
		// A failed reload after a successful load keeps the old detail on screen instead of the
		// error page.
		if (detailEntity == null) {
			emptyLayout.setErrorMessage(msgStr);
			emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
		}
	}

	@Override
	public void initView(View rootView) {
		super.initView(rootView);
		// The id is read from the activity's intent, not from fragment arguments, so the hosting
		// activity must carry it under the id key.
		Intent intent = mActivity.getIntent();
		if (intent != null) {
			id = intent.getStringExtra("id");
		}
		emptyLayout = (EmptyLayout) rootView.findViewById(R.id.emptyLayout);
		emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
		consumeIV = (ImageView) rootView.findViewById(R.id.consumeIV);
		consumeTitleTV = (TextView) rootView.findViewById(R.id.consumeTitleTV);
		consumeStatusTV = (TextView) rootView.findViewById(R.id.consumeStatusTV);
		addressTV = (TextView) rootView.findViewById(R.id.addressTV);
		consumeNameTV = (TextView) rootView.findViewById(R.id.consumeNameTV);
		consumeCodeTV = (TextView) rootView.findViewById(R.id.consumeCodeTV);
		payTimeTV = (TextView) rootView.findViewById(R.id.payTimeTV);
		consumePriceTV = (TextView) rootView.findViewById(R.id.consumePriceTV);
		couponTV = (TextView) rootView.findViewById(R.id.couponTV);
		couponCodeTV = (TextView) rootView.findViewById(R.id.couponCodeTV);
		consumeCodeIV = (ImageView) rootView.findViewById(R.id.consumeCodeIV);
		drawbackBT = (Button) rootView.findViewById(R.id.drawbackBT);
	}

	@Override
	public void processDetail(ConsumeDetailEntity detailEntity) {
		emptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
		this.detailEntity = detailEntity;
		ImagePicker.getInstance().getImageLoader().displayImage(mActivity,detailEntity.getFImg(), consumeIV);
		consumeTitleTV.setText(detailEntity.getFTitle());
		consumeStatusTV.setText(detailEntity.getFOrderStatus());
		// Status 3 or 4 hides the QR code image. Other statuses leave its visibility as it already
		// was.
		if ("3".equals(detailEntity.getFStatus())) {
			consumeCodeIV.setVisibility(View.GONE);
		} else if ("4".equals(detailEntity.getFStatus())) {
			consumeCodeIV.setVisibility(View.GONE);
		}
		consumeNameTV.setText(detailEntity.getFStoreName());
		consumeCodeTV.setText(detailEntity.getFOrderNo());
		payTimeTV.setText(detailEntity.getFPayDate());
		consumePriceTV.setText(String.format("￥%s",detailEntity.getFUnitPrice()));
		couponTV.setText(detailEntity.getFFavorablePrice());
		couponCodeTV.setText(detailEntity.getFIntegral());
		ImagePicker.getInstance().getImageLoader().displayImage(mActivity,detailEntity.getFQrCode(), consumeCodeIV);
		// The refund button is shown only when the refund flag is the string 1.
		if (detailEntity.getFIfRefund().equals("1"))
			drawbackBT.setVisibility(View.VISIBLE);
		else
			drawbackBT.setVisibility(View.GONE);
	}

	@Override
	public void processRefund(String success) {
		dismissLoadProgress();
		// Reloads the detail so that the status and the refund button show the state after the
		// refund.
		loadData();
		MyApplication.showToast(success);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_buy_detail;
	}

	@Override
	protected void setListener() {
		super.setListener();
		drawbackBT.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DialogHelper.getConfirmDialog(mActivity, "您确定是否要退款！", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						showLoadProgress("退款中！", false);
						// The refund uses the order id and type from the last loaded detail, not
						// the id from the intent.
						mPresenter.refund(detailEntity.getOrderid(), detailEntity.getOrdertype());
					}
				})
						.show();

			}
		});
		emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loadData();
			}
		});
	}
}
