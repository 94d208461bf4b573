/*
 * Fetches one recommended route's details from MapApi by route id and passes the first parsed
 * RouteLineEntity to the view. The server reply is parsed as a list. A null or empty list is
 * reported to the view through the same error method as a network failure, with a fixed message.
 * Results arrive on the main thread and stop with the view's lifecycle.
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
import com.sydevan.dqh.mvp.contract.MapPointDetailContract;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 路线详情
 */
@ActivityScope
public class MapPointDetailPresenter extends BasePresenter<CommonContract.Model, MapPointDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    @Inject
    public MapPointDetailPresenter(CommonContract.Model model, MapPointDetailContract.View rootView
            , RxErrorHandler mErrorHandler, Application mApplication) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
    }

    /**
     * 加载路线详情
     *
     * @param routeId 路线ID
     */
    public void loadRecoRouteDetail(String routeId) {
        MapApi.loadRecoRoutDetail(routeId).compose(RxHelper.bindToLifecycle(mRootView)).compose(RxHelper.toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String s) {
                        List<RouteLineEntity> data = (List<RouteLineEntity>) new GsonImpl().toList(s, RouteLineEntity.class);
                        // Only the first element is used; any further entries in the list are
                        // ignored.
                        if (data != null && data.size() > 0) {
                            mRootView.processRouteDetail(data.get(0));
                        } else {
                            mRootView.showNetError("数据为空");
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        // After the base error handling, the raw error text goes to the view.
                        mRootView.showNetError(error);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the handler and Application references after the base teardown.
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
