/*
 * Loads stack data, places activity orders, prices coupons and fetches order details through
 * MainApi, and reports each result to the view. Each method subscribes a SuccessSubscriber with
 * the shared handler and decodes the body as a JSON list of one entity type. Only the first item
 * is passed on, and a null or empty list shows the empty-data message instead. Each onFailure runs
 * the base handling, then forwards the failure text to showNetError. getOrderDetailInfo composes
 * toMain before the lifecycle binding, the reverse of the other three methods.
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
import com.sydevan.dqh.entity.MyActivityDetailEntity;
import com.sydevan.dqh.entity.OrderDetailEntityBase;
import com.sydevan.dqh.entity.OrderEntity;
import com.sydevan.dqh.entity.StackEntity;
import com.sydevan.dqh.mvp.contract.SignActivityContract;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Activity-scoped presenter. mErrorHandler is shared by every subscriber it creates and is cleared
 * in onDestroy.
 */
@ActivityScope
public class SignActivityPresenter extends BasePresenter<CommonContract.Model, SignActivityContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    @Inject
    public SignActivityPresenter(CommonContract.Model model, SignActivityContract.View rootView
            , RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
    }

    /**
     * lon, lat and optCarId are forwarded in that order. If the reply lists three stacks, only the
     * first reaches processStack.
     */
    public void getOptStack(String lon, String lat, String optCarId) {
        MainApi.getOptStack(lon, lat, optCarId)
                .compose(RxHelper.<String>bindToLifecycle(mRootView))
                .compose(RxHelper.<String>toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String s) {
                        List<StackEntity> list = new GsonImpl().toList(s, StackEntity.class);
                        // This null-or-empty guard is repeated in each method, so the view never
                        // receives a null entity from these calls.
                        if (list != null && list.size() > 0) {
                            mRootView.processStack(list.get(0));
                        } else {
                            mRootView.showNetError("数据为空");
                        }
                    }

                    @Override
                    public void onFailure(String json) {
                        super.onFailure(json);
                        mRootView.showNetError(json);
                    }
                });
    }

    /**
     * The six strings are forwarded to MainApi in the same order. The first decoded OrderEntity
     * goes to processOrder.
     */
    public void getAddActivityOrder(String activityNo, String lName, String phone, String couponId, String getNumber, String activityStackId) {
        MainApi.getAddActivityOrder(activityNo, lName, phone, couponId, getNumber, activityStackId)
                .compose(RxHelper.<String>bindToLifecycle(mRootView))
                .compose(RxHelper.<String>toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String s) {
                        List<OrderEntity> list = new GsonImpl().toList(s, OrderEntity.class);
                        if (list != null && list.size() > 0) {
                            mRootView.processOrder(list.get(0));
                        } else {
                            mRootView.showNetError("数据为空");
                        }
                    }

                    @Override
                    public void onFailure(String json) {
                        super.onFailure(json);
                        mRootView.showNetError(json);
                    }
                });
    }

    /**
     * Arguments are forwarded as given, so here lat precedes lon, unlike getOptStack where lon
     * comes first. Swapping them at a call site would swap the coordinates sent.
     */
    public void getActivityCouponPrice(String activityNo, String token, String couponId, String getNumber
            , String lat, String lon) {
        MainApi.getActivityCouponPrice(activityNo, token, couponId, getNumber, lat, lon)
                .compose(RxHelper.<String>bindToLifecycle(mRootView))
                .compose(RxHelper.<String>toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String s) {
                        List<CouponPriceEntity> list = new GsonImpl().toList(s, CouponPriceEntity.class);
                        if (list != null && list.size() > 0) {
                            mRootView.processCouponPrice(list.get(0));
                        } else {
                            mRootView.showNetError("数据为空");
                        }
                    }

                    @Override
                    public void onFailure(String json) {
                        super.onFailure(json);
                        mRootView.showNetError(json);
                    }
                });
    }

    /**
     * Fetches with loadMyActivityDetail using orderCode. The first MyActivityDetailEntity is
     * passed to processOrderDetail as an OrderDetailEntityBase.
     */
    public void getOrderDetailInfo(String orderCode) {
        // Here toMain is composed before bindToLifecycle, the opposite order from the other
        // requests in this class.
        MainApi.loadMyActivityDetail(orderCode)
                .compose(RxHelper.<String>toMain())
                .compose(RxHelper.<String>bindToLifecycle(mRootView))
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String s) {
                        List<MyActivityDetailEntity> data = new GsonImpl().toList(s, MyActivityDetailEntity.class);
                        if (data != null && data.size() > 0) {
                            mRootView.processOrderDetail((OrderDetailEntityBase) data.get(0));
                        } else {
                            mRootView.showNetError("数据为空");
                        }
                    }

                    @Override
                    public void onFailure(String json) {
                        super.onFailure(json);
                        mRootView.showNetError(json);
                    }
                });
    }

    /**
     * Base teardown runs first, then the handler and application references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
