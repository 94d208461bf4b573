/*
 * Fetches the detail of one coupon by uuid and hands it to the view. The response string is parsed
 * into a list of CouponDetailEntity and only its first element is shown. An absent or empty list
 * and a failed request both end in the view's showNetError, so the view sees a single error path
 * for both cases.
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
import com.sydevan.dqh.entity.CouponDetailEntity;
import com.sydevan.dqh.mvp.contract.CouponDetailContract;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CouponDetailPresenter extends BasePresenter<CommonContract.Model, CouponDetailContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    @Inject
    public CouponDetailPresenter(CommonContract.Model model, CouponDetailContract.View view, RxErrorHandler mErrorHandler, Application mApplication) {
        super(model, view);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
    }

    public void loadCouponDetail(String uuid) {
        MainApi.loadCouponDetail(uuid)
                .compose(RxHelper.bindToLifecycle(mRootView))
                .compose(RxHelper.toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {

                    @Override
                    protected void onSuccess(String result) {
                        List<CouponDetailEntity> couponDetail = new GsonImpl().toList(result, CouponDetailEntity.class);
                        // A null parse result or an empty list sends a fixed message to
                        // showNetError instead of a detail; elements after index 0 are never read.
                        if (couponDetail == null || couponDetail.size() <= 0) {
                            mRootView.showNetError("数据为空");
                        } else {
                            mRootView.processCouponDetail(couponDetail.get(0));
                        }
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
