/*
 * Drives the main map screen. It loads service locations, custom and recommended routes, sights,
 * enclosures, stations and the user's profile, and uploads weight, riding and walking records, and
 * positions. Every request method takes the same path: a MainApi, MapApi, TestApi or UserApi call,
 * then RxHelper's bindToLifecycle and toMain transformers, then a SuccessSubscriber built with the
 * shared error handler. onSuccess parses the reply, mostly with GsonImpl into an entity list, and
 * hands it to one process method on the view; onFailure mostly runs the base handling and reports
 * showNetError. No request method here depends on another having run first.
 */
package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.amap.api.maps.model.LatLng;
import com.lzy.imagepicker.util.Utils;
import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.gson.GsonImpl;
import com.galdevex.libs.mvp.BasePresenter;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.net.RxHelper;
import com.galdevex.libs.net.SuccessSubscriber;
import com.galdevex.libs.utils.StringUtils;
import com.sydevan.dqh.api.MainApi;
import com.sydevan.dqh.api.MapApi;
import com.sydevan.dqh.api.TestApi;
import com.sydevan.dqh.api.UserApi;
import com.sydevan.dqh.entity.CustomRouteEntity;
import com.sydevan.dqh.entity.CustomRouteLineEntity;
import com.sydevan.dqh.entity.CycleUploadResponse;
import com.sydevan.dqh.entity.EncloseEntity;
import com.sydevan.dqh.entity.MainLocationEntity;
import com.sydevan.dqh.entity.PostStationEntity;
import com.sydevan.dqh.entity.RouteLineEntity;
import com.sydevan.dqh.entity.RouteRecordEntity;
import com.sydevan.dqh.entity.SightLocationEntity;
import com.sydevan.dqh.entity.UserInfoEntity;
import com.sydevan.dqh.mvp.contract.MainContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONArray;
import org.json.JSONObject;

@ActivityScope
public class MainPresenter extends BasePresenter<CommonContract.Model, MainContract.View> {

    /**
     * Handed to every SuccessSubscriber this presenter creates, and set to null in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    /**
     * Model and view go to BasePresenter; the handler and application are kept here.
     */
    @Inject
    public MainPresenter(CommonContract.Model model, MainContract.View rootView, RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
    }

    /**
     * matchRoute is not part of the request. It is final so the subscriber can carry it unchanged
     * to processLocationList beside the parsed locations.
     */
    public void serviceList(String addr, final CustomRouteLineEntity matchRoute) {
        TestApi.serviceList(addr)
                .compose(RxHelper.<String>bindToLifecycle(mRootView))
                .compose(RxHelper.<String>toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {

                    @Override
                    protected void onSuccess(String result) {
                        // The list is passed on as parsed, with no null or empty check, so
                        // processLocationList must cope with whatever toList returns.
                        ArrayList<MainLocationEntity> locationList = new GsonImpl().toList(result, MainLocationEntity.class);
                        mRootView.processLocationList(locationList, matchRoute);
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        // The base handling in super.onFailure runs before the view shows the
                        // message, the same order used by every loader here.
                        mRootView.showNetError(message);
                    }
                });
    }

    public void customRouteList() {
        TestApi.customRouteList()
                .compose(RxHelper.<String>bindToLifecycle(mRootView))
                .compose(RxHelper.<String>toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {

                    @Override
                    protected void onSuccess(String result) {
                        // Passed straight to the view with no null or empty check; the same holds
                        // for sights, enclosures, routes and stations below.
                        ArrayList<CustomRouteEntity> customRouteList = new GsonImpl().toList(result, CustomRouteEntity.class);
                        mRootView.processCustomRouteList(customRouteList);
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        mRootView.showNetError(message);
                    }
                });
    }

    public void loadSightLocation() {
        MainApi.loadSightLocation()
                .compose(RxHelper.<String>bindToLifecycle(mRootView))
                .compose(RxHelper.<String>toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {

                    @Override
                    protected void onSuccess(String result) {
                        ArrayList<SightLocationEntity> sightList = new GsonImpl().toList(result, SightLocationEntity.class);
                        mRootView.processSightLocationList(sightList);
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        mRootView.showNetError(message);
                    }
                });
    }

