/*
 * Full-screen GPS turn-by-turn navigation on the shared AMapNavi instance. onCreate hides the
 * title and action bar, binds the AMapNaviView to the activity lifecycle, and registers itself and
 * a TTSController singleton as navigation listeners. It then starts GPS navigation at once,
 * without calculating a route here. onResume, onPause and onDestroy are forwarded to the view;
 * pausing stops speech, and destroying stops navigation and unregisters both listeners. Of the
 * many listener callbacks, only onNaviCancel acts, by finishing the activity.
 */
package com.sydevan.dqh.mvp.ui.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.sydevan.dqh.R;
import com.sydevan.dqh.common.TTSController;

import java.util.ArrayList;
import java.util.List;

public class GPSNaviActivity extends AppCompatActivity
        implements AMapNaviViewListener, AMapNaviListener {
    private static final String TAG = "NavigationActivity";
    private AMapNaviView mAMapNaviView;
    private AMapNavi mAMapNavi;
    private TTSController mTtsManager;
    private final List<NaviLatLng> sList = new ArrayList<NaviLatLng>();// 起点集合
    private final List<NaviLatLng> eList = new ArrayList<NaviLatLng>();// 终点集合
    private List<NaviLatLng> mWayPointList = new ArrayList<NaviLatLng>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView; calling it after the content is set
        // throws an AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        setContentView(R.layout.activity_gpsnavi);

        mAMapNaviView = (AMapNaviView) findViewById(R.id.navi_view);
        // The navigation view has its own lifecycle and needs onCreate with the saved state before
        // it can render. Its onResume, onPause and onDestroy are forwarded below in the matching
        // callbacks.
        mAMapNaviView.onCreate(savedInstanceState);
        mAMapNaviView.setAMapNaviViewListener(this);
        // getInstance returns one shared navigator, so every listener added to it here must be
        // removed again in onDestroy.
        mAMapNavi = AMapNavi.getInstance(this);
        mAMapNavi.addAMapNaviListener(this);
        // 初始化语音模块、语音模式和语音引擎，为导航设置语音引擎
        mTtsManager = TTSController.getInstance(getApplicationContext());
        // The TTS engine is initialized before it is added as a listener, so it is ready when the
        // first navigation events arrive.
        mTtsManager.init();
        mAMapNavi.addAMapNaviListener(mTtsManager);

        // NaviType.GPS follows the device's real position rather than running a simulated drive.
        mAMapNavi.startNavi(NaviType.GPS);

    }
    @Override
    public Resources getResources() {
        // Returns the base context's Resources directly rather than going through
        // AppCompatActivity's own getResources.
        return getBaseContext().getResources();
    }
    @Override
    protected void onResume() {
        super.onResume();
        mAMapNaviView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAMapNaviView.onPause();

        // Speech is cut off when the screen leaves the foreground; navigation itself keeps running
        // until onDestroy.
        mTtsManager.stopSpeaking();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Navigation on the shared instance is stopped, the listeners added in onCreate are removed
        // from it, and the navigation view and the TTS engine are released.
        mAMapNaviView.onDestroy();
        mAMapNavi.stopNavi();
        mAMapNavi.removeAMapNaviListener(this);
        mAMapNavi.removeAMapNaviListener(mTtsManager);
        mTtsManager.destroy();

    }


    @Override
    public void onNaviCancel() {
        // Finishing here is the only way this screen closes itself, and it leads to the cleanup in
        // onDestroy.
        finish();
    }


    @Override
    public void onLockMap(boolean b) {

    }

    @Override
    public boolean onNaviBackClick() {
        // Returning false does not consume the back click, leaving it to the navigation view's
        // default handling.
        return false;
    }

    @Override
    public void onNaviMapMode(int i) {

    }

    @Override
    public void onMapTypeChanged(int i) {

    }

    @Override
    public void onNaviTurnClick() {

    }

    @Override
    public void onNextRoadClick() {

    }

    @Override
    public void onScanViewButtonClick() {

    }


    /**
     * The AMapNaviListener callbacks from here on do nothing in this activity. Spoken guidance
     * comes from the TTSController, which is registered as a second listener on the same
     * navigator.
     */
    @Override
    public void onInitNaviSuccess() {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation location) {

    }

    @Override
    public void onGetNavigationText(int type, String text) {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    /**
     * Arriving does not close the screen; only onNaviCancel finishes the activity.
     */
    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onCalculateRouteFailure(int errorCode) {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onArrivedWayPoint(int wayID) {

    }

    @Override
    public void onGpsOpenStatus(boolean enabled) {

    }

    @Override
    public void onNaviSetting() {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviinfo) {

    }


    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] infos) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo naviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void onNaviViewShowMode(int i) {

    }



    @Override
    public void hideCross() {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void onPlayRing(int i) {

    }


    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void onGpsSignalWeak(boolean b) {

    }

    @Override
    public void onNaviViewLoaded() {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void onInitNaviFailure() {

    }
}
