/*
 * Drives the home screen end to end through the app's own screens: each test logs in as the same
 * user, picks ride mode to reach MainActivity, then works the map, lists, dialogs and services as
 * a user would. Checks cover both what the screens show and what the backend server stored.
 * Network replies arrive on other threads, so most checks go through waitUntil, which keeps idling
 * the main looper. The shared helpers find list rows, showing alert dialogs and map markers by
 * text or position. Before each test, singleton dialog fragments left open by an earlier test are
 * dismissed so they can be shown again.
 */
package com.sydevan.dqh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Spinner;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviView;
import com.galdevex.libs.app.AppPreferences;
import com.galdevex.libs.config.AppConfig;
import com.galdevex.libs.utils.RxBus;
import com.sydevan.dqh.common.SimpleBackPage;
import com.sydevan.dqh.common.TTSController;
import com.sydevan.dqh.dialog.MarkTypeDialog;
import com.sydevan.dqh.dialog.SosDialog;
import com.sydevan.dqh.dialog.WeightSubmitDialog;
import com.sydevan.dqh.mvp.ui.activity.GPSNaviActivity;
import com.sydevan.dqh.mvp.ui.activity.MainActivity;
import com.sydevan.dqh.mvp.ui.activity.MapPointDetailActivity;
import com.sydevan.dqh.mvp.ui.activity.ModeSelectActivity;
import com.sydevan.dqh.mvp.ui.activity.SimpleBackActivity;
import com.sydevan.dqh.mvp.ui.activity.SosActivity;
import com.sydevan.dqh.service.DownloadService;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The home screen's jobs J9, J11-J15, each run from the app's start against the backend replacement. */
public class HomeJobsTest extends AppTestSupport {

    @Test
    public void homeMapShowsSightsAndGeofenceWelcomesOnEntry() {
        MainActivity main = home();
        AMap map = ((MapView) main.findViewById(R.id.mapView)).getMap();
        // Four markers and two polylines must all be present at once; each marker is matched
        // within 1e-6 degrees by markerAt.
        waitUntil("sights, stations and geofences", () -> markerAt(map, 29.7556, 121.6418) && markerAt(map, 29.7733, 121.6456)
                && markerAt(map, 29.7436, 121.6667) && markerAt(map, 30.2590, 120.1490) && map.getPolylines().size() == 2);

        // Station rows: call a station, or hand its place to the AMap app (not installed: its market page).
        click(main, R.id.stationTabTV);
        // The stations list is read from the activity's content root, so this only works once the
        // station tab has filled the shared recyclerView.
        View station = row(main.findViewById(android.R.id.content), "西湖驿站");
        assertTrue(station.findViewById(R.id.phoneTV).performClick());
        dialogWith("是否拨打驿站电话0571-88880001").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the dialog's click handler run, so the dial intent is recorded before it is
        // read below.
        shadowOf(Looper.getMainLooper()).idle();
        // The call intent is read from the activity's shadow rather than the application's, where
        // the activity records the start.
        assertEquals("tel:0571-88880001", shadowOf(main).getNextStartedActivity().getDataString());
        assertTrue(station.findViewById(R.id.postNavIV).performClick());
        assertEquals("market://details?id=com.autonavi.minimap", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        // A fix from the location service inside the first geofence brings its welcome text.
        RxBus.get().post("ROUTE_LOCATION", fix(29.744, 121.665));
        waitUntil("welcome text", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "欢迎来到韩岭老街，千年古村，请减速慢行".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));

        // Points of interest: pick two mark types in the dialog; the map shows those places.
        click(main, R.id.markTV);
        // The shown fragment is reached through its singleton, which is why dialogs left by
        // earlier tests are closed in the @Before method.
        View dialog = MarkTypeDialog.getInstance().getView();
        assertTrue(row(dialog, "厕所").performClick());
        assertTrue(row(dialog, "餐饮").performClick());
        assertTrue(dialog.findViewById(R.id.tv_confirm).performClick());
        waitUntil("the toilet and the restaurant", () -> markerAt(map, 29.7640, 121.6580) && markerAt(map, 29.7580, 121.6620));
        // A place whose mark type was not picked must stay off the map, so the filter, not just
        // the loading, is checked.
        assertFalse(markerAt(map, 29.7710, 121.6490));
    }

