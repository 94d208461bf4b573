/*
 * Drives the home map screen and trip recorder for the app's riding (run mode 1) and walking (run
 * mode 2) modes. On load it asks the presenter for recommended routes, stations, sights, fences,
 * user info and, in walking mode, custom routes; the answers come back through the
 * MainContract.View callbacks, which draw markers and polylines on the map and fill the bottom
 * list. Starting a trip starts UserLocationService, whose fixes arrive on the "ROUTE_LOCATION" bus
 * and pass through processLocation, which checks fences, extends and caches the record and redraws
 * the track. Stopping asks for a message, uploads the record and shows the points returned. The
 * record, isRecording, lineId and routePoints are state shared across these steps, and every bus
 * subscription made in initRxBus is released in onDestroy.
 */
package com.sydevan.dqh.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.NaviLatLng;
import com.galdevex.libs.app.AppPreferences;
import com.galdevex.libs.base.BaseRecycleAdapter;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.entity.VersionEntity;
import com.galdevex.libs.gson.GsonImpl;
import com.galdevex.libs.utils.RxBus;
import com.galdevex.libs.utils.StringUtils;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.sydevan.dqh.MyApplication;
import com.sydevan.dqh.R;
import com.sydevan.dqh.common.AppUIHelper;
import com.sydevan.dqh.common.CycleDataHelper;
import com.sydevan.dqh.common.NestedScrollableViewHelper;
import com.sydevan.dqh.common.SimpleBackPage;
import com.sydevan.dqh.di.component.DaggerMainComponent;
import com.sydevan.dqh.di.module.MainModule;
import com.sydevan.dqh.dialog.CycleIntegralDialog;
import com.sydevan.dqh.dialog.CycleSubmitDialog;
import com.sydevan.dqh.dialog.MarkTypeDialog;
import com.sydevan.dqh.dialog.WeightSubmitDialog;
import com.sydevan.dqh.entity.CustomRouteEntity;
import com.sydevan.dqh.entity.CustomRouteLineEntity;
import com.sydevan.dqh.entity.EncloseEntity;
import com.sydevan.dqh.entity.LnglatGaodeEntity;
import com.sydevan.dqh.entity.MainImageEntity;
import com.sydevan.dqh.entity.MainLocationEntity;
import com.sydevan.dqh.entity.MarkTypeEntity;
import com.sydevan.dqh.entity.PostStationEntity;
import com.sydevan.dqh.entity.RouteLineEntity;
import com.sydevan.dqh.entity.RouteRecordEntity;
import com.sydevan.dqh.entity.SightLocationEntity;
import com.sydevan.dqh.entity.UserInfoEntity;
import com.sydevan.dqh.mvp.contract.MainContract;
import com.sydevan.dqh.mvp.presenter.MainPresenter;
import com.sydevan.dqh.mvp.ui.adapter.MainImageAdapter;
import com.sydevan.dqh.service.CheckUpdateManager;
import com.sydevan.dqh.service.DownloadService;
import com.sydevan.dqh.service.UserLocationService;
import com.sydevan.dqh.utils.MarkerUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 首页：地图上显示驿站、景点、兴趣点、电子围栏和路线，底部列表显示推荐路线与驿站；记录骑行/步行行程并上传
 */
