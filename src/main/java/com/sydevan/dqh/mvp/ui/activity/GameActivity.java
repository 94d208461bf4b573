/*
 * Runs the map screen for one match of a walking game. It draws the planned route and shows the
 * match state. While the user takes part it records and uploads their walk, and it shows other
 * players, the registrants or the final ranking. Control goes out through mPresenter and comes
 * back through the GameContract.View callbacks: onMapLoaded asks for the route, onResume and
 * several callbacks ask for match info, and processMatchInfo picks the screen state from
 * match_status and user_status. Location fixes arrive on the RxBus "ROUTE_LOCATION" channel; while
 * isMatching is true each fix extends the walk record, redraws the red track and, with a record
 * present, is uploaded. Two RxJava interval timers refresh the stats panel and the player markers,
 * and they are disposed in onStop, stopGame and onDestroy.
 */
package com.sydevan.dqh.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.utils.DateUtils;
import com.galdevex.libs.utils.DeviceUtils;
import com.galdevex.libs.utils.RxBus;
import com.galdevex.libs.utils.StringUtils;
import com.galdevex.libs.utils.UiUtils;
import com.sydevan.dqh.R;
import com.sydevan.dqh.common.AppUIHelper;
import com.sydevan.dqh.di.component.DaggerGameComponent;
import com.sydevan.dqh.di.module.GameModule;
import com.sydevan.dqh.entity.GamePlayerEntity;
import com.sydevan.dqh.entity.LnglatGaodeEntity;
import com.sydevan.dqh.entity.MatchEntity;
import com.sydevan.dqh.entity.MatchRankEntity;
import com.sydevan.dqh.entity.MyGameItemEntity;
import com.sydevan.dqh.entity.PointEntity;
import com.sydevan.dqh.entity.RouteLineDetailEntity;
import com.sydevan.dqh.entity.RoutePassPointEntity;
import com.sydevan.dqh.entity.RouteRecordEntity;
import com.sydevan.dqh.mvp.contract.GameContract;
import com.sydevan.dqh.mvp.presenter.GamePresenter;
import com.sydevan.dqh.mvp.ui.adapter.GamePlayerAdapter;
import com.sydevan.dqh.mvp.ui.adapter.MatchRankAdapter;
import com.sydevan.dqh.service.UserLocationService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * aMap, currentZoom, mPresenter and mContext are inherited fields used throughout; the class
 * itself keeps only the screen's views, timers, players and walk state.
 */
public class GameActivity extends AMapBaseActivity<GamePresenter> implements GameContract.View {

    /**
     * The match shown on this screen, read from the "gameItem" intent extra; its match id keys the
     * presenter calls, its line id the route request, and its title the status titles.
     */
    private MyGameItemEntity item;
    private ImageView locationIV;//定位
    private TextView tv_title, tv_end_play, mTimetv, mHourspeedtv, mSpeedtv, mKilmatetv, mKalulitv, mHeartspeedtv;
    private Button mClosebt;
    private ImageView mStartiv;
    private FrameLayout mFlMenu;
    private RecyclerView mRecyclerView;
    private LinearLayout ll_rv;
    /**
     * Avatar options for player markers: a circular crop, scaled to a 30dp square, with the
     * default captain drawable both while loading and on error.
     */
    private RequestOptions glideRequestOptions;//glide图片
    /**
     * End of the planned route, set by processRouteDetail; if no route has arrived when the first
     * fix is uploaded, that fix becomes the end, so the reported remaining distance starts at
     * zero.
     */
    private LatLng endLL;
    /**
     * Latest fix from the RxBus channel, stored even when not matching; stopWalk needs it and
     * refreshMatchData reads its speed.
     */
    private AMapLocation currentLocation;
    /**
     * Route id taken from the route detail and sent along with the uploaded walk record.
     */
    private String lineId;

    /**
     * 记录行程数据
     */
    private RouteRecordEntity currentRecordEntity;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger graph with this activity passed to GameModule as the view, then
        // injects the activity's dependencies.
        DaggerGameComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .gameModule(new GameModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            // Without the match item nothing on this screen can work, so a toast is shown and the
            // screen backs out before any view is wired.
            item = intent.getParcelableExtra("gameItem");
            if (item == null) {
                UiUtils.makeText("数据异常");
                onBackPressed();
                return;
            }
        }
        setToolbar(item.getTitle());

