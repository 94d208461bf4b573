/*
 * Shows one route's details: it takes a RouteLineEntity from the launching intent, renders it at
 * once, then asks the presenter for a fresh copy, which comes back through processRouteDetail and
 * is rendered again. Rendering parses the entity's JSON coordinate string into points, draws a
 * polyline with start and end markers, centres the camera on the middle point and slides an icon
 * along the route. The overlays live in fields so that each render removes the previous line,
 * markers and moving icon before adding new ones. The "go" button hands the entity to other
 * screens over RxBus and closes this one.
 */
package com.sydevan.dqh.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.MovingPointOverlay;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luliang.shapeutils.DevShapeUtils;
import com.lzy.imagepicker.ImagePicker;
import com.galdevex.libs.app.AppPreferences;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.utils.RxBus;
import com.galdevex.libs.utils.StringUtils;
import com.galdevex.libs.utils.UiUtils;
import com.sydevan.dqh.R;
import com.sydevan.dqh.di.component.DaggerMapPointDetailComponent;
import com.sydevan.dqh.di.module.MapPointDetailModule;
import com.sydevan.dqh.entity.LnglatGaodeEntity;
import com.sydevan.dqh.entity.RouteLineEntity;
import com.sydevan.dqh.mvp.contract.MapPointDetailContract;
import com.sydevan.dqh.mvp.presenter.MapPointDetailPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 路线详情界面
 */

