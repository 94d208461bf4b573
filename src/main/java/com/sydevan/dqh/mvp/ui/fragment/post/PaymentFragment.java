/*
 * Runs the checkout screen for one order passed in the host activity's intent under "order": it
 * fetches the amount, lets the user pick Alipay or WeChat Pay, and starts payment. Orders with a
 * non-empty isCode go through confirmOrder with points and a coupon; other orders call aliPay or
 * wxPay directly, and the presenter answers through the process callbacks. A coupon posted on
 * RxBus under "coupon" is stored and repriced in onResume. A "PAY_SUCCESS" event, which
 * processAliPay posts itself, closes the activity, and the back key asks to cancel the order.
 */
package com.sydevan.dqh.mvp.ui.fragment.post;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.galdevex.libs.base.BaseFragment;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.entity.PayResult;
import com.galdevex.libs.entity.WxPayDataEntity;
import com.galdevex.libs.net.RxHelper;
import com.galdevex.libs.utils.DeviceUtils;
import com.galdevex.libs.utils.DialogHelper;
import com.galdevex.libs.utils.LogUtils;
import com.galdevex.libs.utils.RxBus;
import com.galdevex.libs.utils.StringUtils;
import com.sydevan.dqh.MyApplication;
import com.sydevan.dqh.R;
import com.sydevan.dqh.common.AppUIHelper;
import com.sydevan.dqh.common.SimpleBackPage;
import com.sydevan.dqh.di.component.DaggerPaymentComponent;
import com.sydevan.dqh.di.module.PaymentModule;
import com.sydevan.dqh.entity.CouponEntity;
import com.sydevan.dqh.entity.OrderEntity;
import com.sydevan.dqh.entity.PaymentEntity;
import com.sydevan.dqh.mvp.contract.PaymentContract;
import com.sydevan.dqh.mvp.presenter.CouponPriceEntity;
import com.sydevan.dqh.mvp.presenter.PaymentPresenter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Map;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PaymentFragment extends BaseFragment<PaymentPresenter> implements PaymentContract.View {

    /**
     * Default title, replaced in initView when the order carries a non-empty title of its own.
     */
    private String title = "支付订单";
    private String cost;
    /**
     * Read from the intent in initView; its order id and order type go with every presenter call
     * on this screen.
     */
    private OrderEntity orderEntity;

    private TextView amtTV;
    private ImageView aliPayIV;
    private ImageView weixinPayIV;
    private Button buyBT;
    private Button integralBT;
    private TextView couponTV;
    private TextView raceTV;
    private EditText raceET;
    private FrameLayout couponLL;
    private LinearLayout integralLL;

    /**
     * Kept as fields so onDestroy can unregister the same observables it registered on RxBus.
     */
    private Observable<Boolean> payObservable;
    private Observable<CouponEntity> coupon;
    /**
     * Latest coupon picked via RxBus; while it is null, the coupon id sent to the presenter is
     * "0".
     */
    private CouponEntity couponEntity;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN pans the window instead of resizing it, so the layout keeps its size when the
        // keyboard opens for the points field.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    }

    @Override
    protected void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPaymentComponent
                .builder()
                .appComponent(appComponent)
                .paymentModule(new PaymentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_payment;
    }

    @Override
    public void initView(View view) {
        Intent intent = mActivity.getIntent();
        if (intent != null) {
            orderEntity = intent.getParcelableExtra("order");

            // Only a non-empty order title overrides the default one.
            if (!StringUtils.isEmpty(orderEntity.getTitle())) {
                title = orderEntity.getTitle();
            }
            cost = orderEntity.getCost();
        }
        mActivity.setTitle(title);

        raceTV = rootView.findViewById(R.id.raceTV);
        amtTV = view.findViewById(R.id.amtTV);
        aliPayIV = view.findViewById(R.id.aliPayIV);
        weixinPayIV = view.findViewById(R.id.weixinPayIV);
        buyBT = view.findViewById(R.id.buyBT);

        integralBT = rootView.findViewById(R.id.integralBT);
        couponTV = rootView.findViewById(R.id.couponTV);
        couponLL = rootView.findViewById(R.id.couponLL);
        raceET = rootView.findViewById(R.id.raceET);
        integralLL = rootView.findViewById(R.id.integralLL);
    }


    @Override
    protected void loadData() {
        super.loadData();
        // A non-empty isCode turns on the points and coupon sections, each by its own flag.
        // Example: isCode set, fPayType "1", fTicket "0" shows integralLL and hides couponLL;
        // isCode empty hides both.
        if (!StringUtils.isEmpty(orderEntity.getIsCode())) {
            if (orderEntity.getFPayType() != null && orderEntity.getFPayType().equals("1")) {
                integralLL.setVisibility(View.VISIBLE);
            } else {
                integralLL.setVisibility(View.GONE);
            }

            if (orderEntity.getFTicket() != null && orderEntity.getFTicket().equals("1")) {
                couponLL.setVisibility(View.VISIBLE);

                // setSpannableColor gets the label text with the order remark, the user's points
                // count and two colours for the label.
                raceTV.setText(StringUtils.setSpannableColor("积分抵扣(" + orderEntity.getFRemark() + ")您目前的积分数量有", orderEntity.getIntegral(), "#4D4D4D", "#FF5A00"));
            } else {
                couponLL.setVisibility(View.GONE);
            }
        } else {
            integralLL.setVisibility(View.GONE);
            couponLL.setVisibility(View.GONE);
        }

        // The progress dialog stays up until processOrderInfo or showNetError dismisses it.
        showLoadProgress("加载中！", false);
        mPresenter.getOrderInfo(orderEntity.getOrderid(), orderEntity.getOrdertype());
    }

    @Override
    protected void setListener() {
        super.setListener();
        buyBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selected state of the two icons is the only record of the chosen method, so
                // neither selected means nothing chosen.
                if (!aliPayIV.isSelected() && !weixinPayIV.isSelected()) {
                    MyApplication.showToast("请选择支付方式！");
                    return;
                }

                if (!StringUtils.isEmpty(orderEntity.getIsCode())) {

                    // There are only two methods, so false here means WeChat Pay for confirmOrder.
                    boolean aLiPay = aliPayIV.isSelected();

                    // A blank points field is sent as "0", and no coupon as "0". Example: empty
                    // field, no coupon, Alipay selected gives confirmOrder(orderid, ordertype,
                    // "0", "0", true).
                    String race = raceET.getText().toString().trim();
                    if (StringUtils.isEmpty(race)) {
                        race = "0";
                    }

                    String coupon = "0";
                    if (couponEntity != null) {
                        coupon = couponEntity.getFId();
                    }

                    showLoadProgress("支付中！", false);
                    mPresenter.confirmOrder(orderEntity.getOrderid(), orderEntity.getOrdertype(), race, coupon, aLiPay);
                } else {
                    // Without isCode the chosen SDK is started straight away; the presenter
                    // answers through processAliPay or processWxPay.
                    if (aliPayIV.isSelected()) {
                        showLoadProgress("支付中！", false);
                        mPresenter.aliPay(orderEntity.getOrderid(), orderEntity.getOrdertype());
                    } else {
                        showLoadProgress("支付中！", false);
                        mPresenter.wxPay(orderEntity.getOrderid(), orderEntity.getOrdertype());
                    }
                }
            }
        });

        aliPayIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the other icon keeps at most one method selected, and tapping the
                // selected icon again deselects it.
                weixinPayIV.setSelected(false);
                aliPayIV.setSelected(!aliPayIV.isSelected());
            }
        });

        weixinPayIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                weixinPayIV.setSelected(!weixinPayIV.isSelected());
                aliPayIV.setSelected(false);
            }
        });

        couponLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the coupon list for this order, with the "order" flag set to true; the
                // chosen coupon comes back through the "coupon" RxBus event.
                Bundle bundle = new Bundle();
                bundle.putString("orderid", orderEntity.getOrderid());
                bundle.putString("ordertype", orderEntity.getOrdertype());
                bundle.putBoolean("order", true);
                AppUIHelper.showSimpleBack(mActivity, SimpleBackPage.USER_COUPON, bundle);
            }
        });

        integralBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String race = raceET.getText().toString().trim();
                if (StringUtils.isEmpty(race)) {
                    MyApplication.showToast("请输入积分!");
                    return;
                }

                // Written as !(x > 0.0) so that zero, negatives and a NaN result are all rejected.
                if (!(StringUtils.parseDouble(race) > 0.0)) {
                    MyApplication.showToast("积分不能输入零!");
                    return;
                }

                if (StringUtils.isEmpty(race)) {
                    race = "0";
                }

                String coupon = "0";
                if (couponEntity != null) {
                    coupon = couponEntity.getFId();
                }

                showLoadProgress("加载中！", false);
                // Asks for the discount from points plus coupon; processCouponPrice shows the
                // result.
                mPresenter.getPayCouponPrice(orderEntity.getOrderid(), orderEntity.getOrdertype(), coupon, race);
            }
        });
    }

    @Override
    protected void initRxBus() {
        super.initRxBus();
        payObservable = RxBus.get().register("PAY_SUCCESS", Boolean.class);
        payObservable.subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {

            @Override
            public void onNext(Boolean success) {
                // Any PAY_SUCCESS event closes the host activity, whether it carries true or
                // false.
                mActivity.finish();
            }
        });

        coupon = RxBus.get().register("coupon", CouponEntity.class);
        coupon.subscribe(new ErrorHandleSubscriber<CouponEntity>(errorHandler) {

            @Override
            public void onNext(CouponEntity tConsumeEntity) {
                // Only stores the coupon; the price is fetched again in onResume when this screen
                // comes back.
                couponEntity = tConsumeEntity;
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        // While an order exists, the back key is consumed and a confirm dialog opens;
        // getOrderCancel runs only after confirming, and processOrderCancel then closes the
        // screen.
        if (orderEntity != null) {
            DialogHelper.getConfirmDialog(mActivity, "确定取消订单！", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    showLoadProgress("取消中！", false);
                    mPresenter.getOrderCancel(orderEntity.getOrderid(), orderEntity.getOrdertype());
                }
            }).show();
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume while a coupon is held, so coming back from the coupon list
        // refreshes the discount. Example: coupon chosen, empty points field gives
        // getPayCouponPrice(orderid, ordertype, fId, "0").
        if (couponEntity != null) {
            showLoadProgress("加载中！", false);

            String race = raceET.getText().toString().trim();
            if (StringUtils.isEmpty(race)) {
                race = "0";
            }

            mPresenter.getPayCouponPrice(orderEntity.getOrderid(), orderEntity.getOrdertype(), couponEntity.getFId(), race);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The tags match those used in initRxBus, so events posted after destruction no longer
        // reach this fragment.
        RxBus.get().unregister("PAY_SUCCESS", payObservable);
        RxBus.get().unregister("coupon", coupon);
    }

    @Override
    public void showNetError(String msg) {
        // Only hides the progress dialog; no error text is shown.
        dismissLoadProgress();
    }

    @Override
    public void processOrderInfo(PaymentEntity entity) {
        dismissLoadProgress();
        // An empty total shows "0.0"; any other value goes through formatAmount.
        if (StringUtils.isEmpty(entity.getFTotalPrice())) {
            amtTV.setText("0.0");
        } else {
            amtTV.setText(StringUtils.formatAmount(entity.getFTotalPrice()));
        }
    }

    @Override
    public void processAliPay(final String data) {
        dismissLoadProgress();
        // payV2 waits for the payment to finish, so it runs inside an Observable, and the two
        // compose steps apply RxHelper's transformers before the subscriber handles the result
        // map.
        Observable
                .create(new ObservableOnSubscribe<Map<String, String>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<Map<String, String>> emitter) throws Exception {
                        try {
                            PayTask alipay = new PayTask(mActivity);
                            LogUtils.w("data-->" + data);
                            Map<String, String> result = alipay.payV2(data, true);
                            LogUtils.w("result-->" + result);
                            emitter.onNext(result);
                            emitter.onComplete();
                        } catch (Exception e) {
                            // Any exception from the SDK is passed to onError, which logs it after
                            // the base handling.
                            emitter.onError(new Throwable(e));
                        }
                    }
                })
                .compose(RxHelper.<Map<String, String>>toMain())
                .compose(RxHelper.bindToLifecycle(this))
                .subscribe(new ErrorHandleSubscriber<Map<String, String>>(errorHandler) {

                    @Override
                    public void onNext(@NonNull Map<String, String> data) {
                        PayResult payResult = new PayResult(data);
                        LogUtils.w("payResult-->" + payResult);
                        String resultInfo = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultInfo, "9000")) {
                            MyApplication.showToast("支付成功！");
                            // This post also reaches this fragment's own PAY_SUCCESS subscriber,
                            // which finishes the activity.
                            RxBus.get().post("PAY_SUCCESS", true);
                        } else {
                            MyApplication.showToast("支付失败：" + payResult.getMemo());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        LogUtils.e(e.getLocalizedMessage());
                    }
                });
    }

    @Override
    public void processWxPay(WxPayDataEntity entity) {
        dismissLoadProgress();
        // Builds the WeChat PayReq field by field from the server's data; sendReq only hands the
        // request over, and nothing in this method waits for the outcome.
        IWXAPI api = WXAPIFactory.createWXAPI(mActivity, null);
        api.registerApp("YOUR_WX_APP_ID");
        PayReq request = new PayReq();
        request.appId = entity.getAppid();
        request.partnerId = entity.getPartnerid();
        request.prepayId = entity.getPrepayid();
        request.nonceStr = entity.getNoncestr();
        request.timeStamp = entity.getTimestamp();
        request.packageValue = entity.getPackageX();
        request.sign = entity.getSign();
        api.sendReq(request);
    }

    @Override
    public void processCouponPrice(CouponPriceEntity entity) {
        dismissLoadProgress();
        // Hides the keyboard left open from typing points before showing the discount.
        DeviceUtils.hideKeyBoard(mActivity);
        // Only the total discount is shown; amtTV keeps the amount from processOrderInfo.
        couponTV.setText(String.format("总优惠金额：%s", entity.getFFavorablePrice()));
    }

    @Override
    public void processOrderCancel(String msg) {
        dismissLoadProgress();
        mActivity.finish();
        MyApplication.showToast(msg);
    }

    @Override
    public void processConfirm() {
        // Finishes the activity as soon as the presenter reports the order confirmed; no payment
        // SDK is started from this callback.
        mActivity.finish();
    }
}