        glideRequestOptions = new RequestOptions()
                .circleCrop()
                .placeholder(R.drawable.ic_captain_default)
                .error(R.drawable.ic_captain_default)
                .priority(Priority.HIGH)
                .override(DeviceUtils.dp2px(mContext, 30), DeviceUtils.dp2px(mContext, 30))
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        locationIV = findViewById(R.id.locationIV);
        findViewById(R.id.menuIV).setVisibility(View.GONE);

        ll_rv = findViewById(R.id.ll_rv);
        tv_title = findViewById(R.id.tv_title);
        tv_end_play = findViewById(R.id.tv_end_play);

        mTimetv = findViewById(R.id.timeTV);
        mHourspeedtv = findViewById(R.id.hourSpeedTV);
        mKilmatetv = findViewById(R.id.kilMateTV);
        mSpeedtv = findViewById(R.id.speedTV);
        mKalulitv = findViewById(R.id.kaluliTV);
        mHeartspeedtv = findViewById(R.id.heartSpeedTV);

        mClosebt = findViewById(R.id.closeBT);
        mStartiv = findViewById(R.id.startIV);
        mFlMenu = findViewById(R.id.fl_menu);
        mRecyclerView = findViewById(R.id.recyclerView);
        // The same RecyclerView serves both the registrant list and the ranking; processPlayers
        // and processMatchRank each install their own adapter.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mStartiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joining needs the map's own location fix; the position goes with the match id to
                // startMatch, and no request is sent without a fix.
                Location myLocation = aMap.getMyLocation();
                if (myLocation == null) {
                    UiUtils.makeText("定位获取不到");
                    return;
                }
                showLoadProgress("加载中!", false);
                mPresenter.startMatch(item.getMatch_id(), new LatLng(myLocation.getLatitude(), myLocation.getLongitude()));
            }
        });

        //结束比赛
        mClosebt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "0" requests a normal stop; stopGameFailed's confirm button repeats the same
                // call with "1".
                stopWalk("0");
            }
        });

        locationIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recentres the camera on the map's location fix without changing the zoom.
                Location myLocation = aMap.getMyLocation();
                if (myLocation == null) {
                    UiUtils.makeText("定位获取不到");
                    return;
                }
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(myLocation.getLatitude(),
                        myLocation.getLongitude())));
            }
        });

        /**
         * 到达提醒音频
         */
        mediaPlayer = MediaPlayer.create(GameActivity.this, R.raw.reach);
        // The arrival player is released as soon as its clip finishes, so it can sound only once
        // per screen; the deviation player stays alive until onDestroy and may play repeatedly.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                releaseMediaPlayer();
            }
        });
        /**
         * 偏离路线提醒音频
         */
        moveMediaPlayer = MediaPlayer.create(GameActivity.this, R.raw.deviate);
    }

    @Override
    protected void initRxBus() {
        super.initRxBus();
        // The Observable is kept so that onDestroy can unregister the same instance from RxBus.
        locationObservable = RxBus.get().register("ROUTE_LOCATION", AMapLocation.class);

        locationObservable
                .subscribe(new ErrorHandleSubscriber<AMapLocation>(errorHandler) {
                    @Override
                    public void onNext(@NonNull AMapLocation location) {
                        // The fix is stored before the isMatching check, so stopWalk has a
                        // position even when no track is being recorded.
                        currentLocation = location;
                        //比赛中边走边存数据
                        if (isMatching) {
                            // moveRoute dereferences currentRecordEntity; isMatching becomes true
                            // only after processMatchInfo has created the record.
                            moveRoute(currentLocation);
                            //上传现在用户位置
                            if (currentRecordEntity != null && mPresenter != null) {
                                LatLng currentLL = new LatLng(location.getLatitude(), location.getLongitude());
                                if (endLL == null) {
                                    endLL = currentLL;
                                }
                                // Sends the position, the accumulated mileage and the
                                // straight-line distance from here to endLL, both numbers
                                // formatted by StringUtils.formatAmount2Num.
                                mPresenter.matchUpload(item.getMatch_id(), currentLL,
                                        StringUtils.formatAmount2Num(currentRecordEntity.getMileage()),
                                        StringUtils.formatAmount2Num(AMapUtils.calculateLineDistance(currentLL, endLL)));
                            }
                        }
                    }
                });
    }

    /**
     * 当前位置
     *
     * @param location
     */
    private void moveRoute(AMapLocation location) {
        LatLng currentLL = new LatLng(location.getLatitude(), location.getLongitude());
        //是否需要移动地图
        boolean isContains = aMap.getProjection().getMapBounds(aMap.getCameraPosition().target,
                aMap.getCameraPosition().zoom + 1).contains(currentLL);
        // The bounds are computed one zoom level closer than the camera, so they cover a smaller
        // area than the screen. The camera therefore recentres at currentZoom while the walker is
        // still near the edge, before they leave the view.
        if (!isContains) {
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLL, currentZoom));
        }
        // The record owns the point list, and the track is rebuilt from all of its points on every
        // fix.
        currentRecordEntity.addPoint(location);
        List<LatLng> currentLatLngs = currentRecordEntity.getPoints();
        // The new polyline uses zIndex 2 so the walked track stays above the planned route, which
        // is drawn at zIndex 1.
        if (currentLatLngs != null && currentLatLngs.size() > 0) {
            //先移除当前正在移动的路线
            if (movePolyline != null) {
                // Removing the old polyline first leaves a single red track on the map;
                // processUserMatchRecord replaces the same field.
                movePolyline.remove();
            }
            //添加当前正在移动的路线
            movePolyline = aMap.addPolyline(new PolylineOptions()
                    .addAll(currentLatLngs)
                    .zIndex(2)
                    .width(10f)
                    .setDottedLine(false)
                    .geodesic(true)
                    .color(Color.argb(255, 238, 99, 99)));//设置颜色 #EE6363
        }
    }

    @Override
    protected void initAMap() {
        super.initAMap();
        // Both the stroke and the fill colours have alpha 00, so only the custom icon is visible;
        // interval(3000) asks for a location fix every 3000 ms.
        MyLocationStyle myLocationStyle = new MyLocationStyle()
                .myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.location_marker))//定位图标
                .strokeColor(Color.parseColor("#00000000"))  //定位图标背景
                .radiusFillColor(Color.parseColor("#000000ff"))
                .interval(3000);
        aMap.setMyLocationStyle(myLocationStyle.myLocationType(6));
        aMap.setMyLocationEnabled(true); // 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
    }

    private MediaPlayer mediaPlayer;

    /**
     * Stops, releases and nulls the player so that later checks see null and skip it; a second
     * call does nothing.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private MediaPlayer moveMediaPlayer;

    private void releaseMoveMediaPlayer() {
        if (moveMediaPlayer != null) {
            moveMediaPlayer.stop();
            moveMediaPlayer.release();
            moveMediaPlayer = null;
        }
    }


    private Observable<AMapLocation> locationObservable;

    @Override
    public void processRouteDetail(RouteLineDetailEntity result) {
        // Handles the route detail. It shows the distance and estimated time, parses the route's
        // coordinate JSON with Gson, draws the route, and marks the pass points, the start and the
        // end.
        dismissLoadProgress();
        if (result == null) {
            return;
        }
        lineId = result.getId();
        // A null time is shown as zero minutes instead of being formatted.
        String time = result.getTime() == null ? "0分钟" : DateUtils.hourAndMin(result.getTime());
        tv_end_play.setText(String.format("全程距离：%skm     预估用时：%s", result.getDistance(), time));
        Type type = new TypeToken<List<LnglatGaodeEntity>>() {
        }.getType();
        // The route arrives as a JSON string of coordinate objects; a null or empty list leaves
        // the map without a route, and endLL stays unset.
        List<LnglatGaodeEntity> routeLnglatList = new Gson().fromJson(result.getLnglatGaode(), type);
        if (routeLnglatList == null || routeLnglatList.size() <= 0) {
            return;
        }
        List<LatLng> points = new ArrayList<>();
        for (LnglatGaodeEntity entity : routeLnglatList) {
            // Latitude and longitude arrive as strings and are parsed with
            // StringUtils.parseDouble.
            points.add(new LatLng(StringUtils.parseDouble(entity.getLat()), StringUtils.parseDouble(entity.getLng())));
        }

        // Past this check at least one point exists. The camera centres on the middle point at
        // zoom 15, e.g. index 3 of 7 points or index 1 of 2, and the same list supplies the start
        // and end markers.
        if (points.isEmpty()) {
            return;
        }
        //单地图显示
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(points.get(points.size() / 2), 15f));
        //绘制路线
        aMap.addPolyline(new PolylineOptions()
                .addAll(points)
                .zIndex(1)
                .width(10f)
                .setDottedLine(false)
                .geodesic(true)
                .color(Color.argb(255, 30, 144, 255)));

        List<RoutePassPointEntity> passPointEntityList = result.getPassPointList();
        //路途所经过的地址中心点
        if (passPointEntityList != null && !passPointEntityList.isEmpty()) {
            int size = passPointEntityList.size();
            // With 5 pass points, only indices 2, 3 and 4 get a through-point marker; with 2 or
            // fewer, none do.
            if (size > 2) {
                //跳过index为0和1的点，起点和终点在下方单独设置
                for (int i = 0; i < size; i++) {
                    if (i == 0 || i == 1) {
                        continue;
                    }
                    RoutePassPointEntity pointEntity = passPointEntityList.get(i);
                    aMap.addMarker(new MarkerOptions()
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.amap_through))
                            .position(new LatLng(StringUtils.parseDouble(pointEntity.getLatGaode()),
                                    StringUtils.parseDouble(pointEntity.getLngGaode()))));
                }
            }
        }
        //设置起点
        createPosition(points.get(0), BitmapDescriptorFactory.fromResource(R.drawable.map_start));

        //设置终点
        endLL = points.get(points.size() - 1);
        // endLL now holds the last route point, which each upload in initRxBus measures the
        // remaining distance to.
        createPosition(endLL, BitmapDescriptorFactory.fromResource(R.drawable.map_end));
    }

    /**
     * Adds a non-clickable marker with the given icon; it serves for both the start and the end of
     * the route.
     */
    private void createPosition(LatLng point, final BitmapDescriptor descriptor) {
        final MarkerOptions ooStart = new MarkerOptions();
        ooStart.position(point);
        ooStart.icon(descriptor);
        Marker startMarker = aMap.addMarker(ooStart);
        startMarker.setClickable(false);
    }

    /**
     * Set true only by processMatchInfo, for match_status 1 with user_status 1, and cleared there
     * and in stopGame. It gates track recording, uploads, player-marker mode and the exit
     * confirmation.
     */
    private boolean isMatching = false; //标记是否是比赛

    /**
     * 开始比赛
     */
    @Override
    public void startGame() {
        // Replaces the loading dialog and requests fresh match info; processMatchInfo then
        // switches the screen into recording.
        dismissLoadProgress();
        showLoadProgress("加载中!", false);
        mPresenter.matchInfo(item.getMatch_id());
    }

    /**
     * 结束比赛
     */
    @Override
    public void stopGame(String note) {
        // Recording stops first: clearing isMatching, the location service and both timers keeps
        // further fixes from extending the track or triggering uploads.
        dismissLoadProgress();
        isMatching = false;
        //关闭服务
        switchLocationService(false);
        stopTimeDisposable();
        stopPlayersDisposable();
        // The walk record is uploaded with lineId, then match info is requested so the screen is
        // redrawn for the new user state.
        if (mPresenter != null) {
            //上传当前行程
            mPresenter.uploadWalkRecord(currentRecordEntity, lineId, item.getMatch_id());
            //获取比赛信息
            mPresenter.matchInfo(item.getMatch_id());
            if (currentRecordEntity != null) {
                long endTime = System.currentTimeMillis();
                // Duration runs from the recorded begin time to now. E.g. a begin of 10:00:00 and
                // a now of 10:25:30 give 1,530,000 ms, stored as 1530 s and shown through
                // StringUtils.getFormatTime.
                long duration = endTime - currentRecordEntity.getBeginTime();
                currentRecordEntity.setDuration(duration / 1000);//用时
                final String massage = String.format("总里程：%s(km)", StringUtils.formatAmount2Num(currentRecordEntity.getMileage().doubleValue()));
                final String useTime = String.format("总共用时：%s", StringUtils.getFormatTime(duration));
                final String kaluli = String.format("消耗卡路里：%s", currentRecordEntity.getKaluli());
                // The summary dialog appears only when a record exists, and its single button just
                // closes it.
                new AlertDialog.Builder(mContext)
                        .setTitle("您已结束比赛")
                        .setMessage(new StringBuilder().append("\n").append(massage).append("\n")
                                .append(useTime).append("\n").append(kaluli).append("\n").toString())
                        .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).show();
            }
        }
    }

    /**
     * 结束比赛失败
     */
    @Override
    public void stopGameFailed(String note) {
        dismissLoadProgress();
        // Shows the note, or a default question when the note is empty; confirming sends a forced
        // stop with "1", and cancelling changes nothing.
        new AlertDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage(StringUtils.isEmpty(note) ? "比赛进行中是否终止比赛？" : note)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        stopWalk("1");//强制结束
                    }
                }).create().show();
    }

    /**
     * Counts down to the match start for match_status 0; it is cancelled at the start of every
     * processMatchInfo call and in onDestroy.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void processMatchInfo(final MatchEntity entity) {
        dismissLoadProgress();
        // Each call starts from a neutral state (not matching, no countdown, list panel hidden),
        // so repeated refreshes do not stack timers or panels.
        isMatching = false;
        cancelCountDown();
        ll_rv.setVisibility(View.GONE);
        if (entity == null) {
            return;
        }
        switch (entity.getMatch_status()) {
            case 0: //未开始比赛
                setTitle(String.format("%s(未开始)", item.getTitle()));
                mFlMenu.setVisibility(View.GONE);
                mPresenter.matchUser(item.getMatch_id());
                // The countdown length comes from DateUtils.getPeriod on the start time, and its
                // ticks update nothing. When it ends it calls mPresenter.list() and requests match
                // info again 5 s later.
                countDownTimer = new CountDownTimer(DateUtils.getPeriod(entity.getStart_time()), 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        //比赛开始  请求刷新数据
                        mPresenter.list();
                        mFlMenu.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mPresenter.matchInfo(item.getMatch_id());
                            }
                        }, 5 * 1000);
                    }
                };
                countDownTimer.start();
                break;
            case 1://正在比赛中
                setTitle(String.format("%s(比赛中)", item.getTitle()));
                mFlMenu.setVisibility(View.VISIBLE);
                final String beginTime = entity.getUser_start_time();
                int user_status = entity.getUser_status();
                // user_status 0 shows the start button, 1 continues recording and 2 shows the
                // finished result; any other value leaves the buttons as they were.
                if (user_status == 0) {//准备参赛
                    mStartiv.setVisibility(View.VISIBLE);
                    mClosebt.setVisibility(View.GONE);
                } else if (user_status == 1) {//比赛中
                    isMatching = true;
                    if (currentRecordEntity == null) {
                        currentRecordEntity = new RouteRecordEntity();
                    }
                    // An existing record is kept so that points from earlier fixes survive a
                    // refresh, but its begin time is reset from user_start_time on every call.
                    currentRecordEntity.setBeginTime(DateUtils.getStringToDate(beginTime, "yyyy-MM-dd HH:mm:ss"));
                    //开启定位服务
                    switchLocationService(true);
                    mStartiv.setVisibility(View.GONE);
                    mClosebt.setVisibility(View.VISIBLE);
                    // The location service is restarted and both timers are replaced rather than
                    // duplicated, because each start method disposes the previous set first.
                    refreshMatchInfo();
                    refreshPlayers();
                } else if (user_status == 2) {//已完赛
                    //关闭定位服务
                    switchLocationService(false);
                    if (currentRecordEntity == null) {
                        currentRecordEntity = new RouteRecordEntity();
                    }
                    currentRecordEntity.setBeginTime(DateUtils.getStringToDate(beginTime, "yyyy-MM-dd HH:mm:ss"));
                    // For a finished user the mileage comes from real_time_mileage, and 500 ms
                    // later the stats are computed up to user_end_time instead of the clock.
                    currentRecordEntity.setMileage(StringUtils.parseDouble(entity.getReal_time_mileage()));
                    mStartiv.setVisibility(View.GONE);
                    mClosebt.setVisibility(View.GONE);
                    tv_end_play.setText("您的行程已结束");
                    // After this delayed stats update, userMatchRecord is requested for the user's
                    // stored track.
                    mStartiv.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshMatchData(DateUtils.getStringToDate(entity.getUser_end_time(), "yyyy-MM-dd HH:mm:ss"));
                        }
                    }, 500);
                    //获取当前用户的路劲
                    mPresenter.userMatchRecord(item.getMatch_id());
                }
                break;
            // Any status other than 0 or 1 is treated as ended: the service and timers stop, and
            // the ranking and the user's own track are requested.
            default: //已结束
                switchLocationService(false);
                stopTimeDisposable();
                stopPlayersDisposable();
                setTitle(String.format("%s(已结束)", item.getTitle()));
                mFlMenu.setVisibility(View.GONE);
                //获取排名
                mPresenter.matchRanking(item.getMatch_id());
                //获取当前用户的路劲
                mPresenter.userMatchRecord(item.getMatch_id());
                break;
        }
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * A disposed CompositeDisposable also disposes anything added to it later, so each start
     * method creates a fresh one.
     */
    private CompositeDisposable timeDisposable, playersDisposable;

    /**
     * 开启定时任务
     */
    private void refreshPlayers() {
        stopPlayersDisposable();
        // The old loop is disposed first so only one matchUser poll runs: first after 4 s, then
        // every 6 s.
        playersDisposable = new CompositeDisposable();
        //开启定时器 请求数据 4s后执行 6s执行一次
        Disposable disposable = Observable.interval(4, 6, TimeUnit.SECONDS)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long tick) throws Exception {
                        mPresenter.matchUser(item.getMatch_id());
                    }
                });
        playersDisposable.add(disposable);
    }

    /**
     * 开启定时任务
     */
    private void refreshMatchInfo() {
        // The stats panel updates every second starting after 3 s; ticks are observed on the main
        // thread because refreshMatchData writes to views, and ticks do nothing once isMatching is
        // false.
        stopTimeDisposable();
        timeDisposable = new CompositeDisposable();
        //开启定时器 请求数据 3s后开始  1s执行一次
        Disposable disposable = Observable.interval(3, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())               //在IO线程进行请求
                .observeOn(AndroidSchedulers.mainThread())  //回到主线程更新数据
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long tick) throws Exception {
                        if (isMatching) {
                            refreshMatchData(0);
                        }
                    }
                });
        timeDisposable.add(disposable);
    }

    /**
     * Recomputes the stats panel from the record, only when a record exists and the panel is
     * visible. With endTime 0 the clock supplies the end; a positive endTime freezes the figures
     * at that moment.
     */
    private void refreshMatchData(long endTime) {
        if (currentRecordEntity != null && mFlMenu.getVisibility() == View.VISIBLE) {
            long endLongTime = System.currentTimeMillis();
            if (endTime > 0) {
                endLongTime = endTime;
            }
            long duration = endLongTime - currentRecordEntity.getBeginTime();//当前用时

            currentRecordEntity.setDuration(duration / 1000);//用时
            mTimetv.setText(String.format("%s 步行时长", StringUtils.getFormatTime(duration)));
            mSpeedtv.setText(String.format("%s 均速(km/h)", currentRecordEntity.getAvarageSpeed()));
            mKilmatetv.setText(String.format("%s 里程(km)", StringUtils.formatAmount2Num(currentRecordEntity.getMileage().doubleValue())));
            mKalulitv.setText(String.format("%s 卡路里(cal)", currentRecordEntity.getKaluli()));
            mHeartspeedtv.setText(String.format("%s 减排(kg)", currentRecordEntity.getCarbonER()));
            // AMapLocation speed is in m/s, and multiplying by 3.6 gives km/h, e.g. 2.5 m/s
            // becomes 9 km/h. Without a fix the field keeps its previous text.
            if (currentLocation != null) {
                //m/s换算成km/h
                mHourspeedtv.setText(String.format("%s 时速(km/h)", StringUtils.formatAmount2Num(currentLocation.getSpeed() * 3.6)));
            }

        }
    }

    /**
     * Player markers currently on the map; set to null in onDestroy, which processAddMarker checks
     * before adding.
     */
    private List<Marker> markers = new ArrayList<>();

    /**
     * 报名用户或者参赛用户
     */
    @Override
    public void processPlayers(final List<GamePlayerEntity> entityList) {
        dismissLoadProgress();
        if (entityList == null || entityList.isEmpty()) {
            return;
        }
        // While matching, players appear as avatar markers; otherwise the same data fills the
        // registrant list.
        if (isMatching) {
            // The old markers are removed first so each poll replaces the set rather than adding
            // to it.
            if (!markers.isEmpty()) {
                for (Marker marker : markers) {
                    marker.remove();
                }
                markers.clear();
            }
            // Players missing either coordinate are skipped. Avatars load through Glide with the
            // application context, and both success and failure end in processAddMarker, a failure
            // passing a null bitmap.
            for (final GamePlayerEntity entity : entityList) {
                if (entity == null) {
                    continue;
                }
                String lat = entity.getLat();
                String lng = entity.getLng();
                if (StringUtils.isEmpty(lat) || StringUtils.isEmpty(lng)) {
                    continue;
                }
                //设置头像
                Glide.with(getApplication()).asBitmap().load(StringUtils.getRealUrl(entity.getImg()))
                        .apply(glideRequestOptions).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        processAddMarker(null, entity);
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                        processAddMarker(resource, entity);
                    }
                });
            }
        } else {
            // A new adapter each time replaces the previous list contents instead of appending to
            // them.
            GamePlayerAdapter adapter = new GamePlayerAdapter(this, 0);
            mRecyclerView.setAdapter(adapter);
            adapter.addAll(entityList);
            tv_title.setText("报名用户");
            ll_rv.setVisibility(View.VISIBLE);
        }
    }

    private void processAddMarker(Bitmap resource, GamePlayerEntity entity) {
        if (markers == null) return; // the screen is gone
        // Places the marker at the player's parsed position with the avatar icon, and attaches the
        // player entity with setObject.
        Marker marker = aMap.addMarker(new MarkerOptions()
                .position(new LatLng(StringUtils.parseDouble(entity.getLat()),
                        StringUtils.parseDouble(entity.getLng())))
                .icon(BitmapDescriptorFactory.fromBitmap(resource)));
        marker.setObject(entity);
        markers.add(marker);
    }

    /**
     * 比赛排名
     */
    @Override
    public void processMatchRank(List<MatchRankEntity> entityList) {
        dismissLoadProgress();
        if (entityList == null || entityList.isEmpty()) {
            return;
        }
        // Replaces whatever adapter the list held with the ranking, then shows the panel.
        MatchRankAdapter matchRankAdapter = new MatchRankAdapter(this, 0);
        mRecyclerView.setAdapter(matchRankAdapter);
        matchRankAdapter.addAll(entityList);

        tv_title.setText("成绩排名");
        ll_rv.setVisibility(View.VISIBLE);
    }

    /**
     * The single red track on the map, shared by moveRoute for live fixes and by
     * processUserMatchRecord for the stored track.
     */
    private Polyline movePolyline;

    /**
     * 当前用户行走路线
     */
    @Override
    public void processUserMatchRecord(List<PointEntity> entityList) {
        // A null or empty list leaves any existing track in place.
        if (entityList == null || entityList.isEmpty()) {
            return;
        }
        // The stored points are parsed like the route points and then replace the red track.
        List<LatLng> latlngs = new ArrayList<>();
        for (PointEntity entity : entityList) {
            latlngs.add(new LatLng(StringUtils.parseDouble(entity.getLat()),
                    StringUtils.parseDouble(entity.getLng())));
        }
        //先移除当前正在移动的路线
        if (movePolyline != null) {
            movePolyline.remove();
        }
        //添加当前正在移动的路线
        movePolyline = aMap.addPolyline(new PolylineOptions()
                .addAll(latlngs)
                .zIndex(2)
                .width(10f)
                .setDottedLine(false)
                .geodesic(true)
                .color(Color.argb(255, 238, 99, 99)));//设置颜色 #EE6363
    }

    /**
     * 上传位置成功
     */
    @Override
    public void locationUploadSuccess(String deviate_status, String arrive_status) {
        //到达
        if ("1".equals(arrive_status) && mediaPlayer != null) {
            // Returning here means that when both flags are "1" only the arrival sound plays; once
            // that clip has finished, mediaPlayer is null and this branch is skipped.
            mediaPlayer.start();
            return;
        }
        //偏移
        if ("1".equals(deviate_status) && moveMediaPlayer != null) {
            moveMediaPlayer.start();
        }
    }

    @Override
    public void uploadSuccess() {
        // Match info is requested again so the screen reflects the state after the upload.
        if (mPresenter != null) {
            mPresenter.matchInfo(item.getMatch_id());
        }
    }

    @Override
    protected void onResume() {
        // Every return to the screen requests match info; if the user is still running, this
        // restarts the timers that onStop disposed.
        super.onResume();
        showLoadProgress("加载中!", false);
        mPresenter.matchInfo(item.getMatch_id());
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopTimeDisposable();
        stopPlayersDisposable();
    }

    /**
     * dispose leaves the field set; the start methods replace it, and onDestroy nulls it.
     */
    private void stopTimeDisposable() {
        if (timeDisposable != null) {
            timeDisposable.dispose();
        }
    }

    private void stopPlayersDisposable() {
        if (playersDisposable != null) {
            playersDisposable.dispose();
        }
    }

    @Override
    public void onMapLoaded() {
        super.onMapLoaded();
        //移动地图到默认位置
        aMap.animateCamera(AppUIHelper.getDebugLocation());
        // The camera first moves to AppUIHelper.getDebugLocation. The route for the item's line id
        // is then requested, and processRouteDetail later recentres on the route.
        showLoadProgress("加载中!", false);
        mPresenter.roadInfo(item.getLine_id());
    }

    /**
     * 开启服务
     *
     * @param switchBoolean 开启或者关闭
     */
    private void switchLocationService(boolean switchBoolean) {
        // The service is stopped first in every case, so true restarts it and false only stops it.
        stopService(new Intent(mContext, UserLocationService.class));
        if (switchBoolean) {
            startService(new Intent(mContext, UserLocationService.class));
        }
    }

    @Override
    public void showNetError(String message) {
        // Network errors only dismiss the loading dialog and change no other state.
        dismissLoadProgress();
    }

    @Override
    protected void onDestroy() {
        // Releases both players, unregisters the RxBus channel and stops the countdown and both
        // timers before the superclass's own teardown.
        releaseMoveMediaPlayer();
        releaseMediaPlayer();
        RxBus.get().unregister("ROUTE_LOCATION", locationObservable);
        cancelCountDown();
        stopTimeDisposable();
        stopPlayersDisposable();
        timeDisposable = null;
        playersDisposable = null;
        // markers is set to null; a Glide callback that finishes after this point adds no marker.
        markers = null;
        movePolyline = null;
        super.onDestroy();
    }

    @Override
    protected void finishActivity() {
        // While recording, leaving asks for confirmation, and confirming sends a forced stop
        // before going back; otherwise the superclass finishes normally.
        if (isMatching) {
            new AlertDialog.Builder(mContext)
                    .setTitle("提示")
                    .setMessage("比赛进行中，是否终止比赛？")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            stopWalk("1");
                            onBackPressed();
                        }
                    }).create().show();
            return;
        }
        super.finishActivity();
    }

    /**
     * 0正常结束  1强制结束
     */
    private void stopWalk(String stopStatus) {
        // A stop needs the latest RxBus fix; without one a toast is shown and nothing is sent.
        // stopStatus is passed through to stopMatch unchanged.
        if (currentLocation == null) {
            UiUtils.makeText("定位获取不到");
            return;
        }
        showLoadProgress("加载中!", false);
        mPresenter.stopMatch(item.getMatch_id(), stopStatus, new LatLng(
                currentLocation.getLatitude(), currentLocation.getLongitude()));
    }
}
