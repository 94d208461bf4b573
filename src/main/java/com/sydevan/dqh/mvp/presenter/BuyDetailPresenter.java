/*
 * Backs an order detail screen with two requests: loading the consumption detail for an id and
 * asking for a refund with an order id and a reason. Each goes through RxHelper's lifecycle and
 * main-thread transformers into a SuccessSubscriber built with the stored error handler. The
 * detail reply is parsed as a list with GsonImpl and only its first entry reaches the view, while
 * the refund reply is passed on as a raw string. Network failures run the base handling and then
 * the view's showNetError.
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
import com.sydevan.dqh.mvp.contract.BuyDetailContract;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BuyDetailPresenter extends BasePresenter<CommonContract.Model, BuyDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    @Inject
    public BuyDetailPresenter(CommonContract.Model model, BuyDetailContract.View rootView
            , RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
    }

    /**
     * The id is forwarded unchanged to MainApi.loadConsumeDetail.
     */
    public void loadConsumeDetail(String id) {
        MainApi.loadConsumeDetail(id)
                .compose(RxHelper.bindToLifecycle(mRootView))
                .compose(RxHelper.toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String result) {
                        List<ConsumeDetailEntity> data = new GsonImpl().toList(result, ConsumeDetailEntity.class);
                        // A list with entries shows only the first; a null or empty list calls
                        // showNetError directly with a fixed message, without the base onFailure
                        // that network errors go through.
                        if (data != null && data.size() > 0) {
                            mRootView.processDetail(data.get(0));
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

    public void refund(String orderId, String reason) {
        // The reply is not parsed here; processRefund gets the raw string.
        MainApi.refund(orderId, reason)
                .compose(RxHelper.toMain())
                .compose(RxHelper.bindToLifecycle(mRootView))
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String result) {
                        mRootView.processRefund(result);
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
        // Cleared after the base teardown.
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
