/*
 * Covers routes and records: recording a ride on a chosen route from position fixes, resuming an
 * unfinished walk after a restart, listing and opening recommended and custom routes, and opening
 * riding and walking records. Every test logs in as seed user 13800000001 and picks ride or walk
 * mode through home(int). Each activity's map is read from its private aMap field by reflection.
 * Positions reach the app through fix(), which passes 4f to the shared postFix. Results are
 * checked on screen, in dialog fragments found by tag, and in the server's ride_records, users and
 * route_lines tables.
 */
package com.sydevan.dqh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.galdevex.libs.base.BaseRecycleAdapter;
import com.sydevan.dqh.common.CycleDataHelper;
import com.sydevan.dqh.common.SimpleBackPage;
import com.sydevan.dqh.dialog.WeightSubmitDialog;
import com.sydevan.dqh.entity.CycleRecordEntity;
import com.sydevan.dqh.entity.MainLocationEntity;
import com.sydevan.dqh.entity.RouteRecordEntity;
import com.sydevan.dqh.mvp.ui.activity.CycleRecordDetailActivity;
import com.sydevan.dqh.mvp.ui.activity.MainActivity;
import com.sydevan.dqh.mvp.ui.activity.MapPointDetailActivity;
import com.sydevan.dqh.mvp.ui.activity.ModeSelectActivity;
import com.sydevan.dqh.mvp.ui.activity.RouteCustomActivity;
import com.sydevan.dqh.mvp.ui.activity.SimpleBackActivity;
import com.sydevan.dqh.mvp.ui.fragment.RecycleRecordFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Routes and records, J10 and J42-J46, each from the screen the app opens it from. */
public class RoutesJobsTest extends AppTestSupport {

