/*
 * Fetches one rental detail by hireId through MainApi.loadRentDetail. The request is bound to the
 * view's lifecycle, and the string reply is parsed as a list of RentDetailEntity, with the first
 * element handed to the view. A null or empty parse result and a request failure both end in
 * showNetError. Apart from the injected handler and application, which onDestroy clears, the
 * presenter keeps no state between calls.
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
import com.sydevan.dqh.entity.RentDetailEntity;
import com.sydevan.dqh.mvp.contract.RentCarDetailContract;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 租车详情
 */
@ActivityScope
public class RentCarDetailPresenter extends BasePresenter<CommonContract.Model, RentCarDetailContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    @Inject
    public RentCarDetailPresenter(CommonContract.Model model, RentCarDetailContract.View rootView, RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
    }

    /**
     * 加载data.详情
     */
    public void loadDetail(String hireId) {
        MainApi.loadRentDetail(hireId)
                .compose(RxHelper.toMain())
                .compose(RxHelper.bindToLifecycle(mRootView))
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String data) {
                        // The reply is parsed as a list even though a single detail is wanted.
                        // Only element 0 is shown, and any further elements are dropped.
                        List<RentDetailEntity> detailList = new GsonImpl().toList(data, RentDetailEntity.class);
                        if (detailList != null && detailList.size() > 0) {
                            mRootView.processRentDetail(detailList.get(0));
                        } else mRootView.showNetError("数据为空");
                    }

                    @Override
                    public void onFailure(String msg) {
                        // super.onFailure runs before the view shows the message.
                        super.onFailure(msg);
                        mRootView.showNetError(msg);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