    /** The list row that shows that text, once the list has it. */
    private static View row(View root, String text) {
        // The one-element array lets the lambda hand back the row it found, since it can only
        // capture effectively final locals.
        View[] found = new View[1];
        waitUntil("a row " + text, () -> (found[0] = findRow(root, text)) != null);
        return found[0];
    }

    private static View findRow(View root, String text) {
        // Only the rows that fit in the 1080x1920 layout get child views, so text in a row further
        // down is never found and row times out.
        RecyclerView list = layOut(root.findViewById(R.id.recyclerView));
        for (int i = 0; i < list.getChildCount(); i++) {
            // screenText skips views that are not VISIBLE and falls back to hints, so hidden text
            // cannot match.
            if (screenText(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void userWithoutWeightIsAskedForItAndItIsStored() {
        home();
        WeightSubmitDialog dialog = WeightSubmitDialog.getInstance();
        // The prompt counts as shown only once the fragment is added and has built its view;
        // reading the view earlier would give null.
        waitUntil("the weight prompt", () -> dialog.isAdded() && dialog.getView() != null);
        View view = dialog.getView();
        ((Spinner) view.findViewById(R.id.spinner)).setSelection(1);
        // Idling runs anything the selection change posted before the weight is typed and sent.
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) view.findViewById(R.id.weightET)).setText("62");
        assertTrue(view.findViewById(R.id.sendTV).performClick());
        waitForToast("保存成功");
        // The dialog must be removed after a successful save, not just hidden.
        assertFalse(dialog.isAdded());
        // server.query returns one map per row, column name to value, and values are compared as
        // strings.
        Map<String, Object> user = server.query("SELECT weight, sex FROM users WHERE mobile = ?", "13800000001").get(0);
        assertEquals("62", user.get("weight"));
        assertEquals("2", user.get("sex"));
    }

    @Test
    public void newVersionIsOfferedDownloadedWithProgressAndInstalled() throws Exception {
        // The app fixed its download folder when its config class loaded, in this JVM's first test:
        // this test's device gets its external storage there, and the file provider reads it anew.
        ShadowEnvironment.setExternalStorageDirectory(new File(AppConfig.DEFAULT_SAVE_FILE_PATH).getParentFile().toPath());
        // The cache is static and survives between tests in the same JVM, so it is replaced with
        // an empty map by reflection.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        home();
        waitUntil("the update offer", () -> dialogWith("应用更新") != null);
        // The dialog is looked up again because the wait condition keeps no result.
        android.support.v7.app.AlertDialog offer = dialogWith("应用更新");
        assertTrue(screenText(offer.getWindow().getDecorView()).contains("最新版本：1.1"));
        assertTrue(offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is the progress one, which must show 0% before the service has run.
        assertTrue(screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("正在下载 0%"));

        // Android runs the download service the app asked for.
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        // startCommand(0, 1) passes flags 0 and start id 1, as the system would on a first start.
        Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
        waitUntil("the installer", () -> {
            // peek leaves the intent queued, so the same one is taken and checked below.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction());
        });
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The saved file must hold exactly the bytes the backend serves for version 1.1.
        assertEquals("dqh app package", new String(Files.readAllBytes(
                new File(AppConfig.DEFAULT_SAVE_FILE_PATH + AppConfig.APP_NAME).toPath()), "UTF-8"));
    }

    @Test
    public void failedUpdateDownloadClosesItsProgressAndNotification() {
        // Wrapping the UPDATE in FINAL TABLE makes it return rows through server.query; version
        // 1.1 now points at a file the download fails on.
        server.query("SELECT v FROM FINAL TABLE (UPDATE app_versions SET url = 'missing.apk' WHERE v = '1.1')");
        home();
        waitUntil("the update offer", () -> dialogWith("应用更新") != null);
        assertTrue(dialogWith("应用更新").getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        // The service is started by hand, as in the successful download test, since nothing runs
        // it otherwise.
        Robolectric.buildService(DownloadService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService())
                .create().startCommand(0, 1);
        waitForToast("下载失败");
        // getLatestDialog is still the progress dialog, which must be dismissed rather than left
        // open.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    @Test
    public void sosFromGroupCenterSendsLocationPhoneAndTextThenCancels() {
        SimpleBackActivity groups = openPage(home(), SimpleBackPage.CYCLE_CENTER);
        assertEquals("SOS", screenText(groups.findViewById(R.id.rightTV)).trim());
        click(groups, R.id.rightTV);
        SosActivity sos = next(SosActivity.class);
        // The location SDK hands the screen its fix.
        sos.onLocationChanged(fix(29.7595, 121.6575));
        click(sos, R.id.sosTV);
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = SosDialog.getInstance().getView();
        ((TextView) dialog.findViewById(R.id.phoneET)).setText("13900001111");
        ((TextView) dialog.findViewById(R.id.detailET)).setText("车胎爆了，走不动");
        assertTrue(dialog.findViewById(R.id.sendTV).performClick());
        // The cancel button only becomes visible once the server has accepted the request, so it
        // marks the reply.
        waitUntil("the request to be sent", () -> sos.findViewById(R.id.cancelTV).getVisibility() == View.VISIBLE);
        assertTrue(screenText(sos.findViewById(R.id.statusTV)).contains("求救信息已发送"));
        Map<String, Object> request = server.query("SELECT lng, lat, mobile, msg, status FROM sos_requests").get(0);
        // Coordinates come from the fix above, with longitude 121.6575 and latitude 29.7595, and
        // are stored as strings.
        assertEquals("121.6575", request.get("lng"));
        assertEquals("29.7595", request.get("lat"));
        assertEquals("13900001111", request.get("mobile"));
        assertEquals("车胎爆了，走不动", request.get("msg"));

        click(sos, R.id.cancelTV);
        waitForToast("已取消求救");
        // Cancelling must both close the screen and mark the stored request as cancelled.
        assertTrue(sos.isFinishing());
        assertEquals("已取消", server.query("SELECT status FROM sos_requests").get(0).get("status"));
    }

    @Test
    public void rideSettingsAreStoredAndAppliedOnHome() {
        MainActivity main = home();
        // The screen stays on by default, before any setting is touched.
        assertTrue(keepsScreenOn(main));
        SimpleBackActivity setting = openPage(main, SimpleBackPage.SETTING);
        click(setting, R.id.cycleSettingTV);
        SimpleBackActivity rideSetting = next(SimpleBackActivity.class);
        click(rideSetting, R.id.screenSB);
        click(rideSetting, R.id.voiceSB);
        // The home screen is still alive, so switching the setting off must clear its window flag
        // at once.
        assertFalse(keepsScreenOn(main));
        // The default of true is passed so that a false result proves false was actually stored.
        assertFalse(AppPreferences.getBoolean("SCREEN_OPEN_LIGHT", true));
        assertFalse(AppPreferences.getBoolean("VOICE_OPEN", true));

        // The next start of home keeps the stored choice; switching it on again applies at once.
        launch();
        click(next(ModeSelectActivity.class), R.id.tv_confirm);
        MainActivity again = next(MainActivity.class);
        assertFalse(keepsScreenOn(again));
        // The earlier setting screen is still alive; switching it on must reach the new home at
        // once.
        click(rideSetting, R.id.screenSB);
        assertTrue(keepsScreenOn(again));
    }

    @Test
    public void routeOnHomeMapHandsOffToTurnByTurnNavigation() {
        MainActivity main = home();
        // A recommended route goes on the home map from its detail's "go".
        click(main, R.id.routeTV);
        SimpleBackActivity routes = next(SimpleBackActivity.class);
        assertTrue(row(routes.findViewById(android.R.id.content), "环东钱湖骑行线").performClick());
        click(next(MapPointDetailActivity.class), R.id.tv_go_route);
        click(main, R.id.naviTV);
        waitForNextActivity();
        // A controller is kept, rather than using next, so the screen can later be paused, stopped
        // and destroyed.
        ActivityController<GPSNaviActivity> naviScreen = Robolectric.buildActivity(GPSNaviActivity.class,
                nextIntent(GPSNaviActivity.class)).setup();
        GPSNaviActivity navi = naviScreen.get();
        // Setting the screen up must already have started navigation on the shared AMapNavi
        // instance.
        assertTrue(AMapNavi.getInstance(navi).isNaviing());
        // Leaving from the navigation view closes the screen.
        ((AMapNaviView) navi.findViewById(R.id.navi_view)).getAMapNaviViewListener().onNaviCancel();
        assertTrue(navi.isFinishing());
        // Once gone, neither the screen nor its voice still listens to the shared navigation.
        TTSController voice = TTSController.getInstance(navi);
        naviScreen.pause().stop().destroy();
        // The private listener list is read by reflection to prove that both the screen and the
        // voice controller unregistered.
        List<?> listeners = ReflectionHelpers.getField(AMapNavi.getInstance(navi), "mListeners");
        assertFalse(listeners.contains(navi) || listeners.contains(voice));
    }

    private static boolean keepsScreenOn(Activity activity) {
        // Only the FLAG_KEEP_SCREEN_ON bit is tested; other window flags do not matter.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    /** The open dialog that shows that text. */
    private static android.support.v7.app.AlertDialog dialogWith(String text) {
        // getShownDialogs also lists dialogs already dismissed, hence the isShowing check; the
        // first match wins and null lets this serve as a wait condition.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof android.support.v7.app.AlertDialog && dialog.isShowing()
                    && screenText(dialog.getWindow().getDecorView()).contains(text)) {
                return (android.support.v7.app.AlertDialog) dialog;
            }
        }
        return null;
    }

    /** The app's dialogs are single instances: one left open by an earlier test's screen is closed first. */
    @Before
    public void closeDialogsOfEarlierScreens() {
        for (DialogFragment dialog : new DialogFragment[]{WeightSubmitDialog.getInstance(), MarkTypeDialog.getInstance(),
                SosDialog.getInstance()}) {
            // Only fragments still added are dismissed; dismissing one that is not added would
            // fail on its missing fragment manager.
            if (dialog.isAdded()) {
                dialog.dismissAllowingStateLoss();
                // Pending transactions are run so the removal completes before this test's screens
                // try to show the same instance.
                dialog.getFragmentManager().executePendingTransactions();
            }
        }
    }

    /** Logs in, picks ride mode and opens home. */
    private static MainActivity home() {
        // All tests use this one user, whose row also receives the weight saved in the weight
        // test.
        return home(logIn("13800000001", "123456"), R.id.mode_ride);
    }

    /** A fix as the location service posts it. */
    private static AMapLocation fix(double lat, double lng) {
        // Unlike postFix, no speed is set, so the fix carries only a position.
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(lat);
        location.setLongitude(lng);
        return location;
    }

    private static boolean markerAt(AMap map, double lat, double lng) {
        for (Marker marker : map.getMapScreenMarkers()) {
            LatLng p = marker.getPosition();
            // A tolerance of 1e-6 degrees, roughly a tenth of a metre, absorbs floating-point
            // rounding of stored positions.
            if (Math.abs(p.latitude - lat) < 1e-6 && Math.abs(p.longitude - lng) < 1e-6) return true;
        }
        return false;
    }
}
