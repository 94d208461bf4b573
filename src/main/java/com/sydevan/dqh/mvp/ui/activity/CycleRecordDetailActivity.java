/*
 * Shows one saved route record: loadData takes a CycleRecordEntity from the intent extra
 * "mapPoint" and fills the stat text views. Once the map loads, onMapLoaded parses the entity's
 * lnglat JSON into LatLng points, then draws a polyline, start and end markers and a marker that
 * moves along the route. The entity field is the shared state: if it is still null when the map
 * loads, nothing is drawn, and the share actions do nothing. The menu icon opens a share sheet
 * that is built once and reused. QQ share results come back through onActivityResult to the
 * Tencent SDK.
 */
package com.sydevan.dqh.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.MovingPointOverlay;
import com.galdevex.libs.app.AppPreferences;
import com.galdevex.libs.common.UIHelper;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.utils.DeviceUtils;
import com.galdevex.libs.utils.LogUtils;
import com.galdevex.libs.utils.StringUtils;
import com.sydevan.dqh.R;
import com.sydevan.dqh.common.AppUIHelper;
import com.sydevan.dqh.entity.CycleRecordEntity;
import com.sydevan.dqh.listener.BaseUiListener;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CycleRecordDetailActivity extends BaseMapActivity {

    /**
     * Null until loadData reads the intent extra; every share handler and onMapLoaded checks it
     * before use.
     */
    private CycleRecordEntity entity;

    private TextView distanceTV, cycleTimeTV, kilMateTV, startTimeTV, endTimeTV, kaluliTV, hourSpeedTV, heartSpeedTV;
    private ImageView menuIV;
    private Dialog dialog;

    /**
     * Created in initBitmap and placed at the first and last route points by processMapRouteList.
     */
    private BitmapDescriptor startBitmap, endBitmap;

    /**
     * Only created when the route has more than two points, so it can still be null in onDestroy.
     */
    private MovingPointOverlay smoothMarker;

    /**
     * Read once from the "run_mode" preference; the value 2 selects both the toolbar title and the
     * walk marker icon, any other value the ride icon.
     */
    private int runMode;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setToolBarWhite();
        runMode = AppPreferences.getInt("run_mode");
        setToolbar(runMode == 2 ? "步道记录" : "骑行记录");
        distanceTV = (TextView) findViewById(R.id.distanceTV);

        menuIV = (ImageView) findViewById(R.id.menuIV);

        cycleTimeTV = (TextView) findViewById(R.id.cycleTimeTV);
        hourSpeedTV = (TextView) findViewById(R.id.hourSpeedTV);
        kilMateTV = (TextView) findViewById(R.id.kilMateTV);
        kaluliTV = (TextView) findViewById(R.id.kaluliTV);
        heartSpeedTV = (TextView) findViewById(R.id.heartSpeedTV);
        startTimeTV = (TextView) findViewById(R.id.startTimeTV);
        endTimeTV = (TextView) findViewById(R.id.endTimeTV);

        distanceTV = (TextView) findViewById(R.id.distanceTV);
    }

    @Override
    protected void setListener() {
        super.setListener();
        menuIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(v);
            }
        });
    }

    private void showDialog(View view) {
        // The sheet and its listeners are built on the first click only; later clicks just show
        // the same dialog again.
        if (dialog == null) {
            View shareView = LayoutInflater.from(mContext).inflate(R.layout.layout_share, null, false);
            shareView.setMinimumWidth(DeviceUtils.getScreenWidth(mContext));
            TextView wxTV = (TextView) shareView.findViewById(R.id.wxTV);
            TextView wxCycleTV = (TextView) shareView.findViewById(R.id.wxCycleTV);
            TextView qqTV = (TextView) shareView.findViewById(R.id.qqTV);
            view.setMinimumWidth(DeviceUtils.getScreenWidth(mContext));
            dialog = UIHelper.createPopDialog(mContext, shareView, R.style.ActionSheetDialogStyle);
            wxTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listeners read the entity field at click time, so a share made after
                    // loadData uses the loaded record. With no entity the share is skipped but the
                    // sheet still closes.
                    if (entity != null) {

                        // The same share fields go to both shareUrlToWx buttons; only the last
                        // argument differs, 0 here and 1 for wxCycleTV.
                        AppUIHelper.shareUrlToWx(entity.getShare_url(), entity.getShare_title(), entity.getShare_subtitle(), StringUtils.getRealUrl(entity.getShare_picture()), 0);

                    }
                    dialog.dismiss();
                }
            });
            wxCycleTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (entity != null) {
                        AppUIHelper.shareUrlToWx(entity.getShare_url(), entity.getShare_title(), entity.getShare_subtitle(), StringUtils.getRealUrl(entity.getShare_picture()), 1);
                    }
                    dialog.dismiss();
                }
            });
            qqTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (entity != null) {
                        AppUIHelper.qqShare(CycleRecordDetailActivity.this, entity.getShare_url(), entity.getShare_title(), entity.getShare_subtitle(), StringUtils.getRealUrl(entity.getShare_picture()));
                    }
                    dialog.dismiss();
                }
            });
        }
        dialog.show();
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.w("onActivityResult----------");
        // Every result is first handed to the Tencent SDK with a fresh BaseUiListener. The extra
        // handleResultData call runs only for request code 10100 with result code 11101.
        Tencent.onActivityResultData(requestCode, resultCode, data, new BaseUiListener());
        if (requestCode == 10100 && resultCode == 11101) {
            Tencent.handleResultData(data, new BaseUiListener());
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void loadData() {
        super.loadData();
        Intent intent = getIntent();
        if (intent != null) {
            entity = intent.getParcelableExtra("mapPoint");
            if (entity != null) {
                // A mileage that already contains 米 is shown unchanged. Any other value is parsed
                // as a double, formatted, and given a "km" suffix.
                if (StringUtils.isNotEmpty(entity.getMileage())) {
                    if (entity.getMileage().contains("米") || entity.getMileage().contains("千米")) {
                        distanceTV.setText(entity.getMileage());
                    } else {
                        distanceTV.setText(String.format("%skm", StringUtils.formatAmount2Num(StringUtils.parseDouble(entity.getMileage()))));
                    }
                }
                cycleTimeTV.setText(String.format("%s min", entity.getTotaltime()));
                // When no average is present, the formatted max value is shown in its place, so
                // hourSpeedTV and kilMateTV then show the same number.
                if (StringUtils.isEmpty(entity.getAverage())) {
                    hourSpeedTV.setText(StringUtils.formatAmount2Num(StringUtils.parseDouble(entity.getMax())));
                } else {
                    hourSpeedTV.setText(entity.getAverage());
                }
                // The formatted calorie number and its label are combined into one spannable; 24
                // and 12 are passed as the two size arguments.
                kaluliTV.setText(StringUtils.setSpannableCustom(StringUtils.formatAmount2Num(StringUtils.parseDouble(entity.getCalorie())), "卡路里（cal）", 24, 12));
                kilMateTV.setText(StringUtils.formatAmount2Num(StringUtils.parseDouble(entity.getMax())));
                heartSpeedTV.setText(StringUtils.setSpannableCustom(StringUtils.formatAmount2Num(StringUtils.parseDouble(entity.getCarbonER())), "减排（kg）", 24, 12));
                startTimeTV.setText(entity.getBegintime());
                endTimeTV.setText(entity.getEndtime());
            }
        }
    }

    @Override
    public void onMapLoaded() {
        super.onMapLoaded();
        if (entity != null) {
            String lnglatArray = entity.getLnglat();
            if (StringUtils.isNotEmpty(lnglatArray)) {
                // Points are collected here even if parsing fails partway. The catch below only
                // logs, so any points read before the error are still drawn.
                List<LatLng> latLngs = new ArrayList<>();
                try {
                    JSONArray asArray = new JSONArray(lnglatArray);
                    int size = asArray.length();
                    if (size > 0) {
                        JSONObject jsonObject;
                        for (int i = 0; i < size; i++) {
                            jsonObject = asArray.optJSONObject(i);
                            if (jsonObject != null) {
                                // Each entry may use either latitude/longitude or lat/lng keys.
                                // The first pair wins, and entries with neither pair, or that are
                                // not objects, are skipped.
                                String lat = jsonObject.optString("latitude"), lng = jsonObject.optString("longitude");
                                if (StringUtils.isNotEmpty(lat) && StringUtils.isNotEmpty(lng)) {
                                    latLngs.add(new LatLng(StringUtils.parseDouble(lat), StringUtils.parseDouble(lng)));
                                } else {
                                    lat = jsonObject.optString("lat");
                                    lng = jsonObject.optString("lng");
                                    if (StringUtils.isNotEmpty(lat) && StringUtils.isNotEmpty(lng)) {
                                        latLngs.add(new LatLng(StringUtils.parseDouble(lat), StringUtils.parseDouble(lng)));
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                processMapRouteList(latLngs);
            }
        }
    }

    /***
     * 根据经纬度绘制地图
     * @param mapPoints
     */
    private void processMapRouteList(List<LatLng> mapPoints) {
        if (aMap != null) {
            if (mapPoints != null && !mapPoints.isEmpty()) {
                // The route is drawn as a solid geodesic line, width 10, on z-index 1, in opaque
                // RGB 30,144,255.
                aMap.addPolyline((new PolylineOptions())
                        .addAll(mapPoints)
                        .zIndex(1)
                        .width(10)
                        .setDottedLine(false).geodesic(true)
                        .color(Color.argb(255, 30, 144, 255)));
                // A single-point route gets the start and end markers at the same place.
                createPosition(mapPoints.get(0), startBitmap);
                createPosition(mapPoints.get(mapPoints.size() - 1), endBitmap);
                showMarkerLineAnim(mapPoints);
            }
        }
    }

    private void showMarkerLineAnim(List<LatLng> mapPoints) {
        // The camera centers on the middle-index point at zoom 15; for 5 points that is index 5/2
        // = 2.
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mapPoints.get(mapPoints.size() / 2), 15));
        // With two or fewer points, only the camera move happens and smoothMarker stays null.
        if (mapPoints.size() > 2) {
            Marker marker = aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory
                    .fromResource(runMode == 2 ? R.drawable.walk : R.drawable.ride)).anchor(0.5f, 0.5f));
            smoothMarker = new MovingPointOverlay(aMap, marker);
            LatLng drivePoint = mapPoints.get(0);
            // Finds the index of the route point nearest to the first point. That index is
            // overwritten with the first point, and the moving marker runs from there to the end.
            // The list passed in is changed in place, and subList is a view over it, not a copy.
            Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(mapPoints, drivePoint);
            mapPoints.set(pair.first, drivePoint);
            List<LatLng> subList = mapPoints.subList(pair.first, mapPoints.size());
            smoothMarker.setPoints(subList);
            smoothMarker.setTotalDuration(40);
            smoothMarker.startSmoothMove();
        }
    }

    @Override
    public void initBitmap() {
        super.initBitmap();
        startBitmap = BitmapDescriptorFactory.fromResource(R.drawable.map_start);
        endBitmap = BitmapDescriptorFactory.fromResource(R.drawable.map_end);
    }

    private void createPosition(LatLng latLng, BitmapDescriptor bitmap) {
        MarkerOptions options = new MarkerOptions();
        options.position(latLng);
        options.icon(bitmap);
        Marker marker = aMap.addMarker(options);
        // Start and end markers ignore taps.
        marker.setClickable(false);
    }

    @Override
    protected void onDestroy() {
        // The moving overlay is destroyed before the activity goes away so its animation does not
        // keep using the map.
        if (smoothMarker != null)
            smoothMarker.destroy();
        smoothMarker = null;
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cycle_record_detail;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
