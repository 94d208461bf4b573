/*
 * Polls MainApi.rollPay, starting each new request five seconds after the previous reply
 * completes, until a reply parses to at least one OrderEntity; it then hands that first order to
 * the view and stops. The isPoll flag is shared by the repeat handler, which decides whether to
 * schedule another request, and by the subscriber, which ignores replies once polling has stopped.
 * The request and the repeat signal are both bound to the view's lifecycle, so closing the view
 * also ends the loop.
 */
package com.sydevan.dqh.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.gson.GsonImpl;
import com.galdevex.libs.mvp.BasePresenter;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.net.RxHelper;
import com.galdevex.libs.net.SuccessSubscriber;
import com.galdevex.libs.utils.LogUtils;
import com.sydevan.dqh.api.MainApi;
import com.sydevan.dqh.entity.OrderEntity;
import com.sydevan.dqh.mvp.contract.MyTwoBarCodeContract;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Polls the payment state until an order has been handed to the view or the view's lifecycle ends.
 */
@ActivityScope
public class MyTwoBarCodePresenter extends BasePresenter<CommonContract.Model, MyTwoBarCodeContract.View> {
    @Inject
    public MyTwoBarCodePresenter(CommonContract.Model model, MyTwoBarCodeContract.View rootView, RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
    }

    /**
     * Gates the repeat loop. It is set back to true at the start of each poll and cleared once an
     * order has come.
     */
    private boolean         isPoll = true;//是否轮询
    private RxErrorHandler  mErrorHandler;
    private Application     mApplication;

    /**
     * 支付轮询
     */
    public void rollPay() {
        // Resetting the flag lets a later call poll again after an earlier call has already found
        // an order.
        isPoll = true;

        MainApi.rollPay()
                .compose(RxHelper.bindToLifecycle(mRootView))
                .repeatWhen(new Function<Observable<Object>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(@NonNull Observable<Object> objectObservable) throws Exception {
                        // The handler stream is also bound to the lifecycle, so a five-second
                        // delay that is still pending is dropped when the view goes away.
                        return objectObservable.flatMap(new Function<Object, ObservableSource<?>>() {
                            @Override
                            public ObservableSource<?> apply(@NonNull Object o) throws Exception {
                                // Logs each completion signal that reaches the handler.
                                LogUtils.w("apply" + o.toString());
                                if (!isPoll) {
                                    // An empty source gives repeatWhen no signal, so no further
                                    // request is made.
                                    return Observable.empty();
                                }
                                // Example: if a reply completes at time t, the next request starts
                                // at t plus 5 seconds, so the gap is counted from completion, not
                                // at a fixed rate.
                                return Observable.just(1).delay(5, TimeUnit.SECONDS);
                            }
                        }).compose(RxHelper.bindToLifecycle(mRootView));
                    }
                }).compose(RxHelper.toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String response) {
                        // Checking the flag drops any reply that arrives after an order has
                        // already been handled.
                        if (isPoll) {
                            List<OrderEntity> list = new GsonImpl().toList(response, OrderEntity.class);
                            if (list != null && list.size() > 0) {
                                // Polling stops once an order has come; an empty list polls again.
                                isPoll = false;
                                mRootView.processPolling(list.get(0));
                            } else {
                                mRootView.showNetError("数据为空");
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A failed request is shown on the view; the polling does not resume
                        // unless rollPay is called again.
                        mRootView.showNetError(msg);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the presenter no longer refers to the handler or the
        // Application.
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
