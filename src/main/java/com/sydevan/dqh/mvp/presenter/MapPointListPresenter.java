/*
 * Requests the recommended route list from MapApi and passes the parsed RouteLineEntity list
 * straight to the view. There is no paging or stale-reply check, so every successful reply reaches
 * the view. A failure is forwarded to the view as an error message. The subscription observes on
 * the main thread and ends with the view's lifecycle.
 */
package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.gson.GsonImpl;
import com.galdevex.libs.mvp.BasePresenter;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.net.RxHelper;
import com.galdevex.libs.net.SuccessSubscriber;
import com.sydevan.dqh.api.MapApi;
import com.sydevan.dqh.entity.RouteLineEntity;
import com.sydevan.dqh.mvp.contract.MapPointListContract;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 路线列表
 */
@ActivityScope
public class MapPointListPresenter extends BasePresenter<CommonContract.Model, MapPointListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    @Inject
    public MapPointListPresenter(CommonContract.Model model, MapPointListContract.View rootView
            , RxErrorHandler mErrorHandler, Application mApplication) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
    }

    /**
     * 加载路线列表
     */
    public void loadRecoRoute() {
        MapApi.loadRecoRoute().compose(RxHelper.bindToLifecycle(mRootView)).compose(RxHelper.toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String s) {
                        // The whole parsed list is passed through as it is, including an empty
                        // one; unlike the route-detail presenter, there is no empty check here.
                        ArrayList<RouteLineEntity> data = (ArrayList<RouteLineEntity>) new GsonImpl().toList(s, RouteLineEntity.class);
                        mRootView.processRouteList(data);
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        mRootView.showNetError(error);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the references held since construction once the base class has torn down.
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
