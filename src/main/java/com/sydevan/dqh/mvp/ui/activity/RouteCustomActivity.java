/*
 * Lets the user build a custom walking route on an AMap map by picking a start, optional via
 * points and an end from trail-node markers, then saves it. Node markers come from the presenter's
 * serviceList, filtered by the node types held in hashSet, and each marker carries its
 * MainLocationEntity as its object. Picks made in the info window update id_start, id_end and
 * latLngMap, and each change calls plan(), which asks the presenter for a walking path once both
 * ends are set. processMapRouteList draws that path and keeps its distance and coordinates in
 * customRouteLineEntity. The menu button sends the route to addRecommendWalkRoad, and processLine
 * then returns or broadcasts the finished entity and closes the screen.
 */
package com.sydevan.dqh.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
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
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.gson.GsonImpl;
import com.galdevex.libs.utils.DeviceUtils;
import com.galdevex.libs.utils.RxBus;
import com.galdevex.libs.utils.StringUtils;
import com.galdevex.libs.utils.UiUtils;
import com.galdevex.libs.widget.SwitchButton;
import com.sydevan.dqh.R;
import com.sydevan.dqh.common.AppUIHelper;
import com.sydevan.dqh.di.component.DaggerRouteCustomComponent;
import com.sydevan.dqh.di.module.RouteCustomModule;
import com.sydevan.dqh.entity.CustomRouteEntity;
import com.sydevan.dqh.entity.CustomRouteLineEntity;
import com.sydevan.dqh.entity.MainLocationEntity;
import com.sydevan.dqh.entity.PointEntity;
import com.sydevan.dqh.entity.RouteLineDetailEntity;
import com.sydevan.dqh.mvp.contract.RouteCustomContract;
import com.sydevan.dqh.mvp.presenter.RouteCustomPresenter;
import com.sydevan.dqh.utils.MarkerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * Acts as the MVP view, the info-window adapter and the map-click listener, so one marker's info
 * window at a time drives the route picks.
 */
public class RouteCustomActivity extends AMapBaseActivity<RouteCustomPresenter> implements RouteCustomContract.View, AMap.InfoWindowAdapter, AMap.OnMapClickListener {
    /**
     * Both type names start in hashSet, matching the two switches that initView turns on.
     */
    private static final String WALKWAY_ENTRANCE_TYPE = "步道出入口";
    private static final String WALKWAY_NODE_TYPE = "步道节岔点";
    private List<MainLocationEntity> serviceList;
    private TextView mMenuTV;
    private TextView tv_title;
    private SwitchButton sb_1;
    private SwitchButton sb_2;
    private RequestOptions glideRequestOptions;
    private RequestOptions markRequestOptions;
    private SwitchButton sb_3;
    /**
     * Start and end node ids; null or empty means not set, and StringUtils.isEmpty treats both as
     * unset.
     */
    private String id_start;
    private String id_end;
    /**
     * A LinkedHashMap, so key order is the order via points were added, which plan() and the save
     * request rely on.
     */
    private final Map<String, LatLng> latLngMap = new java.util.LinkedHashMap<>();
    /**
     * The marker whose info window was shown most recently, kept so onMapClick and plan() can hide
     * that window.
     */
    private Marker clickMarker;
    /**
     * Node markers on the map now; resetServiceList removes them before drawing a new set.
     */
    private List<Marker> markers = new ArrayList<>();
    /**
     * The planned route line. Only this line is removed by clearPolyline; lines drawn for saved
     * routes stay on the map.
     */
    private Polyline polyline;
    /**
     * Collects the plan result (distance and coordinates) and later the saved line's id and time,
     * and is what processLine hands back.
     */
    private CustomRouteLineEntity customRouteLineEntity;
    /**
     * When true, the finished route goes back to the caller through setResult; otherwise it is
     * posted on RxBus.
     */
    private boolean isAddGame;
    /**
     * Node types to request. Switches 1 and 2 add and remove entries, and getServiceList joins
     * them for the presenter.
     */
    private final HashSet<String> hashSet = new HashSet<>();


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Dagger injects mPresenter here, so this must run before any mPresenter call in the
        // listeners or map callbacks.
        DaggerRouteCustomComponent.builder()
                .appComponent(appComponent)
                .routeCustomModule(new RouteCustomModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_route_custom;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setToolbar("自定义路线");
        // Options for the icon that a removed node gets back: fit-centered to 24dp square, with a
        // transparent placeholder and error image.
        glideRequestOptions = new RequestOptions()
                .fitCenter()
                .placeholder(R.drawable.transparent)
                .error(R.drawable.transparent)
                .priority(Priority.HIGH)
                .override(DeviceUtils.dp2px(mContext, 24f), DeviceUtils.dp2px(mContext, 24f))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        markRequestOptions = new RequestOptions()
                .fitCenter()
                .placeholder(R.drawable.transparent)
                .error(R.drawable.transparent)
                .priority(Priority.HIGH)
                .override(DeviceUtils.dp2px(mContext, 24f), DeviceUtils.dp2px(mContext, 24f))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        mMenuTV = (TextView) findViewById(R.id.menuTV);
        tv_title = (TextView) findViewById(R.id.tv_title);
        mMenuTV.setVisibility(View.VISIBLE);
        mMenuTV.setText("完成");
        ((ImageView) findViewById(R.id.menuIV)).setVisibility(View.GONE);
        sb_1 = (SwitchButton) findViewById(R.id.sb_1);
        sb_2 = (SwitchButton) findViewById(R.id.sb_2);
        sb_3 = (SwitchButton) findViewById(R.id.sb_3);
        // The set is filled to match the two switches checked just below, so the first request in
        // onMapLoaded asks for both types.
        hashSet.add(WALKWAY_NODE_TYPE);
        hashSet.add(WALKWAY_ENTRANCE_TYPE);
        // setChecked here comes before setListener registers the listeners, so no extra request
        // fires during setup.
        sb_1.setChecked(true);
        sb_2.setChecked(true);
        customRouteLineEntity = new CustomRouteLineEntity();
        Intent intent = getIntent();
        if (intent != null) {
            // Without an intent the flag stays false and the result goes out over RxBus.
            isAddGame = intent.getBooleanExtra("isAddGame", false);
        }
    }

