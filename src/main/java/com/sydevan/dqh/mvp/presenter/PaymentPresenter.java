/*
 * Drives the payment screen: confirming an order, starting the aliPay or wxPay request, loading
 * order details and coupon-adjusted prices, and cancelling orders. Each method makes one MainApi
 * call, parses the string reply here and passes the result to the PaymentContract.View.
 * confirmOrder is the only method that chains calls: when the server says payment is needed, it
 * calls aliPay or wxPay itself, so the view then hears from that pay callback instead of
 * processConfirm. Every subscriber fails the same way, with base handling followed by
 * showNetError.
 */
package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.entity.WxPayDataEntity;
import com.galdevex.libs.gson.GsonImpl;
import com.galdevex.libs.mvp.BasePresenter;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.net.RxHelper;
import com.galdevex.libs.net.SuccessSubscriber;
import com.galdevex.libs.utils.LogUtils;
import com.sydevan.dqh.MyApplication;
import com.sydevan.dqh.api.MainApi;
import com.sydevan.dqh.mvp.presenter.CouponPriceEntity;
import com.sydevan.dqh.entity.OrderEntity;
import com.sydevan.dqh.entity.PaymentEntity;
import com.sydevan.dqh.mvp.contract.PaymentContract;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class PaymentPresenter extends BasePresenter<CommonContract.Model, PaymentContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    @Inject
    public PaymentPresenter(CommonContract.Model model, PaymentContract.View view
            , RxErrorHandler errorHandler, Application application) {
        super(model, view);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
    }

    /**
     * Parses the reply as a JSON object and passes its "data" field to processAliPay. If the text
     * is not valid JSON, the exception is printed, jsonObject stays null, and the view gets a
     * data-error message instead.
     */
    public void aliPay(String orderNo, String orderType) {
        MainApi.aliPay(orderNo, orderType)
                .compose(RxHelper.bindToLifecycle(mRootView))
                .compose(RxHelper.toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "1") {
                    @Override
                    protected void onSuccess(String result) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(result);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (jsonObject != null) {
                            // optString returns an empty string when "data" is absent, so a reply
                            // that parses but lacks that key still reaches processAliPay instead
                            // of the error branch.
                            mRootView.processAliPay(jsonObject.optString("data"));
                        } else {
                            mRootView.showNetError("数据错误");
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        mRootView.showNetError(message);
                    }
                });
    }

    /**
     * Sends the order number, amount, coupon id and note. The alipay flag is never sent to the
     * server; it only picks which pay request follows when the server asks for payment.
     */
    public void confirmOrder(String orderNo, String amount, String couponId, String note, boolean alipay) {
        MainApi.confirmOrder(orderNo, amount, couponId, note)
                .compose(RxHelper.bindToLifecycle(mRootView))
                .compose(RxHelper.toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String result) {
                        List<OrderEntity> entities = new GsonImpl().toList(result, OrderEntity.class);
                        // Only the first entity is read, and a null or empty list goes to
                        // showNetError.
                        if (entities != null && entities.size() > 0) {
                            OrderEntity orderEntity = entities.get(0);
                            // Comparing with "1".equals puts a null ifPay in the no-payment
                            // branch. For example, ifPay "1" with alipay false calls
                            // wxPay(orderid, ordertype), whose own subscriber then reports to the
                            // view, while ifPay "0" shows the success toast and calls
                            // processConfirm.
                            if ("1".equals(orderEntity.getIfPay())) {
                                if (alipay) {
                                    aliPay(orderEntity.getOrderid(), orderEntity.getOrdertype());
                                } else {
                                    wxPay(orderEntity.getOrderid(), orderEntity.getOrdertype());
                                }
                            } else {
                                MyApplication.showToast("下单成功！");
                                mRootView.processConfirm();
                            }
                        } else {
                            mRootView.showNetError("数据为空");
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        mRootView.showNetError(message);
                    }
                });
    }

    /**
     * Parses the reply into a WxPayDataEntity for processWxPay. Any exception thrown while parsing
     * or inside processWxPay is logged, and the raw reply text is then sent through onFailure as
     * the error message.
     */
    public void wxPay(String orderNo, String orderType) {
        MainApi.wxPay(orderNo, orderType)
                .compose(RxHelper.bindToLifecycle(mRootView))
                .compose(RxHelper.toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "1") {
                    @Override
                    protected void onSuccess(String result) {
                        try {
                            WxPayDataEntity payDataEntity = new GsonImpl().toObject(result, WxPayDataEntity.class);
                            mRootView.processWxPay(payDataEntity);
                        } catch (Exception e) {
                            LogUtils.e(e.getLocalizedMessage());
                            // Calling this subscriber's own onFailure runs the base handling as
                            // well as showNetError.
                            onFailure(result);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        mRootView.showNetError(message);
                    }
                });
    }

    /**
     * Looks up an order by order number and user number. Only the first PaymentEntity in the reply
     * reaches processOrderInfo, and a null or empty list is shown as an error.
     */
    public void getOrderInfo(String orderNo, String userNo) {
        MainApi.getOrderInfo(orderNo, userNo)
                .compose(RxHelper.bindToLifecycle(mRootView))
                .compose(RxHelper.toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String result) {
                        List<PaymentEntity> entities = new GsonImpl().toList(result, PaymentEntity.class);
                        if (entities != null && entities.size() > 0) {
                            mRootView.processOrderInfo(entities.get(0));
                        } else {
                            mRootView.showNetError("数据为空");
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        mRootView.showNetError(message);
                    }
                });
    }

    /**
     * Sends the four price and coupon values unchanged. The first CouponPriceEntity in the reply
     * goes to processCouponPrice, or an error is shown when the list is null or empty.
     */
    public void getPayCouponPrice(String price, String couponId, String price1, String useAmount) {
        MainApi.getPayCouponPrice(price, couponId, price1, useAmount)
                .compose(RxHelper.bindToLifecycle(mRootView))
                .compose(RxHelper.toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String result) {
                        List<CouponPriceEntity> entities = new GsonImpl().toList(result, CouponPriceEntity.class);
                        if (entities != null && entities.size() > 0) {
                            mRootView.processCouponPrice(entities.get(0));
                        } else {
                            mRootView.showNetError("数据为空");
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        mRootView.showNetError(message);
                    }
                });
    }

    /**
     * The cancel reply reaches processOrderCancel as raw text, with no parsing.
     */
    public void getOrderCancel(String orderId, String userId) {
        MainApi.getOrderCancel(orderId, userId)
                .compose(RxHelper.bindToLifecycle(mRootView))
                .compose(RxHelper.toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String result) {

                        mRootView.processOrderCancel(result);
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        mRootView.showNetError(message);
                    }
                });
    }


    /**
     * Base teardown runs before the fields are cleared, and any request started after this gets a
     * null error handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;

    }
}
