package com.sydevan.dqh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.galdevex.libs.utils.RxBus;
import com.sydevan.dqh.dialog.CycleIntegralDialog;
import com.sydevan.dqh.dialog.CycleSubmitDialog;
import com.sydevan.dqh.dialog.MarkTypeDialog;
import com.sydevan.dqh.dialog.SosDialog;
import com.sydevan.dqh.dialog.WeightSubmitDialog;
import com.sydevan.dqh.mvp.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

/** The home screen's jobs J9, J11-J15, each run from the app's start against the backend replacement. */
public class HomeJobsTest extends AppTestSupport {

    @Test
    public void homeMapShowsSightsAndGeofenceWelcomesOnEntry() {
        MainActivity main = home();
        AMap map = ((MapView) main.findViewById(R.id.mapView)).getMap();
        waitUntil("sights and geofences", () -> markerAt(map, 29.7556, 121.6418) && markerAt(map, 29.7733, 121.6456)
                && markerAt(map, 29.7436, 121.6667) && map.getPolylines().size() == 2);

        // A location fix inside the first geofence brings its welcome text.
        RxBus.get().post("ROUTE_LOCATION", fix(29.744, 121.665));
        waitUntil("welcome text", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "欢迎来到韩岭老街，千年古村，请减速慢行".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));

        // Points of interest: pick two mark types in the dialog; the map asks the server for them.
        click(main, R.id.markTV);
        View dialog = MarkTypeDialog.getInstance().getView();
        clickRow(dialog, "厕所");
        clickRow(dialog, "餐饮");
        assertTrue(dialog.findViewById(R.id.tv_confirm).performClick());
        waitUntil("the mark types to reach the server", () -> server.lastRequest("dqh_wcList") != null);
        assertEquals("厕所,餐饮", server.lastRequest("dqh_wcList").get("types"));
    }

    /** Taps the list row that shows that text. */
    private static void clickRow(View root, String text) {
        RecyclerView list = root.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (screenText(row).contains(text)) {
                assertTrue(row.performClick());
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + screenText(list));
    }

    @Test
    public void userWithoutWeightIsAskedForItAndItIsStored() {
        home();
        WeightSubmitDialog dialog = WeightSubmitDialog.getInstance();
        waitUntil("the weight prompt", () -> dialog.isAdded() && dialog.getView() != null);
        View view = dialog.getView();
        ((Spinner) view.findViewById(R.id.spinner)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) view.findViewById(R.id.weightET)).setText("62");
        assertTrue(view.findViewById(R.id.sendTV).performClick());
        waitForToast("保存成功");
        assertFalse(dialog.isAdded());
        Map<String, Object> user = server.query("SELECT weight, sex FROM users WHERE mobile = ?", "13800000001").get(0);
        assertEquals("62", user.get("weight"));
        assertEquals("2", user.get("sex"));
    }

    /** The app's dialogs are single instances: one left open by an earlier test's screen is closed first. */
    @Before
    public void closeDialogsOfEarlierScreens() {
        for (DialogFragment dialog : new DialogFragment[]{WeightSubmitDialog.getInstance(), MarkTypeDialog.getInstance(),
                SosDialog.getInstance(), CycleSubmitDialog.getInstance(), CycleIntegralDialog.getInstance()}) {
            if (dialog.isAdded()) {
                dialog.dismissAllowingStateLoss();
                dialog.getFragmentManager().executePendingTransactions();
            }
        }
    }

    /** Logs in, keeps ride mode and opens home. */
    private static MainActivity home() {
        click(logIn("13800000001", "123456"), R.id.tv_confirm);
        return next(MainActivity.class);
    }

    /** A fix as the location service posts it. */
    private static AMapLocation fix(double lat, double lng) {
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(lat);
        location.setLongitude(lng);
        return location;
    }

    private static boolean markerAt(AMap map, double lat, double lng) {
        for (Marker marker : map.getMapScreenMarkers()) {
            LatLng p = marker.getPosition();
            if (Math.abs(p.latitude - lat) < 1e-6 && Math.abs(p.longitude - lng) < 1e-6) return true;
        }
        return false;
    }
}