public class MainActivity extends AMapBaseActivity<MainPresenter> implements MainContract.View,
        CheckUpdateManager.RequestPermissions {

    /**
     * 运行模式：1 骑行，2 步行
     */
    private int runMode;

    /**
     * Panel holding the route/station list; it scrolls through the nested scroll view set up in
     * initView.
     */
    private SlidingUpPanelLayout slidingLayout;
    private RecyclerView recyclerView;
    private TextView routeTabTV, stationTabTV;
    private TextView startTV, stopTV;
    private LinearLayout recordLL;
    private TextView mileageTV, speedTV, kaluliTV, timeTV;
    private TextView naviTV;

    /**
     * Rebuilt each time the presenter delivers data, so a reference kept elsewhere goes stale
     * after a reload.
     */
    private MainImageAdapter routeAdapter, stationAdapter;
    /**
     * Selects which adapter the list shows; data arriving for the hidden tab is stored but not
     * attached.
     */
    private boolean showStation = false;

    /**
     * Marker lists kept so each kind can be cleared and redrawn without touching the others.
     */
    private List<Marker> locationMarkers = new ArrayList<>();
    private List<Marker> stationMarkers = new ArrayList<>();
    private List<Marker> sightMarkers = new ArrayList<>();
    private List<Marker> routeMarkers = new ArrayList<>();
    /**
     * routePolyline is the selected route at zIndex 1; movePolyline is the live track at zIndex 2,
     * so the track draws over the route.
     */
    private Polyline routePolyline;
    private Polyline movePolyline;
    private List<MarkTypeEntity> markTypes;

    /**
     * 当前在地图上显示的路线
     */
    private String lineId;
    /**
     * Points of the route shown; index 0 is the start and the last index the end, as used for
     * navigation and distance uploads.
     */
    private List<LatLng> routePoints = new ArrayList<>();

    /**
     * 电子围栏：id → 边界点
     */
    private Map<Integer, List<LatLng>> enclosures = new HashMap<>();
    /**
     * Id of the fence the last fix fell in, or -1 when it was outside every fence.
     */
    private int currentEncloseId = -1;

    /**
     * 记录中的行程
     */
    private RouteRecordEntity currentRecordEntity;
    private boolean isRecording = false;
    private boolean voiceOpen = true;
    /**
     * Time of the last back press, used for the two-second exit check.
     */
    private long backTime = 0;

    /**
     * Kept so onDestroy can unregister each one under the same tag it was registered with.
     */
    private Observable<AMapLocation> locationObservable;
    private Observable<CustomRouteLineEntity> customRouteObservable;
    private Observable<RouteLineEntity> cycleLineObservable;
    private Observable<Boolean> screenObservable;
    private Observable<Boolean> voiceObservable;
    private Observable<Integer> downloadObservable;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean isCanBack() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Run mode is read once here; onNewIntent recreates the activity when the stored value has
        // changed.
        runMode = AppPreferences.getInt("run_mode");
        setToolbar(getString(R.string.app_name));

        slidingLayout = findViewById(R.id.slidingLayout);
        NestedScrollView scrollView = findViewById(R.id.scrollView);
        // The helper lets the panel work out whether the nested scroll view is scrolled, so
        // dragging the list does not also drag the panel.
        slidingLayout.setScrollableViewHelper(new NestedScrollableViewHelper());
        slidingLayout.setScrollableView(scrollView);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off so the outer scroll view alone scrolls the list.
        recyclerView.setNestedScrollingEnabled(false);
        routeTabTV = findViewById(R.id.routeTabTV);
        stationTabTV = findViewById(R.id.stationTabTV);

        startTV = findViewById(R.id.startTV);
        stopTV = findViewById(R.id.stopTV);
        recordLL = findViewById(R.id.recordLL);
        mileageTV = findViewById(R.id.mileageTV);
        speedTV = findViewById(R.id.speedTV);
        kaluliTV = findViewById(R.id.kaluliTV);
        timeTV = findViewById(R.id.timeTV);
        naviTV = findViewById(R.id.naviTV);
        startTV.setText(runMode == 2 ? "开始步行" : "开始骑行");
        // The custom route entry appears only in walking mode, matching loadData, which loads
        // custom routes only for mode 2.
        findViewById(R.id.customRouteTV).setVisibility(runMode == 2 ? View.VISIBLE : View.GONE);

        // Both settings default to on when nothing has been stored.
        setScreenOn(AppPreferences.getBoolean("SCREEN_OPEN_LIGHT", true));
        voiceOpen = AppPreferences.getBoolean("VOICE_OPEN", true);
    }

    /**
     * 重新选择模式后回到首页时按新模式重建
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Comparing against the stored mode avoids a needless recreate when the activity is only
        // brought back to the front.
        if (runMode != AppPreferences.getInt("run_mode")) {
            recreate();
        }
    }

    @Override
    protected void initAMap() {
        super.initAMap();
        // Turns on the map's own location layer in the chosen style.
        aMap.setMyLocationStyle(new MyLocationStyle().myLocationType(6));
        aMap.setMyLocationEnabled(true);
    }

    @Override
    public void onMapLoaded() {
        super.onMapLoaded();
        aMap.animateCamera(AppUIHelper.getDebugLocation());
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Requests are only sent here; each answer arrives later in its process callback.
        mPresenter.loadRecoRoute(runMode);
        mPresenter.loadStation();
        mPresenter.loadSightLocation();
        mPresenter.getEnclose();
        if (runMode == 2) {
            mPresenter.customRouteList();
        }
        mPresenter.getUserInfo();
        CheckUpdateManager updateManager = new CheckUpdateManager(this);
        // The activity is passed as the caller because it implements
        // CheckUpdateManager.RequestPermissions.
        updateManager.setCaller(this);
        updateManager.checkUpdate();
        // Runs after the requests are sent; the prompt it may show needs no loaded data.
        checkUnsavedRecord();
    }

    @Override
    protected void setListener() {
        super.setListener();
        // The same button opens different pages depending on run mode.
        findViewById(R.id.userTV).setOnClickListener((v) ->
                AppUIHelper.showSimpleBack(mContext, runMode == 2 ? SimpleBackPage.MY : SimpleBackPage.USER_CENTER));
        findViewById(R.id.activityTV).setOnClickListener((v) ->
                AppUIHelper.showSimpleBack(mContext, SimpleBackPage.ACTIVITY_CENTER));
        findViewById(R.id.routeTV).setOnClickListener((v) ->
                AppUIHelper.showSimpleBack(mContext, runMode == 2 ? SimpleBackPage.RECOMMEND_ROUTE : SimpleBackPage.MAP_POINT));
        findViewById(R.id.gameTV).setOnClickListener((v) -> AppUIHelper.showSimpleBack(mContext, SimpleBackPage.GAME_LIST));
        findViewById(R.id.customRouteTV).setOnClickListener((v) -> AppUIHelper.showRouteCustom(mContext));
        findViewById(R.id.markTV).setOnClickListener((v) -> showMarkTypeDialog());
        naviTV.setOnClickListener((v) -> startNavi());
        routeTabTV.setOnClickListener((v) -> {
            // Switching tabs only swaps adapters; the list data itself is not reloaded.
            showStation = false;
            recyclerView.setAdapter(routeAdapter);
        });
        stationTabTV.setOnClickListener((v) -> {
            showStation = true;
            recyclerView.setAdapter(stationAdapter);
        });
        startTV.setOnClickListener((v) -> {
            // Each new trip gets a fresh record whose begin time is now; a resumed trip keeps its
            // cached begin time instead.
            RouteRecordEntity recordEntity = new RouteRecordEntity();
            recordEntity.setBeginTime(System.currentTimeMillis());
            startRecord(recordEntity);
        });
        stopTV.setOnClickListener((v) -> stopRecord());
    }

    @Override
    protected void initRxBus() {
        super.initRxBus();
        //定位服务发出的位置
        locationObservable = RxBus.get().register("ROUTE_LOCATION", AMapLocation.class);
        locationObservable.subscribe(new ErrorHandleSubscriber<AMapLocation>(errorHandler) {
            @Override
            public void onNext(@NonNull AMapLocation location) {
                processLocation(location);
            }
        });
        //自定义路线
        customRouteObservable = RxBus.get().register("CUSTOM_ROUTE_LINE", CustomRouteLineEntity.class);
        customRouteObservable.subscribe(new ErrorHandleSubscriber<CustomRouteLineEntity>(errorHandler) {
            @Override
            public void onNext(@NonNull CustomRouteLineEntity entity) {
                // Custom and detail-page routes both end in showRouteLine, each passing its own id
                // and coordinate JSON.
                showRouteLine(entity.getLineId(), entity.getLnglatGaode());
            }
        });
        //路线详情中选择的路线
        cycleLineObservable = RxBus.get().register("SHOW_CYCLE_LINE", RouteLineEntity.class);
        cycleLineObservable.subscribe(new ErrorHandleSubscriber<RouteLineEntity>(errorHandler) {
            @Override
            public void onNext(@NonNull RouteLineEntity entity) {
                showRouteLine(entity.getId(), entity.getLnglat());
            }
        });
        //屏幕常亮
        screenObservable = RxBus.get().register("OPEN_SCREEN", Boolean.class);
        screenObservable.subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
            @Override
            public void onNext(@NonNull Boolean open) {
                setScreenOn(open);
            }
        });
        //语音提醒
        voiceObservable = RxBus.get().register("VOICE_OPEN", Boolean.class);
        voiceObservable.subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
            @Override
            public void onNext(@NonNull Boolean open) {
                voiceOpen = open;
            }
        });
        //新版本下载进度
        downloadObservable = RxBus.get().register("app_download", Integer.class);
        downloadObservable.subscribe(new ErrorHandleSubscriber<Integer>(errorHandler) {
            @Override
            public void onNext(@NonNull Integer progress) {
                // Negative progress means failure, 0 to 99 is shown as progress and 100 or more
                // installs; for example 42 shows "正在下载 42%", the doubled percent sign printing a
                // literal percent.
                if (progress < 0) {
                    dismissLoadProgress();
                    MyApplication.showToast("下载失败");
                } else if (progress < 100) {
                    showLoadProgress(String.format("正在下载 %s%%", progress), false);
                } else {
                    dismissLoadProgress();
                    AppUIHelper.installApk(mContext);
                }
            }
        });
    }

    /**
     * Sets or clears the window's keep-screen-on flag.
     */
    private void setScreenOn(boolean open) {
        if (open) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    //==============================================行程记录=============================================

    private void startRecord(RouteRecordEntity recordEntity) {
        // The record must be set before drawTrack and refreshRecordData, which both read it.
        currentRecordEntity = recordEntity;
        isRecording = true;
        // Starting the service begins the stream of fixes delivered to processLocation.
        startService(new Intent(mContext, UserLocationService.class));
        startTV.setVisibility(View.GONE);
        stopTV.setVisibility(View.VISIBLE);
        recordLL.setVisibility(View.VISIBLE);
        // Draws at once so a resumed trip shows its cached track before the next fix.
        drawTrack();
        refreshRecordData();
    }

    /**
     * Only reachable while recording, because the stop button is visible only then, so the record
     * is non-null here.
     */
    private void stopRecord() {
        isRecording = false;
        stopService(new Intent(mContext, UserLocationService.class));
        // Duration is stored in whole seconds, so 90500 ms becomes 90.
        currentRecordEntity.setDuration((System.currentTimeMillis() - currentRecordEntity.getBeginTime()) / 1000);
        // A trip that never got a fix is thrown away rather than saved or uploaded.
        if (currentRecordEntity.getPoints().isEmpty()) {
            MyApplication.showToast("行程太短，未保存");
            resetRecord();
            return;
        }
        // Saved once before the dialog so the record is cached even if no message is submitted,
        // then saved again with the message.
        CycleDataHelper.save(currentRecordEntity);
        final CycleSubmitDialog dialog = CycleSubmitDialog.getInstance();
        dialog.setMessageSubmitListener(new CycleSubmitDialog.MessageSubmitListener() {
            @Override
            public void clickSubmit(String detail) {
                dialog.dismiss();
                currentRecordEntity.setMessage(detail);
                CycleDataHelper.save(currentRecordEntity);
                uploadRecord();
            }
        });
        // The dialog is a shared instance, so it is shown only when not already added.
        if (!dialog.isAdded()) {
            dialog.show(getSupportFragmentManager(), "cycle_submit");
        }
    }

    private void uploadRecord() {
        showLoadProgress("上传中！", false);
        if (runMode == 2) {
            // Walking uploads also send the id of the route on display, which stays null if none
            // was picked.
            mPresenter.uploadWalkRecord(currentRecordEntity, lineId);
        } else {
            mPresenter.uploadRidingrecord(currentRecordEntity);
        }
    }

    /**
     * 上次未上传的行程：继续记录或直接上传
     */
    private void checkUnsavedRecord() {
        // Nothing is shown when the cache holds no record.
        if (!CycleDataHelper.hasUnsavedRecord()) {
            return;
        }
        new AlertDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage("您有一条未上传的行程")
                .setCancelable(false)
                .setNegativeButton("继续记录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Resuming keeps the cached begin time and points, so the time away is
                        // counted in the duration.
                        startRecord(CycleDataHelper.getRecord());
                    }
                })
                .setPositiveButton("上传", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Uploading sets the record without setting isRecording, so no new fixes
                        // are added to it.
                        currentRecordEntity = CycleDataHelper.getRecord();
                        uploadRecord();
                    }
                }).show();
    }

    private void processLocation(AMapLocation location) {
        LatLng currentLL = new LatLng(location.getLatitude(), location.getLongitude());
        // Fence entry is checked on every fix, so welcome messages work without an active trip.
        checkEnclosure(currentLL);
        if (!isRecording) {
            return;
        }
        currentRecordEntity.addPoint(location);
        // Caching each fix keeps the record if the app is closed mid-trip, which
        // checkUnsavedRecord then offers to resume.
        CycleDataHelper.save(currentRecordEntity);
        drawTrack();
        refreshRecordData();
        //在路线上时上传位置，返回偏离和到达状态
        if (!StringUtils.isEmpty(lineId) && !routePoints.isEmpty()) {
            mPresenter.uploadLngLat(lineId, currentLL,
                    StringUtils.formatAmount2Num(currentRecordEntity.getMileage()),
                    StringUtils.formatAmount2Num(AMapUtils.calculateLineDistance(currentLL, routePoints.get(routePoints.size() - 1))),
                    StringUtils.formatAmount2Num(AMapUtils.calculateLineDistance(currentLL, routePoints.get(0))));
        }
    }

    /**
     * The whole track is redrawn on every fix, replacing the previous polyline.
     */
    private void drawTrack() {
        if (movePolyline != null) {
            movePolyline.remove();
            movePolyline = null;
        }
        List<LatLng> points = currentRecordEntity.getPoints();
        if (points != null && points.size() > 0) {
            movePolyline = addLine(points, 2, 10f, Color.argb(255, 238, 99, 99));
        }
    }

    private void refreshRecordData() {
        // Works in milliseconds for the time text but stores seconds in the record.
        long duration = System.currentTimeMillis() - currentRecordEntity.getBeginTime();
        currentRecordEntity.setDuration(duration / 1000);
        timeTV.setText(String.format("%s 用时", StringUtils.getFormatTime(duration)));
        mileageTV.setText(String.format("%s 里程(km)", StringUtils.formatAmount2Num(currentRecordEntity.getMileage())));
        speedTV.setText(String.format("%s 均速(km/h)", currentRecordEntity.getAvarageSpeed()));
        kaluliTV.setText(String.format("%s 卡路里(cal)", currentRecordEntity.getKaluli()));
    }

    private void resetRecord() {
        // Clearing the record and the drawn track returns the screen to its idle state with only
        // the start button.
        currentRecordEntity = null;
        if (movePolyline != null) {
            movePolyline.remove();
            movePolyline = null;
        }
        startTV.setVisibility(View.VISIBLE);
        stopTV.setVisibility(View.GONE);
        recordLL.setVisibility(View.GONE);
    }

    @Override
    public void processRidingrecord(String points) {
        dismissLoadProgress();
        // "onFailure" is the value that marks a failed upload; any other value is shown as the
        // points earned.
        if ("onFailure".equals(points)) {
            // 行程保留在缓存中，下次打开时可再次上传
            MyApplication.showToast("行程上传失败，下次打开时可重新上传");
            resetRecord();
            return;
        }
        // The cache is cleared only after success, so checkUnsavedRecord finds a failed record
        // again.
        CycleDataHelper.clearRecordCache();
        resetRecord();
        CycleIntegralDialog dialog = CycleIntegralDialog.getInstance();
        dialog.setIntegral(points);
        if (!dialog.isAdded()) {
            dialog.show(getSupportFragmentManager(), "cycle_integral");
        }
    }

    @Override
    public void locationUploadSuccess(String lng, String lat) {
        // 返回值依次为偏离状态、到达状态
        if ("1".equals(lat)) {
            MyApplication.showToast("您已到达终点");
            playSound(R.raw.reach);
        } else if ("1".equals(lng)) {
            MyApplication.showToast("您已偏离路线");
            playSound(R.raw.deviate);
        }
    }

    private void playSound(int resId) {
        if (!voiceOpen) {
            return;
        }
        // create can return null, so the player is used only when one was made, and it is released
        // as soon as playback ends.
        MediaPlayer player = MediaPlayer.create(mContext, resId);
        if (player != null) {
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        }
    }

    //==============================================地图数据=============================================

    /**
     * 地图上显示选中的路线，lnglat 为 [{lat,lng}] 的 json
     */
    private void showRouteLine(String id, String lnglat) {
        // Invalid or empty data leaves the current route, id and markers as they were.
        List<LatLng> points = parseLatLngList(lnglat);
        if (points.isEmpty()) {
            MyApplication.showToast("路线数据为空");
            return;
        }
        lineId = id;
        routePoints = points;
        // The previous route and its start/end markers are removed so only one route shows at a
        // time.
        if (routePolyline != null) {
            routePolyline.remove();
        }
        MarkerUtils.removeMarkers(routeMarkers);
        routePolyline = addLine(routePoints, 1, 10f, Color.argb(255, 30, 144, 255));
        routeMarkers.add(aMap.addMarker(new MarkerOptions().position(routePoints.get(0))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_start))));
        routeMarkers.add(aMap.addMarker(new MarkerOptions().position(routePoints.get(routePoints.size() - 1))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_end))));
        // Centres on the middle point by index, not by distance; with 7 points that is index 3.
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(routePoints.get(routePoints.size() / 2), 15f));
        // The navigation button is shown only here, after routePoints holds at least one point,
        // which startNavi relies on.
        naviTV.setVisibility(View.VISIBLE);
    }

    /**
     * 规划从当前位置到路线终点的骑行/步行导航，成功后进入导航界面
     */
    private void startNavi() {
        android.location.Location myLocation = aMap.getMyLocation();
        // Falls back to the route start when the map has no location fix yet.
        LatLng from = myLocation == null ? routePoints.get(0) : new LatLng(myLocation.getLatitude(), myLocation.getLongitude());
        LatLng to = routePoints.get(routePoints.size() - 1);
        final AMapNavi aMapNavi = AMapNavi.getInstance(getApplicationContext());
        aMapNavi.addAMapNaviListener(new AMapNaviListener() {
            @Override
            public void onCalculateRouteSuccess(AMapCalcRouteResult result) {
                // The listener removes itself on either result so it does not react to later route
                // calculations.
                aMapNavi.removeAMapNaviListener(this);
                startActivity(new Intent(mContext, GPSNaviActivity.class));
            }

            @Override
            public void onCalculateRouteFailure(AMapCalcRouteResult result) {
                aMapNavi.removeAMapNaviListener(this);
                MyApplication.showToast("路线规划失败");
            }
        });
        NaviLatLng fromLL = new NaviLatLng(from.latitude, from.longitude);
        NaviLatLng toLL = new NaviLatLng(to.latitude, to.longitude);
        // Mode 2 plans a walking route; any other mode plans a riding route.
        if (runMode == 2) {
            aMapNavi.calculateWalkRoute(fromLL, toLL);
        } else {
            aMapNavi.calculateRideRoute(fromLL, toLL);
        }
    }

    /**
     * [{lat,lng}] 的 json 转为坐标点，无法解析时为空列表
     */
    private List<LatLng> parseLatLngList(String lnglat) {
        List<LatLng> points = new ArrayList<>();
        List<LnglatGaodeEntity> list;
        try {
            // Any parse error yields an empty list, which callers treat as no route or no fence.
            list = new GsonImpl().toList(lnglat, LnglatGaodeEntity.class);
        } catch (Exception e) {
            return points;
        }
        if (list != null) {
            for (LnglatGaodeEntity entity : list) {
                // Builds each LatLng as latitude then longitude from the entity's fields.
                points.add(new LatLng(StringUtils.parseDouble(entity.getLat()), StringUtils.parseDouble(entity.getLng())));
            }
        }
        return points;
    }

    /**
     * Solid geodesic line; zIndex decides which overlapping line draws on top.
     */
    private Polyline addLine(List<LatLng> points, float zIndex, float width, int color) {
        return aMap.addPolyline(new PolylineOptions()
                .addAll(points)
                .zIndex(zIndex)
                .width(width)
                .setDottedLine(false)
                .geodesic(true)
                .color(color));
    }

    /**
     * 带名称的标记
     */
    private Marker addLabelMarker(String lat, String lng, String name, int color) {
        // Returns null when either coordinate is empty, so callers add only non-null markers.
        if (StringUtils.isEmpty(lat) || StringUtils.isEmpty(lng)) {
            return null;
        }
        // The label is a TextView turned into the marker icon, so the name appears on the map
        // without tapping.
        TextView labelTV = new TextView(mContext);
        labelTV.setText(name);
        labelTV.setTextColor(Color.WHITE);
        labelTV.setTextSize(12);
        labelTV.setPadding(8, 4, 8, 4);
        labelTV.setBackgroundColor(color);
        return aMap.addMarker(new MarkerOptions()
                .position(new LatLng(StringUtils.parseDouble(lat), StringUtils.parseDouble(lng)))
                .icon(BitmapDescriptorFactory.fromView(labelTV)));
    }

    @Override
    public void processLocationList(List<MainLocationEntity> list, CustomRouteLineEntity entity) {
        // Old markers go first, so a null list leaves the map with no location markers.
        MarkerUtils.removeMarkers(locationMarkers);
        if (list == null) {
            return;
        }
        for (MainLocationEntity item : list) {
            Marker marker = addLabelMarker(item.getLatGaode(), item.getLngGaode(), item.getName(), Color.argb(255, 255, 152, 0));
            if (marker != null) {
                // Each marker carries its entity so later marker handling can read it back.
                marker.setObject(item);
                locationMarkers.add(marker);
            }
        }
    }

    @Override
    public void processSightLocationList(List<SightLocationEntity> list) {
        MarkerUtils.removeMarkers(sightMarkers);
        if (list == null) {
            return;
        }
        for (SightLocationEntity item : list) {
            Marker marker = addLabelMarker(item.getLatGaode(), item.getLngGaode(), item.getName(), Color.argb(255, 156, 39, 176));
            if (marker != null) {
                sightMarkers.add(marker);
            }
        }
    }

    @Override
    public void processStation(List<PostStationEntity> list) {
        // Markers and list rows are built in one pass; a station with no coordinates still gets a
        // list row though no marker.
        MarkerUtils.removeMarkers(stationMarkers);
        List<MainImageEntity> items = new ArrayList<>();
        if (list != null) {
            for (PostStationEntity item : list) {
                Marker marker = addLabelMarker(item.getLat(), item.getLng(), item.getStore_name(), Color.argb(255, 74, 199, 17));
                if (marker != null) {
                    stationMarkers.add(marker);
                }
                MainImageEntity imageEntity = new MainImageEntity();
                imageEntity.setType(MainImageAdapter.TYPE_POST);
                imageEntity.setPostStationEntity(item);
                items.add(imageEntity);
            }
        }
        // The new adapter replaces the list only if the station tab is active.
        stationAdapter = createAdapter(items);
        if (showStation) {
            recyclerView.setAdapter(stationAdapter);
        }
    }

    @Override
    public void processRouteList(List<RouteLineEntity> list) {
        List<MainImageEntity> items = new ArrayList<>();
        if (list != null) {
            for (RouteLineEntity item : list) {
                MainImageEntity imageEntity = new MainImageEntity();
                imageEntity.setType(MainImageAdapter.TYPE_MAP);
                imageEntity.setRouteLineEntity(item);
                items.add(imageEntity);
            }
        }
        // Routes have no markers here; they appear on the map only once one is chosen and shown.
        routeAdapter = createAdapter(items);
        if (!showStation) {
            recyclerView.setAdapter(routeAdapter);
        }
    }

    private MainImageAdapter createAdapter(List<MainImageEntity> items) {
        final MainImageAdapter adapter = new MainImageAdapter(this, 0);
        adapter.addAll(items);
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {
                // Route rows open the detail page; station rows centre the map on the station at
                // zoom 16 and collapse the panel so the map is visible.
                MainImageEntity item = adapter.getItem(position);
                if (item.getType() == MainImageAdapter.TYPE_MAP) {
                    AppUIHelper.showMapPointDetail(mContext, item.getRouteLineEntity());
                } else {
                    PostStationEntity station = item.getPostStationEntity();
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(StringUtils.parseDouble(station.getLat()),
                            StringUtils.parseDouble(station.getLng())), 16f));
                    slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                }
            }
        });
        return adapter;
    }

    @Override
    public void processCustomRouteList(List<CustomRouteEntity> list) {
        if (list == null) {
            return;
        }
        for (CustomRouteEntity entity : list) {
            List<LatLng> points = entity.getLatLngList();
            // A route needs at least two points to draw; these lines are drawn at zIndex 1, width
            // 8.
            if (points != null && points.size() > 1) {
                addLine(points, 1, 8f, Color.argb(255, 147, 112, 219));
            }
        }
    }

    /**
     * 围栏边界为 [{lat,lng}] 的 json，画成闭合线
     */
    @Override
    public void processEnclose(List<EncloseEntity> list) {
        if (list == null) {
            return;
        }
        // A null list returns before this, so earlier fences stay in place; otherwise the stored
        // fences are replaced.
        enclosures.clear();
        for (EncloseEntity entity : list) {
            List<LatLng> points = parseLatLngList(entity.getLnglat());
            // Fewer than three points cannot form an area, so such fences are neither stored nor
            // drawn.
            if (points.size() < 3) {
                continue;
            }
            enclosures.put(entity.getId(), points);
            List<LatLng> closed = new ArrayList<>(points);
            // Repeating the first point closes the outline, since a polyline does not close on its
            // own.
            closed.add(points.get(0));
            aMap.addPolyline(new PolylineOptions()
                    .addAll(closed)
                    .width(4f)
                    .setDottedLine(true)
                    .color(Color.argb(255, 0, 150, 136)));
        }
    }

    /**
     * 进入围栏时请求欢迎语
     */
    private void checkEnclosure(LatLng latLng) {
        int insideId = -1;
        // The first fence containing the point wins; HashMap order decides which one when fences
        // overlap.
        for (Map.Entry<Integer, List<LatLng>> entry : enclosures.entrySet()) {
            if (isInside(latLng, entry.getValue())) {
                insideId = entry.getKey();
                break;
            }
        }
        // The request goes out only when entering a different fence: outside to fence 5 sends it,
        // 5 to 5 does not, 5 to outside then back to 5 sends it again.
        if (insideId != -1 && insideId != currentEncloseId) {
            mPresenter.rideIntoEnclosure(insideId);
        }
        currentEncloseId = insideId;
    }

    /**
     * 射线法判断点是否在多边形内
     */
    private boolean isInside(LatLng point, List<LatLng> polygon) {
        boolean inside = false;
        // Each edge runs from point j to point i, with j starting at the last point, so the
        // closing edge is included.
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            LatLng a = polygon.get(i);
            LatLng b = polygon.get(j);
            // An edge counts only if it straddles the point's latitude, so the division never sees
            // equal latitudes; for square corners (0,0),(0,2),(2,2),(2,0) and point (1,1), only
            // the edge from (0,2) to (2,2) crosses east of it, at longitude 2, giving one flip and
            // true.
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude)
                    && point.longitude < (b.longitude - a.longitude) * (point.latitude - a.latitude)
                    / (b.latitude - a.latitude) + a.longitude) {
                inside = !inside;
            }
        }
        return inside;
    }

    @Override
    public void processEnclosureWelcome(String msg) {
        // An empty message shows nothing.
        if (StringUtils.isEmpty(msg)) {
            return;
        }
        new AlertDialog.Builder(mContext)
                .setTitle("欢迎")
                .setMessage(msg)
                .setPositiveButton("确定", null)
                .show();
    }

    private void showMarkTypeDialog() {
        // The type list is built once and the same list is passed to the dialog on every opening.
        if (markTypes == null) {
            markTypes = new ArrayList<>();
            markTypes.add(new MarkTypeEntity(R.drawable.shell_mark_toilet, "厕所", false));
            markTypes.add(new MarkTypeEntity(R.drawable.shell_mark_parking, "停车场", false));
            markTypes.add(new MarkTypeEntity(R.drawable.shell_mark_food, "餐饮", false));
            markTypes.add(new MarkTypeEntity(R.drawable.shell_mark_entrance, "步道出入口", false));
            markTypes.add(new MarkTypeEntity(R.drawable.shell_mark_node, "步道节岔点", false));
        }
        MarkTypeDialog dialog = MarkTypeDialog.getInstance();
        // Returns early when the shared dialog is already showing, so no second listener or show
        // is made.
        if (dialog.isAdded()) {
            return;
        }
        dialog.setOnConfirmListener(new MarkTypeDialog.onConfirmListener() {
            @Override
            public void confirm(String type) {
                // An empty type clears the location markers instead of sending a request.
                if (StringUtils.isEmpty(type)) {
                    MarkerUtils.removeMarkers(locationMarkers);
                    return;
                }
                mPresenter.serviceList(type, null);
            }
        });
        dialog.show(getSupportFragmentManager(), "mark_type");
        // Runs the show transaction at once so the dialog is attached before refreshData hands it
        // the list.
        getSupportFragmentManager().executePendingTransactions();
        dialog.refreshData(markTypes);
    }

    //==============================================用户=============================================

    /**
     * 没有体重时请用户填写
     */
    @Override
    public void processUserInfo(UserInfoEntity userInfo) {
        if (userInfo != null) {
            // The weight is stored whenever user info arrives, even when it is empty.
            AppPreferences.putString("user_weight", userInfo.getWeight());
        }
        if (userInfo == null || !StringUtils.isEmpty(userInfo.getWeight())) {
            return;
        }
        WeightSubmitDialog dialog = WeightSubmitDialog.getInstance();
        dialog.setMessageSubmitListener(new WeightSubmitDialog.MessageSubmitListener() {
            @Override
            public void clickSubmit(String weight, String gender) {
                showLoadProgress("提交中！", false);
                // Stored locally before the server request, so it is kept even if the post fails.
                AppPreferences.putString("user_weight", weight);
                mPresenter.postWeight(weight, gender);
            }

            @Override
            public void cancel() {
            }
        });
        if (!dialog.isAdded()) {
            dialog.show(getSupportFragmentManager(), "weight_submit");
        }
    }

    @Override
    public void processPostWeight() {
        dismissLoadProgress();
        // Closes the same shared dialog instance opened in processUserInfo.
        WeightSubmitDialog.getInstance().dismiss();
        MyApplication.showToast("保存成功");
    }

    @Override
    public void updateVersion(VersionEntity entity) {
        // Download progress comes back through the "app_download" bus handled in initRxBus.
        DownloadService.startService(mContext, entity.getUrl());
    }

    @Override
    public void showNetError(String errorMsg) {
        // Clears any progress dialog left by an upload or post that failed.
        dismissLoadProgress();
        MyApplication.showToast(errorMsg);
    }

    @Override
    protected void finishActivity() {
        // Back is ignored during a trip, so the record cannot be left behind by exiting.
        if (isRecording) {
            MyApplication.showToast("正在记录行程，请先结束");
            return;
        }
        // 两秒内连按两次返回键退出
        if (System.currentTimeMillis() - backTime > 2000) {
            backTime = System.currentTimeMillis();
            MyApplication.showToast("再按一次退出");
            return;
        }
        super.finishActivity();
    }

    @Override
    protected void onDestroy() {
        // Stops the location service so it does not keep running after the screen is gone.
        if (isRecording) {
            stopService(new Intent(mContext, UserLocationService.class));
        }
        // Each tag must match the one used in initRxBus, or that subscription stays registered.
        RxBus.get().unregister("ROUTE_LOCATION", locationObservable);
        RxBus.get().unregister("CUSTOM_ROUTE_LINE", customRouteObservable);
        RxBus.get().unregister("SHOW_CYCLE_LINE", cycleLineObservable);
        RxBus.get().unregister("OPEN_SCREEN", screenObservable);
        RxBus.get().unregister("VOICE_OPEN", voiceObservable);
        RxBus.get().unregister("app_download", downloadObservable);
        super.onDestroy();
    }
}