    /**
     * Joins the selected types with commas, e.g. both types give "A,B" or "B,A", because a HashSet
     * has no fixed order. An empty set returns "" at once.
     */
    private String getServiceList() {
        if (hashSet.isEmpty()) return "";
        StringBuilder stringBuilder = new StringBuilder("");
        for (String type : hashSet) {
            // An empty builder marks the first item, so it gets no leading comma.
            if (StringUtils.isEmpty(stringBuilder.toString())) {
                stringBuilder.append(type);
            } else {
                stringBuilder.append(",").append(type);
            }
        }
        return stringBuilder.toString();
    }


    @Override
    protected void setListener() {
        super.setListener();
        mMenuTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both ends must be set before saving. Via points are optional, and with none
                // "ids" is sent as "".
                if (StringUtils.isEmpty(id_start)) {
                    UiUtils.makeText("起点未设置");
                    return;
                }
                if (StringUtils.isEmpty(id_end)) {
                    UiUtils.makeText("终点未设置");
                    return;
                }
                customRouteLineEntity.setStartId(id_start);
                customRouteLineEntity.setEndId(id_end);
                // The map is handed over by reference, so later edits to latLngMap would show in
                // the entity too.
                customRouteLineEntity.setLatLngMap(latLngMap);
                HashMap<String, String> data = new HashMap<>();
                data.put("startId", id_start);
                data.put("endId", id_end);
                StringBuilder stringBuilder = new StringBuilder();
                // latLngMap keeps the via-point ids in "ids" in the order the user picked them.
                if (!latLngMap.isEmpty()) {
                    Set<String> set = latLngMap.keySet();
                    int index = 0;
                    for (String id : set) {
                        if (index > 0) {
                            stringBuilder.append(",");
                        }
                        stringBuilder.append(id);
                        index++;
                    }

                }
                data.put("ids", stringBuilder.toString());

                // Distance and coordinates come from the last processMapRouteList call. If no plan
                // has come back yet, these are whatever the entity holds.
                data.put("distance", customRouteLineEntity.getDistance());
                data.put("lnglatGaode", customRouteLineEntity.getLnglatGaode());
                data.put("ifrecommend", "0");
                mPresenter.addRecommendWalkRoad(data);
            }
        });
        // Any toggle refetches the nodes from the presenter; processLocationList or showNetError
        // then dismisses the progress dialog.
        sb_1.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    hashSet.add(WALKWAY_NODE_TYPE);
                } else {
                    hashSet.remove(WALKWAY_NODE_TYPE);
                }
                showLoadProgress("加载中", false);
                mPresenter.serviceList(getServiceList());
            }
        });
        sb_2.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    hashSet.add(WALKWAY_ENTRANCE_TYPE);
                } else {
                    hashSet.remove(WALKWAY_ENTRANCE_TYPE);
                }
                showLoadProgress("加载中", false);
                mPresenter.serviceList(getServiceList());
            }
        });
        sb_3.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {

                // Names are baked into each marker's view when it is built, so the markers are
                // rebuilt from the cached list without a new request.
                tv_title.setText(isChecked ? "名称显示" : "名称隐藏");
                // Before the first list arrives, serviceList is null and the toggle only changes
                // the title text.
                if (serviceList != null && serviceList.size() > 0) {
                    resetServiceList(serviceList);
                }
            }
        });
    }

    @Override
    protected void initAMap() {
        super.initAMap();
        // Registered here so that tapping a marker shows the route-pick view from getInfoWindow,
        // and tapping the map closes it.
        aMap.setInfoWindowAdapter(this);
        aMap.setOnMapClickListener(this);
        MyLocationStyle myLocationStyle = new MyLocationStyle()
                .myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_avator))
                .strokeColor(Color.parseColor("#00000000"))
                .radiusFillColor(Color.parseColor("#000000ff"));
        aMap.setMyLocationStyle(myLocationStyle.myLocationType(6));
        aMap.setMyLocationEnabled(true);
    }

    @Override
    public void onMapLoaded() {
        super.onMapLoaded();
        // Moves the camera to a preset spot first, so the map has a view before the device
        // location is known.
        aMap.animateCamera(AppUIHelper.getDebugLocation());
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                // Centers on the first location fix only, because the listener unregisters itself
                // right after, and later fixes no longer move the camera.
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
                aMap.setOnMyLocationChangeListener(null);
            }
        });
        showLoadProgress("加载中", false);
        // Node markers and saved routes are requested once the map has loaded, so their callbacks
        // can draw at once.
        mPresenter.serviceList(getServiceList());
        /**请求自定义路线*/
        mPresenter.customRouteList();
    }

    @Override
    public void onMapClick(LatLng latLng) {
        hideInfoWindow();
    }

    /**
     * Hides only the window of the last marker shown; with no marker shown yet it does nothing.
     */
    private void hideInfoWindow() {
        if (clickMarker != null) {
            clickMarker.hideInfoWindow();
        }
    }

    @Override
    public View getInfoWindow(final Marker marker) {
        // Stored so a map tap or plan() can close this window later.
        clickMarker = marker;
        View view = getLayoutInflater().inflate(R.layout.custom_info_window, null);
        // Each marker gets its entity from setObject in processAddMarker, so this cast holds for
        // markers that method adds.
        final MainLocationEntity entity = (MainLocationEntity) marker.getObject();
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        String height = entity.getAltitude();
        tv_title.setText(String.format("节点名称:%s\n海拔:%s", entity.getName(), StringUtils.isEmpty(height) ? "未知" : height));
        view.findViewById(R.id.tv_set_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only one start can be set; to change it the user must first remove the current
                // one.
                if (StringUtils.isNotEmpty(id_start)) {
                    UiUtils.makeText("起点已设置");
                    return;
                }
                marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_start));
                clickMarker = marker;
                id_start = entity.getId();
                plan();
            }
        });
        view.findViewById(R.id.tv_remove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The default icon is reloaded through Glide, and the ic_node resource is used if
                // that load fails.
                Glide.with(getApplication()).asBitmap()
                        .load(StringUtils.getRealUrl(entity.getIcon()))
                        .apply(glideRequestOptions)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_node));
                            }

                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, Transition<? super Bitmap> transition) {
                                marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
                            }
                        });
                clickMarker = marker;
                String id = entity.getId();
                // Removing either end clears the drawn line, since a path needs both ends. plan()
                // then returns early without a new request.
                if (id.equals(id_start)) {
                    id_start = "";
                    clearPolyline();
                } else if (id.equals(id_end)) {
                    id_end = "";
                    clearPolyline();
                } else {
                    // A via point is dropped from the map, and plan() replans without it if both
                    // ends are set.
                    latLngMap.remove(id);
                }
                plan();
            }
        });
        view.findViewById(R.id.tv_set_middle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Via points need a start first, and a node can hold only one role: start, via or
                // end.
                if (StringUtils.isEmpty(id_start)) {
                    UiUtils.makeText("起点未设置");
                    return;
                }
                String id = entity.getId();
                if (latLngMap.containsKey(id)) {
                    UiUtils.makeText("途经点已设置");
                    return;
                }
                if (id.equals(id_start)) {
                    UiUtils.makeText("已设置为起点");
                    return;
                }
                if (id.equals(id_end)) {
                    UiUtils.makeText("已设置为终点");
                    return;
                }
                marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.amap_through));
                clickMarker = marker;
                // Stores the marker's position under the node id. Only the keys feed the plan and
                // the save request.
                latLngMap.put(id, marker.getPosition());
                plan();
            }
        });
        view.findViewById(R.id.tv_set_end).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The end can be set only after the start, and only once until it is removed.
                if (StringUtils.isEmpty(id_start)) {
                    UiUtils.makeText("起点未设置");
                    return;
                }
                if (StringUtils.isNotEmpty(id_end)) {
                    UiUtils.makeText("终点已设置");
                    return;
                }
                marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_end));
                clickMarker = marker;
                id_end = entity.getId();
                plan();
            }
        });
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // getInfoWindow supplies the whole window, so no separate contents view is built.
        return null;
    }

    /**
     * Sends ids in the order start, via points in pick order, then end. For example, start A,
     * via points B and C, end D gives "A,B,C,D". Nothing is sent until both ends are set.
     */
    private void plan() {
        /**先隐藏窗口*/
        hideInfoWindow();
        if (StringUtils.isEmpty(id_start)) {
            /**起点未设置*/
            return;
        }
        if (StringUtils.isEmpty(id_end)) {
            /**终点未设置*/
            return;
        }
        // The dialog stays up until processMapRouteList or showNetError dismisses it.
        showLoadProgress("路线规划中", false);
        StringBuilder stringBuilder = new StringBuilder(id_start);
        if (!latLngMap.isEmpty()) {
            Set<String> set = latLngMap.keySet();
            for (String id : set) {
                stringBuilder.append(",").append(id);
            }
        }
        stringBuilder.append(",").append(id_end);
        // Only this request is made; the presenter's result comes back in processMapRouteList.
        mPresenter.walkPathPlan(stringBuilder.toString());
    }

    @Override
    public void processLocationList(List<MainLocationEntity> result) {
        dismissLoadProgress();
        if (result == null || result.isEmpty()) {
            return;
        }
        // Cached so switch 3 can rebuild markers without a new request.
        this.serviceList = result;
        resetServiceList(result);
    }

    private void resetServiceList(List<MainLocationEntity> result) {
        // Markers are then added one by one as each icon load ends, so the list fills in load
        // order, not in result order.
        MarkerUtils.removeMarkers(markers);
        for (final MainLocationEntity entity : result) {
            if (entity != null) {
                Glide.with(getApplication()).asBitmap()
                        .load(StringUtils.getRealUrl(entity.getIcon()))
                        .apply(markRequestOptions)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                // A failed icon load still adds the marker, with the default
                                // image.
                                processAddMarker(null, entity);
                            }

                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, Transition<? super Bitmap> transition) {
                                processAddMarker(bitmap, entity);
                            }
                        });
            }
        }
    }

    private void processAddMarker(Bitmap bitmap, MainLocationEntity entity) {
        // Null only after onDestroy, so a late Glide callback stops here.
        if (markers == null) {
            return;
        }
        MarkerOptions markerOptions = new MarkerOptions();
                /**标点位置坐标*/
        markerOptions.position(new LatLng(StringUtils.parseDouble(entity.getLatGaode()), StringUtils.parseDouble(entity.getLngGaode())));
                /**标点视图*/
        View markView = LayoutInflater.from(RouteCustomActivity.this).inflate(R.layout.marker, mapView, false);
        ImageView markerIV = (ImageView) markView.findViewById(R.id.markerIV);
        if (bitmap == null) {
            markerIV.setImageResource(R.mipmap.icon_loaction_start);
        } else {
            markerIV.setImageBitmap(bitmap);
        }
        TextView titleTV = (TextView) markView.findViewById(R.id.titleTV);
        titleTV.setText(sb_3.isChecked() ? entity.getName() : "");
        markerOptions.icon(BitmapDescriptorFactory.fromView(markView));
        Marker marker = aMap.addMarker(markerOptions);
        marker.setObject(entity);
        String id = entity.getId();
        // Markers rebuilt after a switch toggle keep the start, end and via icons of nodes already
        // picked.
        if (id != null && id.equals(id_start)) {
            marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_start));
        } else if (id != null && id.equals(id_end)) {
            marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_end));
        } else if (id != null && latLngMap.containsKey(id)) {
            marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.amap_through));
        }
        markers.add(marker);
    }

    @Override
    public void processMapRouteList(JSONObject result) {
        dismissLoadProgress();
        // The coordinate string is stored before it is parsed, so the save request has it even
        // when it holds no points.
        String lnglatGaode = result.optString("lnglatGaode");
        customRouteLineEntity.setDistance(result.optString("totalDistance"));
        customRouteLineEntity.setLnglatGaode(lnglatGaode);
        List<PointEntity> pointList = new GsonImpl().toList(lnglatGaode, PointEntity.class);
        // With no usable points the earlier line stays on the map and is not replaced.
        if (pointList == null || pointList.size() < 1) {
            return;
        }
        List<LatLng> latLngList = new ArrayList<>();
        for (PointEntity entity : pointList) {
            if (entity != null) {
                // Null entries are skipped, so the line may have fewer points than the list.
                latLngList.add(new LatLng(StringUtils.parseDouble(entity.getLat()), StringUtils.parseDouble(entity.getLng())));
            }
        }
        if (latLngList.size() < 1) {
            return;
        }
        clearPolyline();
        // Centers on the middle point at zoom 13, e.g. 5 points give index 5 / 2 = 2, the third
        // point.
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLngList.get(latLngList.size() / 2), 13));
        polyline = aMap.addPolyline(new PolylineOptions()
                .addAll(latLngList)
                .zIndex(1)
                .width(10)
                .setDottedLine(false)
                .geodesic(true)
                .color(Color.argb(255, 30, 144, 255)));
    }

    private void clearPolyline() {
        // The field keeps the removed line, so calling this twice just removes it again.
        if (polyline != null) polyline.remove();
    }

    @Override
    public void processLine(RouteLineDetailEntity result) {
        // Called after the save request succeeds, and fills in the saved line's id and time.
        customRouteLineEntity.setLineId(result.getId());
        customRouteLineEntity.setTime(result.getTime());
        // Converts meters to kilometers with two decimals, e.g. "1234" gives 1234 × 0.001 = 1.234,
        // shown as "1.23". Double.parseDouble throws on a null or non-numeric value.
        String distance = String.format("%.2f", Double.parseDouble(result.getDistance()) * .001D);
        customRouteLineEntity.setDistance(distance);
        // Exactly one path delivers the entity: a result to the caller, or a post on the
        // "CUSTOM_ROUTE_LINE" RxBus tag.
        if (isAddGame) {
            setResult(Activity.RESULT_OK, new Intent().putExtra("customRouteLineEntity", customRouteLineEntity));
        } else {
            RxBus.get().post("CUSTOM_ROUTE_LINE", customRouteLineEntity);
        }
        // Closes the screen in both cases, after the result is set.
        onBackPressed();
    }

    @Override
    public void processCustomRouteList(List<CustomRouteEntity> result) {
        // Saved routes are drawn in a different color from the planned line and are not tracked,
        // so nothing here removes them later.
        dismissLoadProgress();
        if (result == null || result.size() < 1) {
            return;
        }
        for (CustomRouteEntity entity : result) {
            List<LatLng> latLngList = entity.getLatLngList();
            // Routes with no coordinates are skipped.
            if (latLngList == null || latLngList.isEmpty()) continue;
            aMap.addPolyline(new PolylineOptions()
                    .addAll(latLngList)
                    .zIndex(1)
                    .width(10)
                    .setDottedLine(false)
                    .geodesic(true)
                    .color(Color.argb(255, 106, 90, 205)));
        }
    }

    @Override
    public void showNetError(String msg) {
        // Only dismisses the progress dialog, so the markers and line already on the map stay as
        // they were.
        dismissLoadProgress();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // References are dropped after super.onDestroy. A Glide callback still pending after this
        // point finds markers null and adds nothing.
        clickMarker = null;
        markers = null;
    }
}
