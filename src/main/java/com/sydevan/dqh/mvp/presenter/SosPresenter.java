/*
 * Sends and cancels SOS requests through SosApi and gives the view the raw response string without
 * parsing it. Both requests share the same chain: lifecycle binding, then toMain, then a
 * SuccessSubscriber with the shared handler. On failure, the base handling runs before
 * showNetError. onDestroy drops the stored handler and application after the base teardown.
 */
package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.mvp.BasePresenter;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.net.RxHelper;
import com.galdevex.libs.net.SuccessSubscriber;
import com.sydevan.dqh.api.SosApi;
import com.sydevan.dqh.mvp.contract.SosContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SosPresenter extends BasePresenter<CommonContract.Model, SosContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    @Inject
    public SosPresenter(CommonContract.Model model, SosContract.View rootView
            , RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
    }

    /**
     * The four strings are forwarded unchanged, with lon before lat. The view must interpret the
     * response itself, since nothing is decoded here.
     */
    public void sosRequestMsg(String sosTypeId, String lon, String lat, String address) {
        SosApi.sosRequestMsg(sosTypeId, lon, lat, address)
                .compose(RxHelper.<String>bindToLifecycle(mRootView))
                .compose(RxHelper.<String>toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String s) {
                        mRootView.processRequestSos(s);
                    }

                    @Override
                    public void onFailure(String json) {
                        super.onFailure(json);
                        mRootView.showNetError(json);
                    }
                });
    }

    /**
     * Cancels by sosId and passes the raw reply to processCancelSos.
     */
    public void sosCancel(String sosId) {
        SosApi.sosCancel(sosId)
                .compose(RxHelper.<String>bindToLifecycle(mRootView))
                .compose(RxHelper.<String>toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String s) {
                        mRootView.processCancelSos(s);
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
