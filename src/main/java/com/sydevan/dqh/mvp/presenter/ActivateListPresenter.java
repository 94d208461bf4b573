/*
 * Loads two paged activity lists through MainApi, one of all activities and one of a given id's
 * activities, and feeds both to the view's processActivityList. Each list keeps its own 1-based
 * page counter. A refresh resets it to 1, and only a success that matches the counter's value at
 * request time is shown and advances it. Failures leave the counter unchanged, so the next call
 * asks for the same page again.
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
import com.sydevan.dqh.entity.ActivateEntity;
import com.sydevan.dqh.mvp.contract.ActivateListContract;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 活动列表
 */

@ActivityScope
public class ActivateListPresenter extends BasePresenter<CommonContract.Model, ActivateListContract.View> {
    /**
     * Next page to request for the general list; starts at 1 and grows only after a matching
     * successful response.
     */
    private int page = 1;
    /**
     * Plays the same role as page but for getMyActivityList, so the two lists page independently.
     */
    private int myPage = 1;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    @Inject
    public ActivateListPresenter(CommonContract.Model model, ActivateListContract.View rootView,
                                 RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
    }

    public void getActivityList(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        // Captured so the callback can tell whether the counter moved while the request was in
        // flight.
        final int requestPage = page;
        MainApi.getActivityList(page)
                .compose(RxHelper.toMain())
                .compose(RxHelper.bindToLifecycle(mRootView))
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String result) {
                        // Drops stale replies. Example: with page at 3, a request goes out for 3;
                        // a refresh then sets page to 1 and requests 1. When the page-3 reply
                        // lands, 3 != 1, so it is ignored.
                        if (requestPage != page) {
                            return;
                        }
                        ArrayList<ActivateEntity> activityEntities =
                                new GsonImpl().toList(result, ActivateEntity.class);
                        mRootView.processActivityList(activityEntities);
                        // Advanced only after the view has the data, so the next non-refresh call
                        // asks for the following page.
                        page++;
                    }

                    @Override
                    public void onFailure(String str) {
                        super.onFailure(str);
                        mRootView.showNetError(str);
                    }
                });
    }

    /**
     * 获取我的活动列表
     */
    public void getMyActivityList(String id, boolean isRefresh) {

        if (isRefresh) {
            myPage = 1;
        }
        final int requestPage = myPage;
        MainApi.getMyActivityList(id, myPage)
                .compose(RxHelper.toMain())
                .compose(RxHelper.bindToLifecycle(mRootView))
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String result) {
                        // Applies the same stale-reply check as getActivityList, but against
                        // myPage.
                        if (requestPage != myPage) {
                            return;
                        }
                        ArrayList<ActivateEntity> activityEntities =
                                new GsonImpl().toList(result, ActivateEntity.class);
                        mRootView.processActivityList(activityEntities);
                        myPage++;
                    }

                    @Override
                    public void onFailure(String str) {
                        // Unlike getActivityList, this handler skips super.onFailure and goes
                        // straight to the view.
                        mRootView.showNetError(str);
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
