/*
 * Drives the games and achievements screens end to end through Robolectric, checking both what the
 * views show and what the server's tables hold afterward. Every test logs in as seed user
 * 13800000001 in walk mode, through home() directly or through myPage(), and reaches its screen by
 * clicks. Before every test the CycleDataHelper singleton is cleared and built again on this
 * test's application, and every media source reports a one-second length so the game's alert
 * players can start. Lists are read with row() and count(), time fields are filled with
 * pickDate(), and positions reach the game screen through deviceAt() and then fix().
 */
package com.sydevan.dqh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AbsListView;
import android.widget.DatePicker;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.sydevan.dqh.common.CycleDataHelper;
import com.sydevan.dqh.common.SimpleBackPage;
import com.sydevan.dqh.mvp.ui.activity.GameActivity;
import com.sydevan.dqh.mvp.ui.activity.MainActivity;
import com.sydevan.dqh.mvp.ui.activity.SimpleBackActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

/** Games and achievements, J37-J41, each from the screen the app opens it from. */
public class GamesJobsTest extends AppTestSupport {

    @Before
    public void freshRecorder() {
        // The static instances field is cleared first so that init builds a new helper bound to
        // this test's application, rather than keeping one left over from an earlier test.
        ReflectionHelpers.setStaticField(CycleDataHelper.class, "instances", null);
        CycleDataHelper.init(RuntimeEnvironment.getApplication());
        // the alert sounds: any source plays for a second
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /**
     * Signing up for the first listed game changes its button label and raises the user's
     * matchCount to 3. The game's detail then lists two players, and choosing a share target
     * closes the share dialog.
     */
    @Test
    public void gameListSignsUpAndDetailShowsPlayersAndShares() {
        MainActivity home = home();
        click(home, R.id.gameTV);
        SimpleBackActivity games = next(SimpleBackActivity.class);
        waitUntil("games", () -> count(games) == 3);
        View first = row(games, 0);
        assertEquals("立即报名", ((TextView) first.findViewById(R.id.btn)).getText().toString());
        assertTrue(first.findViewById(R.id.btn).performClick());
        // row(games, 0) is looked up again inside the check instead of reusing first, so the label
        // is read from whatever view currently holds position 0.
        waitUntil("signed up", () -> "查看比赛".equals(((TextView) row(games, 0).findViewById(R.id.btn)).getText().toString()));
        // The sign-up is checked in the server's users table as well as on screen; number() reads
        // the single value the query returns.
        assertEquals(3, number("SELECT matchCount FROM users WHERE id = 1"));

        assertTrue(row(games, 0).performClick());
        SimpleBackActivity detail = next(SimpleBackActivity.class);
        // Both conditions must hold together: the registered-count text and two player rows, so
        // the screen text is read only once the player list has loaded.
        waitUntil("detail", () -> screenText(detail.getWindow().getDecorView()).contains("2人报名") && count(detail) == 2);
        String text = screenText(detail.getWindow().getDecorView());
        assertTrue(text, text.contains("东钱湖健步走挑战赛") && text.contains("查看比赛"));
        // The menu icon opens the share dialog, and tapping the wxTV target must dismiss it.
        click(detail, R.id.menuIV);
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        assertTrue(share.findViewById(R.id.wxTV).performClick());
        assertTrue(!share.isShowing());
    }

    @Test
    public void userWhoMayCreateGamesStartsOneOnARecommendedRoute() throws IOException {
        SimpleBackActivity games = openPage(home(), SimpleBackPage.GAME_LIST);
        // The menu label is waited for rather than clicked at once, because it only reads 发起赛事
        // after the list screen has loaded.
        waitUntil("menu", () -> "发起赛事".equals(((TextView) games.findViewById(R.id.menuTV)).getText().toString()));
        click(games, R.id.menuTV);
        SimpleBackActivity add = next(SimpleBackActivity.class);
        type(add, R.id.et_title, "元旦健步走");
        pickDate(add, R.id.et_enter_time, 2030, 0, 1);
        pickDate(add, R.id.et_enter_end_time, 2030, 0, 5);
        pickDate(add, R.id.et_start_time, 2030, 0, 6);
        pickDate(add, R.id.et_end_time, 2030, 0, 7);
        type(add, R.id.et_join_people_number, "20");
        type(add, R.id.et_reward_people, "3");
        type(add, R.id.et_reward_score, "15");

        // the cover: picked on the device, then uploaded
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The assertion fails only if the pictures directory neither exists nor can be created.
        assertTrue(pictures.isDirectory() || pictures.mkdirs());
        // Writes a small seven-byte file named cover.jpg, so the image picker has exactly one
        // image to list.
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "cover.jpg"))) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        click(add, R.id.addBgIV);
        ImageGridActivity picker = next(ImageGridActivity.class);
        AbsListView images = find(picker.getWindow().getDecorView(), AbsListView.class);
        // Position 0 is the only image, so this selects it; a null view is passed because the
        // click is dispatched by position.
        images.performItemClick(null, 0, 0);
        // Scans every TextView in the picker for the done button whose label counts one of one
        // selected. If none matches, nothing is clicked and the upload wait below fails.
        for (TextView done : all(picker.getWindow().getDecorView())) {
            if ("完成(1/1)".equals(done.getText().toString())) assertTrue(done.performClick());
        }
        // receiveResult hands the picker's result code and intent back to the form activity, keyed
        // by the intent that started the picker.
        shadowOf(add).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The form is taken as the first fragment of the add page.
        Object form = add.getSupportFragmentManager().getFragments().get(0);
        // imgUrl is read by reflection; it stays null until the cover upload has answered.
        waitUntil("cover upload", () -> ReflectionHelpers.getField(form, "imgUrl") != null);

        click(add, R.id.tv_select_route);
        SimpleBackActivity routes = next(SimpleBackActivity.class);
        // Two recommended routes are expected before the first one is picked.
        waitUntil("routes", () -> count(routes) == 2);
        assertTrue(row(routes, 0).performClick());
        // Picking a route closes the route list at once, so its result can be handed back right
        // after.
        assertTrue(routes.isFinishing());
        shadowOf(add).receiveResult(routes.getIntent(), shadowOf(routes).getResultCode(), shadowOf(routes).getResultIntent());
        assertTrue(((TextView) add.findViewById(R.id.tv_route_name)).getText().toString().contains("北岸观湖步道"));

        click(add, R.id.tv_submit);
        waitForToast("发起成功");
        // FORMATDATETIME cuts start_time down to its day, so the check at 126 compares dates
        // rather than times of day.
        Map<String, Object> game = server.query("SELECT line_id, total_num, img, FORMATDATETIME(start_time, 'yyyy-MM-dd') AS startDay FROM matches WHERE title = ?", "元旦健步走").get(0);
        // line_id comes back as text, holding the id of the route picked at row 0.
        assertEquals("3", game.get("line_id"));
        assertEquals(20, ((Number) game.get("total_num")).intValue());
        assertEquals("2030-01-06", game.get("startDay"));
        // img holds the path the upload stored, which begins with upload/.
        assertTrue(String.valueOf(game.get("img")).startsWith("upload/"));
    }

    @Test
    public void gameIsPlayedTrackedAlertedAndStopped() {
        MainActivity home = home();
        SimpleBackActivity games = openPage(home, SimpleBackPage.GAME_LIST);
        waitUntil("games", () -> count(games) == 3);
        // The second game's button reads 参加比赛, and tapping it opens the game screen instead of
        // signing up.
        assertEquals("参加比赛", ((TextView) row(games, 1).findViewById(R.id.btn)).getText().toString());
        assertTrue(row(games, 1).findViewById(R.id.btn).performClick());
        GameActivity game = next(GameActivity.class);
        // aMap is the game activity's private map, read by reflection so its polylines can be
        // counted.
        AMap map = ReflectionHelpers.getField(game, "aMap");
        // Before start, the map holds only the game's route as one polyline.
        waitUntil("route", () -> map.getPolylines().size() == 1);
        waitUntil("start button", () -> game.findViewById(R.id.startIV).getVisibility() == View.VISIBLE);

        // The device position is set before start, at the same point as the first fix that
        // follows.
        deviceAt(29.7700, 121.6500);
        click(game, R.id.startIV);
        waitUntil("playing", () -> game.findViewById(R.id.closeBT).getVisibility() == View.VISIBLE);
        fix(29.7700, 121.6500);
        fix(29.7620, 121.6520);
        fix(29.7650, 121.6600);
        // Once the three fixes arrive the map holds two lines: the route and a second one added
        // while playing.
        assertEquals(2, map.getPolylines().size());
        // After the third fix the deviation player is the one playing; the media provider set in
        // freshRecorder lets it start.
        waitUntil("deviate alert", () -> ((MediaPlayer) ReflectionHelpers.getField(game, "moveMediaPlayer")).isPlaying());
        // stopping before the end asks to force the stop
        click(game, R.id.closeBT);
        waitUntil("force stop asked", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && "您还未到达终点，是否强制结束比赛？".equals(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString()));
        // The force-stop question is dismissed without an answer, so the game keeps running for
        // the next fix.
        ShadowDialog.getLatestDialog().dismiss();
        fix(29.7600, 121.6600);
        // This last fix brings the arrival player, a separate MediaPlayer field from the deviation
        // one.
        waitUntil("arrive alert", () -> ((MediaPlayer) ReflectionHelpers.getField(game, "mediaPlayer")).isPlaying());
        // Arrival is also recorded on the server as arrived = 1 for match 2 and user 1.
        waitUntil("arrived", () -> ((Number) server.query("SELECT arrived FROM match_players WHERE match_id = 2 AND user_id = 1").get(0).get("arrived")).intValue() == 1);
        // Once the player has arrived, closing ends the game directly and no force-stop question
        // appears.
        click(game, R.id.closeBT);
        waitUntil("finished", () -> "您的行程已结束".equals(((TextView) game.findViewById(R.id.tv_end_play)).getText().toString()));
        assertEquals("您已结束比赛", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());
        waitUntil("record saved", () -> server.query("SELECT id FROM ride_records WHERE user_id = 1 AND matchId = '2'").size() == 1);
        // Finishing stores 10 match points and gives user 1 a challengeCount of 2.
        assertEquals(10, number("SELECT match_integral FROM match_players WHERE match_id = 2 AND user_id = 1"));
        assertEquals(2, number("SELECT challengeCount FROM users WHERE id = 1"));
    }

    @Test
    public void myGamesOpenAFinishedGameWithItsRanking() {
        SimpleBackActivity my = myPage();
        click(my, R.id.tv_game);
        SimpleBackActivity mine = next(SimpleBackActivity.class);
        // The my-games list holds two games, and row 1 is the finished one named 秋季环湖徒步赛.
        waitUntil("my games", () -> count(mine) == 2);
        assertTrue(screenText(row(mine, 1)).contains("秋季环湖徒步赛"));
        assertTrue(row(mine, 1).performClick());
        GameActivity game = next(GameActivity.class);
        // For a finished game the screen shows a two-row ranking, whose first place took 29
        // minutes and 0 seconds.
        waitUntil("ranking", () -> count(game) == 2);
        String text = screenText(game.getWindow().getDecorView());
        assertTrue(text, text.contains("成绩排名") && text.contains("第1名：") && text.contains("用时：29分钟0秒"));
        AMap map = ReflectionHelpers.getField(game, "aMap");
        // A finished game draws both the route and the stored track, so two polylines.
        waitUntil("route and track", () -> map.getPolylines().size() == 2);
    }

    @Test
    public void achievementsShowReceivedOnesInDetail() {
        SimpleBackActivity my = myPage();
        click(my, R.id.tv_reward);
        SimpleBackActivity list = next(SimpleBackActivity.class);
        // Five achievements are listed. Row 1 is one not yet received, so tapping it shows a toast
        // and opens nothing.
        waitUntil("achievements", () -> count(list) == 5);
        assertTrue(row(list, 1).performClick());
        waitForToast("您还未获得该勋章");
        // Row 0 is a received achievement, so tapping it opens its detail page.
        assertTrue(row(list, 0).performClick());
        SimpleBackActivity detail = next(SimpleBackActivity.class);
        assertTrue(screenText(detail.getWindow().getDecorView()).contains("完成初次完赛勋章"));
    }

    // ---------------------------------------------------------------- helpers

    /** Logs in as the seed user who may create games, walk mode, home. */
    private static MainActivity home() {
        // The phone number and password of the seed user.
        return home(logIn("13800000001", "123456"), R.id.mode_walk);
    }

    /** Walk mode's "my" page, from home's "my" entry. */
    private static SimpleBackActivity myPage() {
        MainActivity home = home();
        // The my page is opened from home's userTV entry.
        click(home, R.id.userTV);
        return next(SimpleBackActivity.class);
    }

    private static long number(String sql) {
        // Returns the first column of the first row as a long. The query must return at least one
        // row, or get(0) throws.
        return ((Number) server.query(sql).get(0).values().iterator().next()).longValue();
    }

    /** The list's row at a position, laid out. */
    private static View row(Activity activity, int position) {
        // The Activity form looks up the activity's recyclerView and defers to the RecyclerView
        // overload.
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        return row(list, position);
    }

    /** Taps a time field and confirms the picker on that day. */
    private static void pickDate(Activity activity, int id, int year, int month, int day) {
        click(activity, id);
        // The click is expected to show a framework AlertDialog holding a DatePicker; any other
        // dialog fails the cast.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        DatePicker date = find(picker.getWindow().getDecorView(), DatePicker.class);
        date.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs whatever the confirm posted, so the field shows the date
        // before the next step reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<TextView> all(View view) {
        // Walks the tree depth first and keeps a parent before its children, so Buttons and
        // EditTexts, being TextViews, are included too.
        List<TextView> out = new java.util.ArrayList<>();
        if (view instanceof TextView) out.add((TextView) view);
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(all(group.getChildAt(i)));
        }
        return out;
    }

    /** The device's own position, which the map's location layer reads. */
    private static void deviceAt(double lat, double lng) {
        // The fine-location permission is granted first, so a location read in the app is not
        // refused.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        // The fix is stamped with the current time.
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Enables the GPS provider and posts the fix to LocationManager, then runs the main looper
        // so listeners receive it before returning.
        shadowOf(manager).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void fix(double lat, double lng) {
        // Game fixes pass 1.5f to postFix, while the routes tests pass 4f to the same helper.
        postFix(lat, lng, 1.5f);
    }
}