    public void getEnclose() {
        MainApi.getEnclose()
                .compose(RxHelper.<String>bindToLifecycle(mRootView))
                .compose(RxHelper.<String>toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {

                    @Override
                    protected void onSuccess(String result) {
                        ArrayList<EncloseEntity> encloseList = new GsonImpl().toList(result, EncloseEntity.class);
                        mRootView.processEnclose(encloseList);
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        mRootView.showNetError(message);
                    }
                });
    }

    public void getUserInfo() {
        UserApi.getUserInfo()
                .compose(RxHelper.<String>bindToLifecycle(mRootView))
                .compose(RxHelper.<String>toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {

                    @Override
                    protected void onSuccess(String result) {
                        // Only the first profile is used; a null or empty list is reported with
                        // the fixed error message instead.
                        List<UserInfoEntity> list = new GsonImpl().toList(result, UserInfoEntity.class);
                        if (list != null && list.size() > 0) {
                            mRootView.processUserInfo(list.get(0));
                        } else {
                            mRootView.showNetError("数据为空");
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        mRootView.showNetError(message);
                    }
                });
    }

    /**
     * weight and unit are sent as given. On success the reply body is ignored, and the view is
     * only told that the post finished.
     */
    public void postWeight(String weight, String unit) {
        UserApi.postWeight(weight, unit)
                .compose(RxHelper.<String>bindToLifecycle(mRootView))
                .compose(RxHelper.<String>toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {

                    @Override
                    protected void onSuccess(String result) {
                        mRootView.processPostWeight();
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        mRootView.showNetError(message);
                    }
                });
    }

    /**
     * Flattens a finished ride into string form fields for MainApi. Mileage is formatted by
     * StringUtils, the start time is converted from milliseconds to a date string, and the track
     * points are serialized to JSON under lnglat. The speed, carbon, calorie and message fields
     * are copied as the entity returns them.
     */
    public void uploadRidingrecord(RouteRecordEntity route) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mileage", StringUtils.formatAmount2Num(route.getMileage()));
        params.put("begintime", Utils.getDateFromMillisecond(route.getBeginTime()));
        // The whole track is serialized as one JSON string, so it travels in a single form field.
        params.put("lnglat", new GsonImpl().toJson(route.getPoints()));
        params.put("max", route.getMaxSpeed());
        params.put("average", route.getAvarageSpeed());
        params.put("carbonER", route.getCarbonER());
        params.put("calorie", route.getKaluli());
        params.put("message", route.getMessage());
        MainApi.uploadRidingrecord(params)
                .compose(RxHelper.<String>bindToLifecycle(mRootView))
                .compose(RxHelper.<String>toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {

                    @Override
                    protected void onSuccess(String result) {
                        // Only the first response's integral is reported; a null or empty list
                        // goes to showNetError instead of processRidingrecord.
                        List<CycleUploadResponse> list = new GsonImpl().toList(result, CycleUploadResponse.class);
                        if (list != null && list.size() > 0) {
                            mRootView.processRidingrecord(list.get(0).getIntegral());
                        } else {
                            mRootView.showNetError("数据为空");
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        // A failed upload does not reach showNetError. After the base handling,
                        // the view gets the literal text onFailure through processRidingrecord,
                        // the callback that otherwise carries the integral, so the view has to
                        // tell that text apart from a real value.
                        mRootView.processRidingrecord("onFailure");
                    }
                });
    }

    /**
     * Builds the same fields as uploadRidingrecord plus lineid and the route's start and end
     * coordinates, but sends them through TestApi.addWalkRecord. Results reach the view through
     * processRidingrecord, as for rides.
     */
    public void uploadWalkRecord(RouteRecordEntity route, String lineId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mileage", StringUtils.formatAmount2Num(route.getMileage()));
        params.put("begintime", Utils.getDateFromMillisecond(route.getBeginTime()));
        params.put("max", route.getMaxSpeed());
        params.put("average", route.getAvarageSpeed());
        params.put("carbonER", route.getCarbonER());
        params.put("calorie", route.getKaluli());
        params.put("message", route.getMessage());
        // A null or empty lineId is sent as an empty string, so the lineid key is always present.
        params.put("lineid", StringUtils.isEmpty(lineId) ? "" : lineId);
        List<LatLng> pointList = route.getPoints();
        params.put("lnglat", new GsonImpl().toJson(pointList));
        // Start and end come from the first and last points. With one point both pairs are the
        // same, and with none the four keys are left out of the request entirely.
        if (!pointList.isEmpty()) {
            LatLng startLatLng = pointList.get(0);
            params.put("startLat", String.valueOf(startLatLng.latitude));
            params.put("startLng", String.valueOf(startLatLng.longitude));
            LatLng endLatLng = pointList.get(pointList.size() - 1);
            params.put("endLat", String.valueOf(endLatLng.latitude));
            params.put("endLng", String.valueOf(endLatLng.longitude));
        }

        // Walking records go to TestApi while rides go to MainApi, though both replies are parsed
        // as CycleUploadResponse.
        TestApi.addWalkRecord(params)
                .compose(RxHelper.<String>bindToLifecycle(mRootView))
                .compose(RxHelper.<String>toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {

                    @Override
                    protected void onSuccess(String result) {
                        List<CycleUploadResponse> list = new GsonImpl().toList(result, CycleUploadResponse.class);
                        if (list != null && list.size() > 0) {
                            mRootView.processRidingrecord(list.get(0).getIntegral());
                        } else {
                            mRootView.showNetError("数据为空");
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        // The view receives the literal text onFailure through the same callback
                        // used for the integral, as for rides.
                        mRootView.processRidingrecord("onFailure");
                    }
                });
    }

    /**
     * type 2 fetches walking routes from TestApi.walkRoute; any other value, for example 1,
     * fetches from MapApi.loadRecoRoute. Both replies parse into RouteLineEntity and go to the
     * same processRouteList.
     */
    public void loadRecoRoute(int type) {
        (type == 2 ? TestApi.walkRoute() : MapApi.loadRecoRoute())
                .compose(RxHelper.<String>bindToLifecycle(mRootView))
                .compose(RxHelper.<String>toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {

                    @Override
                    protected void onSuccess(String result) {
                        ArrayList<RouteLineEntity> routeList = new GsonImpl().toList(result, RouteLineEntity.class);
                        mRootView.processRouteList(routeList);
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        mRootView.showNetError(message);
                    }
                });
    }

    public void loadStation() {
        MainApi.loadStation()
                .compose(RxHelper.<String>bindToLifecycle(mRootView))
                .compose(RxHelper.<String>toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {

                    @Override
                    protected void onSuccess(String result) {
                        ArrayList<PostStationEntity> stationList = new GsonImpl().toList(result, PostStationEntity.class);
                        mRootView.processStation(stationList);
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        mRootView.showNetError(message);
                    }
                });
    }

    /**
     * Sends the enclosure id and forwards the raw reply string, unparsed, to
     * processEnclosureWelcome.
     */
    public void rideIntoEnclosure(int id) {
        MainApi.rideIntoEnclosure(id)
                .compose(RxHelper.<String>bindToLifecycle(mRootView))
                .compose(RxHelper.<String>toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {

                    @Override
                    protected void onSuccess(String result) {
                        mRootView.processEnclosureWelcome(result);
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        mRootView.showNetError(message);
                    }
                });
    }

    /**
     * Reports a position pair with two line ids and a mac value. lnglat1 is already a string while
     * lnglat2 is a LatLng, and both go to TestApi.uploadLngLat as given.
     */
    public void uploadLngLat(String lnglat1, LatLng lnglat2, String lineid1, String lineid2, String mac) {
        TestApi.uploadLngLat(lnglat1, lnglat2, lineid1, lineid2, mac)
                .compose(RxHelper.<String>bindToLifecycle(mRootView))
                .compose(RxHelper.<String>toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {

                    @Override
                    protected void onSuccess(String result) {
                        // A reply that isn't a JSON array is only logged: jsonArray stays null and
                        // the view is not called.
                        JSONArray jsonArray = null;
                        try {
                            jsonArray = new JSONArray(result);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (jsonArray != null && jsonArray.length() > 0) {
                            // Only the first element is read. optString yields a value even when
                            // rs or rs1 is absent, so a missing key doesn't throw.
                            JSONObject item = jsonArray.optJSONObject(0);
                            mRootView.locationUploadSuccess(item.optString("rs"), item.optString("rs1"));
                        }
                    }

                    // The base onFailure handling is skipped here, unlike every other request in
                    // this presenter.
                    @Override
                    public void onFailure(String message) {
                        // Upload failures are ignored silently
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; afterwards the presenter keeps neither the error handler nor
        // the application.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