    /**
     * Also called in the middle of the restart test, after the old home screen is destroyed, so
     * that the new helper reloads what was saved.
     */
    @Before
    public void freshRecorder() {
        // each test is a new process: the recorder's cache belongs to this test's application
        ReflectionHelpers.setStaticField(CycleDataHelper.class, "instances", null);
        CycleDataHelper.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void rideOnARouteIsTrackedAlertedUploadedAndEarnsPoints() {
        // Ride mode opens with a weight prompt, which must be answered before home can be used.
        MainActivity home = home(1);
        // The weight dialog is taken from its static getInstance and waited on until it is added
        // and has a view.
        WeightSubmitDialog weight = WeightSubmitDialog.getInstance();
        waitUntil("the weight prompt", () -> weight.isAdded() && weight.getView() != null);
        ((TextView) weight.getView().findViewById(R.id.weightET)).setText("52.5");
        assertTrue(weight.getView().findViewById(R.id.sendTV).performClick());
        waitForToast("保存成功");
        openFirstRow(home, R.id.recyclerView);
        MapPointDetailActivity detail = next(MapPointDetailActivity.class);
        // Going from the first route's detail puts that route on the home map.
        click(detail, R.id.tv_go_route);

        click(home, R.id.startTV);
        // the ride began ten minutes ago
        RouteRecordEntity ride = ReflectionHelpers.getField(home, "currentRecordEntity");
        // Moving beginTime back 600000 ms gives a ride of ten minutes. The average speed is then
        // mileage divided by 1/6 hour, which is mileage × 6: for 1.5 km, 9.0.
        ride.setBeginTime(System.currentTimeMillis() - 600000);
        fix(29.7700, 121.6500);
        // This second fix is off the route, so the deviation toast follows; the third fix is at
        // the end point.
        fix(29.7650, 121.6700);
        waitForToast("您已偏离路线");
        fix(29.7400, 121.6650);
        waitForToast("您已到达终点");
        assertTrue(screenText(home.findViewById(R.id.recordLL)).contains("里程(km)"));
        assertTrue(!((TextView) home.findViewById(R.id.mileageTV)).getText().toString().startsWith("0.00"));
        // Only the first space-separated token of speedTV, the number, is parsed.
        double average = Double.parseDouble(text(home, R.id.speedTV).split(" ")[0]);
        assertEquals(ride.getMileage() * 6, average, 0.1);
        // Calories are weight × mileage × 1.036, printed to two decimals with Locale.US. For 2.0
        // km that is 52.5 × 2 × 1.036 = 108.78, shown as "108.78 卡路里(cal)".
        assertEquals(String.format(Locale.US, "%.2f 卡路里(cal)", 52.5 * ride.getMileage() * 1.036), text(home, R.id.kaluliTV));

        click(home, R.id.stopTV);
        // Stopping opens the note dialog tagged cycle_submit; sending the note uploads the ride
        // and brings up the cycle_integral dialog.
        DialogFragment note = waitForDialog(home, "cycle_submit");
        type(note.getDialog(), R.id.detailET, "风景不错");
        assertTrue(note.getDialog().findViewById(R.id.sendTV).performClick());
        DialogFragment points = waitForDialog(home, "cycle_integral");
        // ORDER BY id DESC makes row 0 the newest record, the ride just sent.
        Map<String, Object> record = server.query("SELECT kind, integral, message FROM ride_records WHERE user_id = 1 ORDER BY id DESC").get(0);
        assertEquals("ride", record.get("kind"));
        assertEquals("风景不错", record.get("message"));
        assertTrue(screenText(points.getDialog().getWindow().getDecorView()).contains("您已经获得" + record.get("integral") + "个乐活币"));
        // The check takes 13 as the user's balance before this ride, so the stored total must
        // equal 13 plus this ride's integral.
        assertEquals(13 + (Integer) record.get("integral"),
                ((Number) server.query("SELECT integral FROM users WHERE id = 1").get(0).get("integral")).intValue());
        assertTrue(points.getDialog().findViewById(R.id.cancelIV).performClick());
        waitUntil("points dialog closed", () -> !points.isAdded());

        SimpleBackActivity records = openPage(openPage(home, SimpleBackPage.USER_CENTER), SimpleBackPage.CYCLE_RECORD);
        // Three records are expected: the two that the records test further down also sees, plus
        // this ride, listed first.
        waitUntil("riding records", () -> count(records) == 3);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        assertEquals("风景不错", ((CycleRecordEntity) ((BaseRecycleAdapter<?>) list.getAdapter()).getItem(0)).getMessage());
        // the my page's totals are those of all the user's records, this ride's included
        Map<String, Object> all = server.query("SELECT CAST(SUM(CAST(totaltime AS INT)) AS VARCHAR) AS minutes,"
                + " CAST(SUM(CAST(calorie AS DECIMAL(12, 2))) AS VARCHAR) AS calories FROM ride_records WHERE user_id = 1").get(0);
        assertTrue(Integer.parseInt((String) all.get("minutes")) > 66);
        SimpleBackActivity my = openPage(home, SimpleBackPage.MY);
        // screenText puts each view on its own line, so each total appears as label, value and
        // unit lines.
        waitUntil("my totals", () -> screenText(my.getWindow().getDecorView()).contains("总时长\n" + all.get("minutes") + "\n分钟"));
        assertTrue(screenText(my.getWindow().getDecorView()).contains("卡路里\n" + all.get("calories") + "\nkcal"));
    }

    @Test
    public void unfinishedWalkSurvivesRestartAndIsUploaded() {
        MainActivity home = home(2);
        click(home, R.id.startTV);
        // Two walking fixes are recorded before the screen goes away.
        fix(29.7700, 121.6500);
        fix(29.7650, 121.6560);
        // the process ends with the screen; a new one reloads what the recorder saved
        ReflectionHelpers.callInstanceMethod(home, "onDestroy");
        freshRecorder();
        launch();
        MainActivity again = home(next(ModeSelectActivity.class), R.id.mode_walk);
        AlertDialog ask = null;
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && "您有一条未上传的行程".equals(shadowOf((AlertDialog) dialog).getMessage().toString())) {
                ask = (AlertDialog) dialog;
            }
        }
        // Confirming the question uploads the saved walk, and the points dialog then follows.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        DialogFragment points = waitForDialog(again, "cycle_integral");
        assertTrue(points.getDialog().findViewById(R.id.cancelIV).performClick());
        waitUntil("points dialog closed", () -> !points.isAdded());
        List<Map<String, Object>> walks = server.query("SELECT mileage FROM ride_records WHERE user_id = 1 AND kind = 'walk' ORDER BY id DESC");
        // User 1 now has two walk records; the newest has 0.80 km, give or take 0.01.
        assertEquals(2, walks.size());
        assertEquals(0.80, ((Number) walks.get(0).get("mileage")).doubleValue(), 0.01);
    }

    @Test
    public void recommendedWalkingRoutesOpenTheirDetail() {
        MainActivity home = home(2);
        click(home, R.id.routeTV);
        SimpleBackActivity routes = next(SimpleBackActivity.class);
        // Walk mode's route list holds two routes, and the first is 北岸观湖步道 at 2.16km.
        waitUntil("walking routes", () -> count(routes) == 2);
        openFirstRow(routes, R.id.recyclerView);
        MapPointDetailActivity detail = next(MapPointDetailActivity.class);
        String text = screenText(detail.getWindow().getDecorView());
        assertTrue(text, text.contains("北岸观湖步道") && text.contains("2.16km"));
    }

    @Test
    public void customWalkingRouteIsPlannedSavedAndDrawnOnHome() {
        MainActivity home = home(2);
        click(home, R.id.customRouteTV);
        RouteCustomActivity custom = next(RouteCustomActivity.class);
        AMap map = map(custom);
        // The custom route screen places five trail-node markers before any choice is made.
        waitUntil("trail nodes", () -> map.getMapScreenMarkers().size() == 5);
        // Start, middle and end are each set by opening a node's info window and pressing the
        // matching button.
        choose(custom, map, "东钱湖北入口", R.id.tv_set_start);
        choose(custom, map, "湖心岔口", R.id.tv_set_middle);
        choose(custom, map, "南岸入口", R.id.tv_set_end);
        // Once all three are set, the planned line brings the map to six polylines.
        waitUntil("planned line", () -> map.getPolylines().size() == 6);

        // The menu saves the route and closes the screen.
        click(custom, R.id.menuTV);
        waitUntil("route saved", custom::isFinishing);
        Map<String, Object> line = server.query("SELECT title, distance, ids FROM route_lines WHERE user_id = 1").get(0);
        assertEquals("东钱湖北入口 — 南岸入口", line.get("title"));
        // The stored title joins the start and end names, and ids and distance are kept as text.
        assertEquals("5", line.get("ids"));
        assertEquals("2.39", line.get("distance"));
        // Back on home, the saved route makes naviTV visible.
        waitUntil("route on the home map", () -> home.findViewById(R.id.naviTV).getVisibility() == View.VISIBLE);
    }

    @Test
    public void recommendedRideRouteGoesOnTheHomeMap() {
        MainActivity home = home(1);
        // the home screen first draws the trail network it gets from the server
        waitUntil("trails on home", () -> !map(home).getPolylines().isEmpty());
        int lines = map(home).getPolylines().size();
        click(home, R.id.routeTV);
        SimpleBackActivity mapPoint = next(SimpleBackActivity.class);
        waitUntil("ride routes", () -> count(mapPoint) == 2);
        // the page's second tab lists the user's riding records
        Fragment mine = null;
        for (Fragment f : mapPoint.getSupportFragmentManager().getFragments()) {
            if (f instanceof RecycleRecordFragment) mine = f;
        }
        RecyclerView records = mine.getView().findViewById(R.id.recyclerView);
        waitUntil("my records tab", () -> ((BaseRecycleAdapter<?>) records.getAdapter()).getCount() == 2);
        // activity.findViewById returns the first recyclerView in the view tree, here the routes
        // list rather than the records tab.
        openFirstRow(mapPoint, R.id.recyclerView);
        MapPointDetailActivity detail = next(MapPointDetailActivity.class);
        waitUntil("route detail", () -> screenText(detail.getWindow().getDecorView()).contains("环东钱湖骑行线"));
        assertTrue(screenText(detail.getWindow().getDecorView()).contains("5.63km"));
        // drawn from the list's route, then again from the fetched detail: one line stays
        waitUntil("route detail fetched", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, map(detail).getPolylines().size());

        click(detail, R.id.tv_go_route);
        waitUntil("route page closes", mapPoint::isFinishing);
        List<Polyline> onMap = map(home).getPolylines();
        assertEquals(lines + 1, onMap.size());
        // The new line, the last one added, carries the route's five points.
        assertEquals(5, onMap.get(onMap.size() - 1).getOptions().getPoints().size());
        assertEquals(View.VISIBLE, home.findViewById(R.id.naviTV).getVisibility());
    }

    @Test
    public void ridingRecordsFromUserCenterShowStatsTrackAndShare() {
        SimpleBackActivity userCenter = openPage(home(1), SimpleBackPage.USER_CENTER);
        SimpleBackActivity records = openPage(userCenter, SimpleBackPage.CYCLE_RECORD);
        // The rider has two records; the first shows 3.50km, 17 min and its begin time.
        waitUntil("riding records", () -> count(records) == 2);
        openFirstRow(records, R.id.recyclerView);
        CycleRecordDetailActivity detail = next(CycleRecordDetailActivity.class);
        String text = screenText(detail.getWindow().getDecorView());
        assertTrue(text, text.contains("3.50km") && text.contains("17 min") && text.contains("2026-12-05 16:10:00"));
        // The replay draws one track line and three markers.
        waitUntil("track replay", () -> map(detail).getPolylines().size() == 1 && map(detail).getMapScreenMarkers().size() == 3);

        click(detail, R.id.menuIV);
        // The menu shows the share dialog, and choosing wxTV closes it.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.wxTV).performClick());
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        CycleRecordEntity shared = ReflectionHelpers.getField(detail, "entity");
        // The share link is built from the test server's address and the record's id.
        assertEquals("http://127.0.0.1:" + server.getPort() + "/share.aspx?record=" + shared.getId(), shared.getShare_url());
    }

    @Test
    public void walkingRecordsFromMyPageOpenTheirDetail() {
        SimpleBackActivity my = openPage(home(2), SimpleBackPage.MY);
        click(my, R.id.tv_record);
        SimpleBackActivity records = next(SimpleBackActivity.class);
        // The my page's record entry lists one walking record, which shows 2.16km and 27 min.
        waitUntil("walking records", () -> count(records) == 1);
        openFirstRow(records, R.id.recyclerView);
        CycleRecordDetailActivity detail = next(CycleRecordDetailActivity.class);
        String text = screenText(detail.getWindow().getDecorView());
        assertTrue(text, text.contains("步道记录") && text.contains("2.16km") && text.contains("27 min"));
    }

    // ---------------------------------------------------------------- helpers

    /** Logs in, picks ride (1) or walk (2) mode and opens home. */
    private static MainActivity home(int mode) {
        // Mode 2 picks walk; any other value picks ride.
        return home(logIn("13800000001", "123456"), mode == 2 ? R.id.mode_walk : R.id.mode_ride);
    }

    private static void fix(double lat, double lng) {
        // Every route test posts its fixes with 4f, where the games test uses 1.5f.
        postFix(lat, lng, 4f);
    }

    private static void openFirstRow(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // Waits for an adapter to be set and to hold at least one item before the first row is
        // clicked.
        waitUntil("a row", () -> list.getAdapter() != null && ((BaseRecycleAdapter<?>) list.getAdapter()).getCount() > 0);
        assertTrue(row(list, 0).performClick());
    }

    private static DialogFragment waitForDialog(MainActivity activity, String tag) {
        waitUntil("dialog " + tag, () -> {
            // The tagged fragment must exist, have a dialog, and have it showing; the first two
            // may be missing while it is still being added.
            DialogFragment f = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.getDialog() != null && f.getDialog().isShowing();
        });
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Dialog views are looked up in the dialog itself, not in the activity.
     */
    private static void type(android.app.Dialog dialog, int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(text);
    }

    private static AMap map(Activity activity) {
        // Reads the private aMap field of whichever activity is passed.
        return ReflectionHelpers.getField(activity, "aMap");
    }

    /** Taps the node's marker, then the info window's button. */
    private static void choose(Activity activity, AMap map, String node, int button) {
        for (Marker marker : map.getMapScreenMarkers()) {
            // Matches the marker whose attached object is a MainLocationEntity with this exact
            // name.
            if (marker.getObject() instanceof MainLocationEntity && node.equals(((MainLocationEntity) marker.getObject()).getName())) {
                // Showing the info window first is what makes the node's buttons available to the
                // click.
                marker.showInfoWindow();
                // The button is looked up in the activity, and only the first matching marker is
                // used.
                assertTrue(activity.findViewById(button).performClick());
                return;
            }
        }
        // Reached only when no marker carries this node name.
        throw new AssertionError("no marker " + node);
    }
}