public class MapPointDetailActivity  extends BaseMapActivity<MapPointDetailPresenter>
                                        implements MapPointDetailContract.View {

    /**
     * Replaced on every processRouteDetail call, so after the presenter answers it holds the
     * server copy rather than the intent's.
     */
    private RouteLineEntity entity;

    private TextView distanceTV;
    private TextView idTV;
    private TextView titleTV;
    private TextView descTV;
    private ImageView mapPointIV;

    private BitmapDescriptor startBitmap;
    private BitmapDescriptor endBitmap;

    /**
     * Overlays from the most recent render, kept so the next render or onDestroy can remove them.
     */
    private MovingPointOverlay smoothMarker;
    private Polyline routeLine;
    private final List<Marker> routeMarkers = new ArrayList<>();

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMapPointDetailComponent.builder()
                .appComponent(appComponent)
                .mapPointDetailModule(new MapPointDetailModule(this))
                .build().inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setToolbar("路线详情");
        // Read here and used in showMarkerLineAnim, where 2 picks the walk icon and any other
        // value the ride icon.
        runMode = AppPreferences.getInt("run_mode");

        Intent intent = getIntent();
        if (intent != null) {
            entity = intent.getParcelableExtra("item");
            // A missing "item" extra toasts and leaves, and the return skips view binding;
            // loadData then does nothing because entity is null.
            if (entity == null) {
                UiUtils.makeText("数据异常");
                onBackPressed();
                return;
            }
        }

        distanceTV = findViewById(R.id.distanceTV);
        mapPointIV = findViewById(R.id.mapPointIV);
        titleTV = findViewById(R.id.titleTV);
        descTV = findViewById(R.id.descTV);
        idTV = findViewById(R.id.idTV);

        findViewById(R.id.tv_go_route).setOnClickListener((v)-> {
            // Subscribers to "SHOW_CYCLE_LINE" receive the current entity, which may be the server
            // copy.
            RxBus.get().post("SHOW_CYCLE_LINE", entity);
            finish();
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        if (entity != null) {
            // The intent's copy is shown straight away so the screen is filled while the request
            // runs.
            processRouteDetail(entity);

            if (mPresenter != null) {
                // Hidden again by processRouteDetail on success or showNetError on failure.
                showLoadProgress("加载中!", false);
                mPresenter.loadRecoRouteDetail(entity.getId());
            }
        }
    }

    /**
     * The list must be non-empty, because the first and last points are read below;
     * processRouteDetail checks this before calling.
     */
    private void processMapRouteList(List<LnglatGaodeEntity> list) {
        if (aMap != null) {
            List<LatLng> latLngList = new ArrayList<>();
            for (LnglatGaodeEntity matchMap : list) {
                latLngList.add(new LatLng(StringUtils.parseDouble(matchMap.getLat()),
                        StringUtils.parseDouble(matchMap.getLng())));
            }

            // Without this, rendering twice (intent copy, then server copy) would stack duplicate
            // lines and markers.
            if (routeLine != null) routeLine.remove();
            for (Marker m : routeMarkers) m.remove();
            routeMarkers.clear();
            routeLine = aMap.addPolyline(new PolylineOptions()
                    .addAll(latLngList)
                    .zIndex(1)
                    .width(10)
                    .setDottedLine(false)
                    .geodesic(true)
                    .color(Color.argb(255, 30, 144, 255)));

            // A one-point route puts the start and end markers on the same spot.
            createPosition(latLngList.get(0), startBitmap);
            createPosition(latLngList.get(latLngList.size() - 1), endBitmap);
            showMarkerLineAnim(latLngList);
        }
    }

    private void showMarkerLineAnim(List<LatLng> latLngList) {
        // Centres on the middle index, e.g. 7 points gives index 3, at zoom 13.
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLngList.get(latLngList.size()/2), 13));

        if (smoothMarker != null) smoothMarker.destroy();
        smoothMarker = null;

        // Routes of one or two points get no moving icon, and smoothMarker stays null.
        if (latLngList.size() > 2) {
            smoothMarker = new MovingPointOverlay(aMap,
                    aMap.addMarker(new MarkerOptions()
                            .icon(BitmapDescriptorFactory.fromResource(runMode == 2 ? R.drawable.walk : R.drawable.ride))
                            .anchor(0.5f, 0.5f)));

            LatLng currentPoint = latLngList.get(0);
            Pair<Integer, LatLng> pair = SpatialRelationUtil
                    .calShortestDistancePoint(latLngList, currentPoint);
            // This writes into latLngList itself, and passedPoints is a subList view from the
            // returned index to the end.
            latLngList.set(pair.first, currentPoint);
            List<LatLng> passedPoints = latLngList.subList(pair.first, latLngList.size());

            smoothMarker.setPoints(passedPoints);
            // The remaining path is covered in this fixed total duration whatever its length.
            smoothMarker.setTotalDuration(40);
            smoothMarker.startSmoothMove();
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        super.onMapClick(latLng);
    }

    @Override
    public void initBitmap() {
        super.initBitmap();
        startBitmap = BitmapDescriptorFactory.fromResource(R.drawable.map_start);
        endBitmap = BitmapDescriptorFactory.fromResource(R.drawable.map_end);
    }

    /**
     * Markers are non-clickable and kept in routeMarkers so the next render can remove them.
     */
    private void createPosition(LatLng latLng, BitmapDescriptor icon) {
        MarkerOptions options = new MarkerOptions();
        options.position(latLng);
        options.icon(icon);
        Marker marker = aMap.addMarker(options);
        marker.setClickable(false);
        routeMarkers.add(marker);
    }

    @Override
    public void showNetError(String errorMsg) {
        // Only the progress dialog is hidden; whatever was rendered from the intent stays on
        // screen.
        dismissLoadProgress();
    }

    @Override
    public void processRouteDetail(RouteLineEntity data) {
        dismissLoadProgress();

        entity = data;
        if (entity != null) {

            Gson mGson = new Gson();
            // Gson turns the lnglat JSON array into entities; a null or empty result skips all map
            // drawing, but the text fields are still filled.
            List<LnglatGaodeEntity> list = mGson.fromJson(entity.getLnglat(), new TypeToken<List<LnglatGaodeEntity>>() {}.getType());
            if (list != null && list.size() > 0) {
                processMapRouteList(list);
            }

            // Any value containing 米, which includes 千米, already carries a unit and is shown as
            // is; any other value is formatted as a number and suffixed with km.
            if (entity.getDistance().contains("米") || entity.getDistance().contains("千米")) {
                distanceTV.setText(entity.getDistance());
            } else {
                distanceTV.setText(String.format("%skm", StringUtils.formatAmount(entity.getDistance())));
            }

            ImagePicker.getInstance().getImageLoader()
                    .displayImage((Activity) mContext, entity.getImg(), mapPointIV);

            titleTV.setText(entity.getTitle());
            descTV.setText(entity.getDescribe());

            // Gives idTV a green rounded background, with the id shown as "#" plus the id, e.g. 12
            // becomes "#12".
            DevShapeUtils.shape(GradientDrawable.RECTANGLE)
                    .radius(5)
                    .bindSolid(Color.parseColor("#4ac711"))
                    .into(idTV);
            idTV.setText(String.format("#%s", entity.getId()));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_map_point_detail;
    }

    @Override
    protected void onDestroy() {
        // Stops and releases the moving icon before super.onDestroy.
        if (smoothMarker != null)  smoothMarker.destroy();
        smoothMarker = null;

        super.onDestroy();
    }
}
