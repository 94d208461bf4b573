/*
 * Supplies route lines for the recommend-route screen. list() calls TestApi.walkRoute, parses the
 * reply as RouteLineEntity objects and passes them to the RecommendRouteContract.View. A failed
 * request goes straight to showNetError. onDestroy clears the stored handler and application after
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
import com.sydevan.dqh.api.TestApi;
import com.sydevan.dqh.entity.RouteLineEntity;
import com.sydevan.dqh.mvp.contract.RecommendRouteContract;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RecommendRoutePresenter extends BasePresenter<CommonContract.Model, RecommendRouteContract.View> {

    /**
     * Passed to the subscriber when list() starts, and set to null in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    @Inject
    public RecommendRoutePresenter(CommonContract.Model model, RecommendRouteContract.View view
            , RxErrorHandler errorHandler, Application application) {
        super(model, view);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
    }

    public void list() {
        TestApi.walkRoute()
                .compose(RxHelper.bindToLifecycle(mRootView))
                .compose(RxHelper.toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String result) {
                        // The parsed list is handed to processList with no null or size check.
                        ArrayList<RouteLineEntity> lineEntities = new GsonImpl().toList(result, RouteLineEntity.class);
                        mRootView.processList(lineEntities);
                    }

                    // This override does not call super.onFailure, so only the view's showNetError
                    // runs on failure, unlike the other presenters shown.
                    @Override
                    public void onFailure(String message) {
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
