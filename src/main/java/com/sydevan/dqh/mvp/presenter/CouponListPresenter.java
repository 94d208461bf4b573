/*
 * Requests the coupon list for a uuid and forwards the parsed list to the view unchanged. Unlike
 * the detail presenter, there is no check for null or empty here, so processCouponList receives
 * whatever GsonImpl.toList returns. A failed request goes through the base SuccessSubscriber
 * handling and then to showNetError.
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
import com.sydevan.dqh.mvp.contract.CouponListContract;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CouponListPresenter extends BasePresenter<CommonContract.Model, CouponListContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    @Inject
    public CouponListPresenter(CommonContract.Model model, CouponListContract.View view, RxErrorHandler mErrorHandler, Application mApplication) {
        super(model, view);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
    }

    public void loadCouponList(String uuid) {
        MainApi.loadCouponList(uuid)
                .compose(RxHelper.bindToLifecycle(mRootView))
                .compose(RxHelper.toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {

                    @Override
                    protected void onSuccess(String result) {
                        // The raw response string is parsed into CouponEntity items with a new
                        // GsonImpl for each response; the list, empty or not, goes straight to
                        // processCouponList.
                        ArrayList<CouponEntity> couponList = new GsonImpl().toList(result, CouponEntity.class);
                        mRootView.processCouponList(couponList);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        mRootView.showNetError(msg);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mApplication = null;
    }
}
