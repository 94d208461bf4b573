/*
 * Sends four network requests (custom routes, service locations, a walking route plan and a
 * recommended walk road) and hands each decoded result to the view. Every request follows the same
 * chain. A TestApi observable yields the raw response string, RxHelper ties it to the view's
 * lifecycle and switches it with toMain, and a SuccessSubscriber built with the shared
 * RxErrorHandler consumes it. Parsing happens in onSuccess. Each onFailure first runs the base
 * handling and then forwards the failure text to showNetError. onDestroy drops the stored handler
 * and application after the base teardown.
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
import com.sydevan.dqh.entity.CustomRouteEntity;
import com.sydevan.dqh.entity.MainLocationEntity;
import com.sydevan.dqh.entity.RouteLineDetailEntity;
import com.sydevan.dqh.mvp.contract.RouteCustomContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Activity-scoped presenter. mErrorHandler is passed to every subscriber this class creates.
 */
@ActivityScope
public class RouteCustomPresenter extends BasePresenter<CommonContract.Model, RouteCustomContract.View> {
    /**
     * Cleared in onDestroy, so a request started after destroy would build its subscriber with a
     * null handler.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    @Inject
    public RouteCustomPresenter(CommonContract.Model model, RouteCustomContract.View rootView
            , RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
    }

    /**
     * Takes no arguments. The success body is read as a JSON list of CustomRouteEntity and passed
     * whole to processCustomRouteList with no empty check, so an empty list reaches the view
     * unchanged.
     */
    public void customRouteList() {
        TestApi.customRouteList()
                .compose(RxHelper.<String>bindToLifecycle(mRootView))
                .compose(RxHelper.<String>toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String s) {
                        ArrayList<CustomRouteEntity> list = (ArrayList<CustomRouteEntity>) new GsonImpl().toList(s, CustomRouteEntity.class);
                        mRootView.processCustomRouteList(list);
                    }

                    @Override
                    public void onFailure(String json) {
                        // The base failure handling always runs before the view is told.
                        super.onFailure(json);
                        mRootView.showNetError(json);
                    }
                });
    }

    /**
     * Same flow as customRouteList, except that aaa is passed unchanged to TestApi.serviceList and
     * the items are decoded as MainLocationEntity for processLocationList.
     */
    public void serviceList(String aaa) {
        TestApi.serviceList(aaa)
                .compose(RxHelper.<String>bindToLifecycle(mRootView))
                .compose(RxHelper.<String>toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String s) {
                        ArrayList<MainLocationEntity> list = (ArrayList<MainLocationEntity>) new GsonImpl().toList(s, MainLocationEntity.class);
                        mRootView.processLocationList(list);
                    }

                    @Override
                    public void onFailure(String json) {
                        super.onFailure(json);
                        mRootView.showNetError(json);
                    }
                });
    }

    /**
     * The success body must be a JSON array, and only its first element is handed to
     * processMapRouteList, as a raw JSONObject.
     */
    public void walkPathPlan(String current) {
        TestApi.walkPathPlan(current)
                .compose(RxHelper.<String>bindToLifecycle(mRootView))
                .compose(RxHelper.<String>toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String s) {
                        // A malformed body makes the JSONArray constructor throw. That exception,
                        // and any exception thrown by the view callback inside this try, ends in
                        // the fixed data-error message instead of propagating.
                        try {
                            JSONArray jsonArray = new JSONArray(s);
                            // optJSONObject returns null instead of throwing when the array is
                            // empty or its first element is not an object. A body of "[]"
                            // therefore passes null to the view.
                            JSONObject jsonObject = jsonArray.optJSONObject(0);
                            mRootView.processMapRouteList(jsonObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                            mRootView.showNetError("数据错误");
                        }

                    }

                    @Override
                    public void onFailure(String json) {
                        super.onFailure(json);
                        mRootView.showNetError(json);
                    }
                });
    }

    /**
     * Posts the given map of fields. The reply is expected to be a JSON object whose "ds2" field
     * holds a JSON list of RouteLineDetailEntity, and only the first entry is shown.
     */
    public void addRecommendWalkRoad(HashMap<String, String> map) {
        TestApi.addRecommendWalkRoad(map)
                .compose(RxHelper.<String>bindToLifecycle(mRootView))
                .compose(RxHelper.<String>toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "1") {
                    @Override
                    protected void onSuccess(String s) {
                        // Stays null when parsing fails, so the check below turns an unparsable
                        // body into the data-error message and returns early.
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (jsonObject == null) {
                            mRootView.showNetError("数据错误");
                            return;
                        }
                        // optString yields an empty string when "ds2" is absent, so a missing
                        // field reaches toList instead of failing here.
                        String list = jsonObject.optString("ds2");
                        List<RouteLineDetailEntity> data = new GsonImpl().toList(list, RouteLineDetailEntity.class);
                        // A null or empty list shows the empty-data message. With three entries,
                        // only data.get(0) reaches processLine.
                        if (data != null && data.size() > 0) {
                            mRootView.processLine(data.get(0));
                        } else {
                            mRootView.showNetError("数据为空");
                        }
                    }

                    @Override
                    public void onFailure(String json) {
                        super.onFailure(json);
                        mRootView.showNetError(json);
                    }
                });
    }


    /**
     * Base teardown runs first, then the handler and application references are dropped so the
     * presenter holds neither after destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
