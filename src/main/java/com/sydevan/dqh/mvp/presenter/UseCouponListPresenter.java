/*
 * Loads coupon lists into a coupon view. Each of the three load methods requests one MainApi
 * endpoint, applies RxHelper.toMain() and RxHelper.bindToLifecycle(mRootView), and subscribes with
 * a SuccessSubscriber built on the shared error handler. On success the response string is parsed
 * by GsonImpl into CouponEntity objects and passed to processCouponList. On failure the base
 * subscriber's handling runs first, then the message goes to showNetError. The injected handler
 * and application are held until onDestroy clears them.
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
import com.sydevan.dqh.entity.CouponEntity;
import com.sydevan.dqh.mvp.contract.UseCouponListContract;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class UseCouponListPresenter
        extends BasePresenter<CommonContract.Model, UseCouponListContract.View> {
    /**
     * Set once in the constructor and cleared in onDestroy. Each subscriber receives the value
     * held at the moment its load starts.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    @Inject
    public UseCouponListPresenter(CommonContract.Model model, UseCouponListContract.View rootView,
                                  RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
    }

    /**
     * Paged variant. All four strings go to MainApi.loadUserCoupon unchanged, so any numeric
     * formatting of page and pageSize is the caller's job. Results reach the view through the same
     * processCouponList as the other loads, so the view cannot tell which method produced a list.
     */
    public void loadCouponList(String userId, String status, String page, String pageSize) {
        MainApi.loadUserCoupon(userId, status, page, pageSize)
                .compose(RxHelper.toMain())
                .compose(RxHelper.bindToLifecycle(mRootView))
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String data) {
                        // GsonImpl.toList parses the JSON string into CouponEntity objects. The
                        // list is handed over as is, with no null or empty check here, so an empty
                        // result is left for the view to handle.
                        ArrayList<CouponEntity> list = new GsonImpl().toList(data,
                                CouponEntity.class);
                        mRootView.processCouponList(list);
                    }

                    @Override
                    public void onFailure(String message) {
                        // super.onFailure runs before the view update, so the base subscriber's
                        // own failure handling always happens first.
                        super.onFailure(message);
                        mRootView.showNetError(message);
                    }
                });
    }

    /**
     * Unpaged variant of the call above, with identical success and failure handling.
     */
    public void loadCouponList(String userId, String status) {
        MainApi.loadUserCoupon(userId, status)
                .compose(RxHelper.toMain())
                .compose(RxHelper.bindToLifecycle(mRootView))
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String data) {
                        ArrayList<CouponEntity> list = new GsonImpl().toList(data,
                                CouponEntity.class);
                        mRootView.processCouponList(list);
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        mRootView.showNetError(message);
                    }
                });
    }

    /**
     * Loads coupons for a given order. They go to the same processCouponList, so the view treats
     * them exactly like the user coupon lists.
     */
    public void loadOrderCouponList(String userId,String orderId) {
        MainApi.loadOrderCouponList(userId,orderId)
                .compose(RxHelper.toMain())
                .compose(RxHelper.bindToLifecycle(mRootView))
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String data) {
                        ArrayList<CouponEntity> list = new GsonImpl().toList(data,
                                CouponEntity.class);
                        mRootView.processCouponList(list);
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        mRootView.showNetError(message);
                    }
                });
    }

    /**
     * Base teardown runs first, then the handler and application references held by this presenter
     * are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
