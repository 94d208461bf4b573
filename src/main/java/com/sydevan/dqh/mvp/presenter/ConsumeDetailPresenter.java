/*
 * Serves a store purchase flow: it loads a goods detail, prices a coupon, places an order and
 * loads an order's detail, sending each outcome to the view. Every request is a MainApi call
 * passed through RxHelper's main-thread and lifecycle transformers into a SuccessSubscriber built
 * with the stored error handler. Replies are parsed with GsonImpl: the goods detail as one object,
 * the other three as lists of which only the first entry is shown, with a fixed error message for
 * a null or empty list. Network failures run the base handling, then showNetError.
 */
package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.gson.GsonImpl;
import com.galdevex.libs.mvp.BasePresenter;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.net.RxHelper;
import com.galdevex.libs.net.SuccessSubscriber;
import com.sydevan.dqh.api.MainApi;
import com.sydevan.dqh.entity.ConsumeDetailEntity;
import com.sydevan.dqh.entity.ConsumeMallDetailEntity;
import com.sydevan.dqh.entity.OrderEntity;
import com.sydevan.dqh.mvp.contract.ConsumeDetailContract;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ConsumeDetailPresenter extends BasePresenter<CommonContract.Model, ConsumeDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    @Inject
    public ConsumeDetailPresenter(CommonContract.Model model, ConsumeDetailContract.View rootView
            , RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
    }

    /**
     * Reads MainApi.loadConsumeMallDetail, not loadConsumeDetail, and parses the reply as a single
     * ConsumeMallDetailEntity rather than a list.
     */
    public void loadConsumeDetail(String id) {
        MainApi.loadConsumeMallDetail(id)
                .compose(RxHelper.toMain())
                .compose(RxHelper.bindToLifecycle(mRootView))
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "1") {
                    @Override
                    protected void onSuccess(String result) {
                        ConsumeMallDetailEntity entity = new GsonImpl().toObject(result, ConsumeMallDetailEntity.class);
                        // The parsed entity goes to the view with no null check, unlike the
                        // list-based methods below.
                        mRootView.processDetail(entity);
                    }

                    @Override
                    public void onFailure(String errorM) {
                        super.onFailure(errorM);
                        mRootView.showNetError(errorM);
                    }
                });
    }

    public void storeGoodsOrder(String num, String id, String addressId, String remark) {
        // All four values are forwarded in the order received; on success the first OrderEntity in
        // the reply reaches processOrder.
        MainApi.storeGoodsOrder(num, id, addressId, remark)
                .compose(RxHelper.toMain())
                .compose(RxHelper.bindToLifecycle(mRootView))
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String result) {
                        List<OrderEntity> data = new GsonImpl().toList(result, OrderEntity.class);
                        if (data != null && data.size() > 0) {
                            mRootView.processOrder(data.get(0));
                        } else {
                            // Empty data is reported straight to the view, skipping the base
                            // onFailure handling.
                            mRootView.showNetError("数据为空");
                        }
                    }

                    @Override
                    public void onFailure(String errorM) {
                        super.onFailure(errorM);
                        mRootView.showNetError(errorM);
                    }
                });
    }

    public void getStoreCouponPrice(String coupon, String id, String num, String price) {
        // Arguments are forwarded as coupon, num, price, id, an order that differs from this
        // method's own parameter list, where id comes second.
        MainApi.getStoreCouponPrice(coupon, num, price, id)
                .compose(RxHelper.toMain())
                .compose(RxHelper.bindToLifecycle(mRootView))
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String result) {
                        List<CouponPriceEntity> data = new GsonImpl().toList(result, CouponPriceEntity.class);
                        // Only the first parsed entry is shown: a two-entry reply passes entry 0
                        // to processCouponOrder and ignores the other.
                        if (data != null && data.size() > 0) {
                            mRootView.processCouponOrder(data.get(0));
                        } else {
                            mRootView.showNetError("数据为空");
                        }
                    }

                    @Override
                    public void onFailure(String errorM) {
                        super.onFailure(errorM);
                        mRootView.showNetError(errorM);
                    }
                });
    }

    public void getOrderDetailInfo(String id) {
        // Uses the same MainApi.loadConsumeDetail call as BuyDetailPresenter.loadConsumeDetail,
        // but reports the result through processOrderDetail.
        MainApi.loadConsumeDetail(id)
                .compose(RxHelper.bindToLifecycle(mRootView))
                .compose(RxHelper.toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String result) {
                        List<ConsumeDetailEntity> data = new GsonImpl().toList(result, ConsumeDetailEntity.class);
                        if (data != null && data.size() > 0) {
                            mRootView.processOrderDetail(data.get(0));
                        } else {
                            // A null or empty list is reported with a fixed message, without the
                            // base failure handling.
                            mRootView.showNetError("数据为空");
                        }
                    }

                    @Override
                    public void onFailure(String errorM) {
                        super.onFailure(errorM);
                        mRootView.showNetError(errorM);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both references are released once the base teardown is done.
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
