/*
 * Backs the notice screen. Each public method starts one network call through CycleApi, handles
 * the string reply, and passes the outcome to the NoticeContract.View held in mRootView.
 * loadNoticeList turns the reply into NoticeMessageEntity objects, while auditingFleet passes the
 * server text through unchanged. Both calls fail the same way: the base subscriber handles the
 * message first, then the view shows it. onDestroy clears the stored handler and application after
 * the base teardown has run.
 */
package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.gson.GsonImpl;
import com.galdevex.libs.mvp.BasePresenter;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.net.RxHelper;
import com.galdevex.libs.net.SuccessSubscriber;
import com.sydevan.dqh.api.CycleApi;
import com.sydevan.dqh.entity.NoticeMessageEntity;
import com.sydevan.dqh.mvp.contract.NoticeContract;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class NoticePresenter extends BasePresenter<CommonContract.Model, NoticeContract.View> {

    /**
     * Each SuccessSubscriber receives this handler when its request starts, and onDestroy sets it
     * to null, so a request started after destruction gets a null handler.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    @Inject
    public NoticePresenter(CommonContract.Model model, NoticeContract.View rootView
            , RxErrorHandler errorHandler, Application application) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
    }

    public void loadNoticeList() {
        CycleApi.loadNoticeList()
                .compose(RxHelper.toMain())
                .compose(RxHelper.bindToLifecycle(mRootView))
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String result) {
                        // The whole reply is read as a JSON list of NoticeMessageEntity and
                        // reaches the view exactly as parsed, with no null or size check.
                        ArrayList<NoticeMessageEntity> messageEntities = new GsonImpl().toList(result, NoticeMessageEntity.class);
                        mRootView.processNoticeList(messageEntities);
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        mRootView.showNetError(message);
                    }
                });
    }

    public void auditingFleet(String fleetNo, String valid) {
        CycleApi.auditingFleet(fleetNo, valid)
                .compose(RxHelper.toMain())
                .compose(RxHelper.bindToLifecycle(mRootView))
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String result) {

                        // The audit reply is passed on as raw text, with no parsing.
                        mRootView.processAuditFleet(result);
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        mRootView.showNetError(message);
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
