/*
 * Exercises the riding and walking group screens reached from the user center: finding and
 * searching groups, the my-groups tabs, creating a group with an uploaded logo, leaving and
 * applying again, captain management, and approving a request from the notice list. Each test logs
 * in as one of two seed users, 13800000001 or 13800000002, and reaches the CYCLE_CENTER page.
 * Lists are read through the fragment that owns them, using fragment(), list(), count() and
 * rowText(). Each outcome is checked on screen and again in the server's fleets and fleet_members
 * tables. openGroup opens a group by dispatching a real touch at the row's centre rather than
 * calling performClick.
 */
package com.sydevan.dqh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.galdevex.libs.base.BaseRecycleAdapter;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.sydevan.dqh.common.SimpleBackPage;
import com.sydevan.dqh.mvp.ui.activity.MainActivity;
import com.sydevan.dqh.mvp.ui.activity.ModeSelectActivity;
import com.sydevan.dqh.mvp.ui.activity.SimpleBackActivity;
import com.sydevan.dqh.mvp.ui.fragment.cyclegroup.FindCycleGroupFragment;
import com.sydevan.dqh.mvp.ui.fragment.cyclegroup.MyCycleGroupFragment;
import com.sydevan.dqh.mvp.ui.fragment.cyclegroup.NewCycleGroupFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.time.YearMonth;

/** The group jobs J22-J26, each run from the user center against the backend replacement. */
public class GroupsJobsTest extends AppTestSupport {

    @Test
    public void findSearchAndMyGroupsForRidingAndWalking() {
        // In ride mode, user 1 finds two riding groups, and searching 山地 narrows the list to one.
        SimpleBackActivity center = groupCenter(logIn("13800000001", "123456"), R.id.mode_ride);
        RecyclerView found = list(center, FindCycleGroupFragment.class);
        waitUntil("riding groups", () -> count(found) == 2);
        // The search field is looked up from the list's root view, so any view in the same window
        // can be reached.
        type(found.getRootView(), R.id.searchET, "山地");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the search waits for typing to pause
        waitUntil("search result", () -> count(found) == 1);
        assertEquals("山地飞驰车队", rowText(found, 0, R.id.cycleTitleTV));

        // clickText finds the visible tab whose label is exactly 我的车队 and clicks it; it returns
        // false if no such tab is shown.
        assertTrue(clickText(center.getWindow().getDecorView(), "我的车队"));
        RecyclerView mine = list(center, MyCycleGroupFragment.class);
        waitUntil("my groups", () -> count(mine) == 1);
        assertEquals("环湖骑行队", rowText(mine, 0, R.id.cycleTitleTV));
        // The first row also carries the section header for the groups this user created.
        assertEquals("我创建的车队", rowText(mine, 0, R.id.headerTV));
        // a tab without groups shows its empty header in place of the other tab's rows
        click(center, R.id.myJoinedTeam);
        // headerLL is taken from the my-groups fragment's own view, not the activity, so the
        // header of that tab is the one checked.
        View header = fragment(center, MyCycleGroupFragment.class).getView().findViewById(R.id.headerLL);
        waitUntil("empty header", () -> header.getVisibility() == View.VISIBLE && count(mine) == 0);

        // walk mode: the same tabs list the walking teams
        launch();
        // launch brings up ModeSelectActivity again, taken with next(), and walk mode is picked
        // there without a second logIn call.
        SimpleBackActivity walk = groupCenter(next(ModeSelectActivity.class), R.id.mode_walk);
        RecyclerView teams = list(walk, FindCycleGroupFragment.class);
        waitUntil("walking teams", () -> count(teams) == 1);
        assertEquals("西湖健步团", rowText(teams, 0, R.id.cycleTitleTV));
        // In walk mode the tab's label reads 我的团队.
        assertTrue(screenText(walk.getWindow().getDecorView()).contains("我的团队"));
    }

    @Test
    public void createGroupWithLogoThenItShowsInMyGroups() throws IOException {
        SimpleBackActivity center = groupCenter(logIn("13800000001", "123456"), R.id.mode_ride);
        assertTrue(clickText(center.getWindow().getDecorView(), "我的车队"));
        RecyclerView mine = list(center, MyCycleGroupFragment.class);
        waitUntil("my groups", () -> count(mine) == 1);
        // The add icon on the first row of my groups opens the create page.
        assertTrue(row(mine, 0).findViewById(R.id.addCycleIV).performClick());
        SimpleBackActivity create = next(SimpleBackActivity.class);
        type(create, R.id.cycleNameET, "夜骑俱乐部");
        type(create, R.id.introductionET, "每周三晚上一起骑");

        // the logo: picked on the device, then uploaded
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The assertion fails only if the pictures directory neither exists nor can be created.
        assertTrue(pictures.isDirectory() || pictures.mkdirs());
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "logo.jpg"))) {
            // Writes a small seven-byte file named logo.jpg so the picker lists a single image.
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        click(create, R.id.addBgIV);
        // The started intent is peeked before next() takes the picker, so the intent that launched
        // it can be passed to receiveResult.
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        ImageGridActivity picker = next(ImageGridActivity.class);
        // Selects the first image in the picker's list by position.
        findList(picker).performItemClick(null, 0, 0);
        assertTrue(clickText(picker.getWindow().getDecorView(), "完成(1/1)"));
        // Delivers the picker's result to the create page as its activity result.
        shadowOf(create).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        NewCycleGroupFragment form = fragment(create, NewCycleGroupFragment.class);
        // imgUrl stays null until the logo upload has answered.
        waitUntil("logo upload", () -> ReflectionHelpers.getField(form, "imgUrl") != null);

        click(create, R.id.confirmBT);
        waitForToast("创建成功！");
        // A successful create shows the toast and finishes the create page.
        assertTrue(create.isFinishing());
        String logo = (String) server.query("SELECT logo FROM fleets WHERE name = ?", "夜骑俱乐部").get(0).get("logo");
        // Fetches the stored logo path over HTTP from the test server's port on 127.0.0.1. A 200
        // response shows the uploaded file is actually served.
        HttpURLConnection image = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + "/" + logo).openConnection();
        assertEquals(200, image.getResponseCode());

        // Selecting the created-teams tab again makes the list show two groups, with the new one
        // first.
        click(center, R.id.myCreatedTeam);
        waitUntil("the new group in my groups", () -> count(mine) == 2);
        assertEquals("夜骑俱乐部", rowText(mine, 0, R.id.cycleTitleTV));
    }

    @Test
    public void groupDetailMembersExitThenJoinIsPending() {
        // a ride of today: the month's mileage is the members' rides of this month
        String month = YearMonth.now().toString();
        // FINAL TABLE around the INSERT makes it return rows, so it can run through query. It adds
        // a ride for user 2 beginning on the first day of this month; for a month of 2030-01 that
        // is "2030-01-01 08:00:00".
        server.query("SELECT id FROM FINAL TABLE (INSERT INTO ride_records (user_id, kind, mileage, begintime) VALUES (2, 'ride', 12.34, ?))",
                month + "-01 08:00:00");
        Object monthMileage = server.query("SELECT CAST(SUM(mileage) AS VARCHAR) AS km FROM ride_records"
                + " WHERE user_id IN (1, 2) AND kind = 'ride' AND LEFT(begintime, 7) = ?", month).get(0).get("km");
        SimpleBackActivity center = groupCenter(logIn("13800000002", "123456"), R.id.mode_ride);
        RecyclerView found = list(center, FindCycleGroupFragment.class);
        waitUntil("riding groups", () -> count(found) == 2);
        SimpleBackActivity detail = openGroup(found, 1, "环湖骑行队");
        // User 2 is already a member, so the detail offers 退出车队 (leave the group).
        assertEquals("退出车队", text(detail, R.id.confirmBT));
        assertEquals(monthMileage + "km", text(detail, R.id.mouthDistanceTV));

        // The first row of the detail's list opens the member list.
        assertTrue(row((RecyclerView) detail.findViewById(R.id.recyclerView), 0).performClick());
        SimpleBackActivity members = next(SimpleBackActivity.class);
        RecyclerView memberList = (RecyclerView) members.findViewById(R.id.recyclerView);
        waitUntil("members", () -> count(memberList) == 2);
        assertEquals("测试用户", rowText(memberList, 0, R.id.titleTV));
        // The members are listed in this order, creator first, then user 2.
        assertEquals("测试用户二", rowText(memberList, 1, R.id.titleTV));

        click(detail, R.id.confirmBT);
        waitForToast("退出车队成功!");
        // Leaving shows its toast and also closes the detail page.
        assertTrue(detail.isFinishing());

        // The group is reopened from the same found list, which now offers 申请加入 (apply to join).
        SimpleBackActivity again = openGroup(found, 1, "环湖骑行队");
        assertEquals("申请加入", text(again, R.id.confirmBT));
        click(again, R.id.confirmBT);
        waitForToast("申请加入成功!");
        waitUntil("pending state", () -> "申请加入中".equals(text(again, R.id.confirmBT)));
        // While the request is pending the button is disabled, and the server stores the state as
        // the same text.
        assertFalse(again.findViewById(R.id.confirmBT).isEnabled());
        assertEquals("申请加入中", server.query("SELECT state FROM fleet_members WHERE fleet_id = 1 AND user_id = 2")
                .get(0).get("state"));
    }

    @Test
    public void captainManagesGroupSettingsDeleteMemberAndDismiss() {
        SimpleBackActivity center = groupCenter(logIn("13800000001", "123456"), R.id.mode_ride);
        RecyclerView found = list(center, FindCycleGroupFragment.class);
        waitUntil("riding groups", () -> count(found) == 2);
        SimpleBackActivity detail = openGroup(found, 1, "环湖骑行队");
        // For the captain the join and leave button is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.confirmBT).getVisibility());
        click(detail, R.id.menuIV);
        SimpleBackActivity manager = next(SimpleBackActivity.class);

        click(manager, R.id.managerSettingTV);
        SimpleBackActivity settings = next(SimpleBackActivity.class);
        // The settings list is counted at once, with no wait: three rows.
        assertEquals(3, count((RecyclerView) settings.findViewById(R.id.recyclerView)));

        // The manager page's view is clicked directly, even though the settings page was started
        // over it.
        click(manager, R.id.deleteTeamTV);
        SimpleBackActivity deleteTeam = next(SimpleBackActivity.class);
        RecyclerView team = (RecyclerView) deleteTeam.findViewById(R.id.recyclerView);
        waitUntil("members", () -> count(team) == 2);
        // Tapping member row 1 removes that member; the list then shrinks to one row and the
        // fleet_members row for user 2 is gone.
        assertTrue(row(team, 1).performClick());
        waitForToast("删除成功！");
        waitUntil("member removed", () -> count(team) == 1);
        assertTrue(server.query("SELECT id FROM fleet_members WHERE fleet_id = 1 AND user_id = 2").isEmpty());

        click(manager, R.id.deleteGroupTV);
        // The delete confirmation is cast to the support AlertDialog imported here, and its
        // positive button is pressed.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        // Dismissing the group closes both the manager page and the group's detail page, and
        // deletes fleet 1 from the server.
        waitUntil("manager and detail closed", () -> manager.isFinishing() && detail.isFinishing());
        assertTrue(server.query("SELECT id FROM fleets WHERE id = 1").isEmpty());
    }

    @Test
    public void noticeApprovesPendingRequestAndMemberAppears() {
        // The mode is picked here by hand rather than through groupCenter, because the test needs
        // the user center itself to open the notice list.
        ModeSelectActivity modeSelect = logIn("13800000002", "123456");
        click(modeSelect, R.id.mode_ride);
        click(modeSelect, R.id.tv_confirm);
        click(next(MainActivity.class), R.id.userTV);
        SimpleBackActivity userCenter = next(SimpleBackActivity.class);
        click(userCenter, R.id.userMsgIV);
        SimpleBackActivity notice = next(SimpleBackActivity.class);
        RecyclerView requests = (RecyclerView) notice.findViewById(R.id.recyclerView);
        // User 2 has one pending request, sent by 测试用户.
        waitUntil("pending request", () -> count(requests) == 1);
        assertEquals("测试用户", rowText(requests, 0, R.id.titleTV));
        assertEquals("同意", rowText(requests, 0, R.id.agreeTV));
        // Tapping the request row approves it; the list then empties.
        assertTrue(row(requests, 0).performClick());
        waitForToast("已同意加入");
        waitUntil("request handled", () -> count(requests) == 0);

        // CYCLE_CENTER is opened from the same user center page.
        SimpleBackActivity center = openPage(userCenter, SimpleBackPage.CYCLE_CENTER);
        RecyclerView found = list(center, FindCycleGroupFragment.class);
        waitUntil("riding groups", () -> count(found) == 2);
        SimpleBackActivity detail = openGroup(found, 0, "山地飞驰车队");
        assertTrue(row((RecyclerView) detail.findViewById(R.id.recyclerView), 0).performClick());
        RecyclerView members = (RecyclerView) next(SimpleBackActivity.class).findViewById(R.id.recyclerView);
        waitUntil("members", () -> count(members) == 2);
        // The approved user now appears as the second member of 山地飞驰车队.
        assertEquals("测试用户", rowText(members, 1, R.id.titleTV));
    }

    // ---------------------------------------------------------------- helpers

    /** Picks the mode, opens the user center from home and CYCLE_CENTER from there. */
    private static SimpleBackActivity groupCenter(ModeSelectActivity modeSelect, int mode) {
        // Picks the mode on the given ModeSelectActivity and takes the home screen through the
        // shared home helper.
        MainActivity main = home(modeSelect, mode);
        click(main, R.id.userTV);
        SimpleBackActivity userCenter = next(SimpleBackActivity.class);
        return openPage(userCenter, SimpleBackPage.CYCLE_CENTER);
    }

    /** Touches a group in the list, as a finger does on the whole screen, and waits for its detail page. */
    private static SimpleBackActivity openGroup(RecyclerView groups, int position, String name) {
        // Waits until the adapter position has a bound view holder, since a row that is not laid
        // out has none.
        waitUntil("the rows laid out", () -> groups.findViewHolderForAdapterPosition(position) != null);
        View row = groups.findViewHolderForAdapterPosition(position).itemView;
        Rect shown = new Rect();
        // getGlobalVisibleRect returns false when no part of the row is on screen, and then the
        // assertion fails.
        assertTrue(row.getGlobalVisibleRect(shown));
        float x = shown.exactCenterX(), y = shown.exactCenterY();
        long now = SystemClock.uptimeMillis();
        View screen = row.getRootView();
        // A down and an up at the same centre point, 50 ms apart, sent from the root view, so the
        // touch travels through the view tree to whichever view handles it there.
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // waitForNextActivity runs before next(), so the detail activity has been started before
        // it is taken.
        waitForNextActivity();
        SimpleBackActivity detail = next(SimpleBackActivity.class);
        // The detail counts as loaded only once groupNameTV shows the expected name.
        waitUntil("group detail", () -> name.equals(text(detail, R.id.groupNameTV)));
        return detail;
    }

    private static <T extends Fragment> T fragment(SimpleBackActivity a, Class<T> type) {
        // Returns the first attached fragment of the given type, and throws AssertionError if none
        // is found.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static RecyclerView list(SimpleBackActivity a, Class<? extends Fragment> tab) {
        // The tab's list is looked up inside that fragment's view, since the activity may hold
        // several recyclerViews.
        return (RecyclerView) fragment(a, tab).getView().findViewById(R.id.recyclerView);
    }

    private static int count(RecyclerView list) {
        // Counts the items the adapter holds, not the rows laid out, so rows that are off screen
        // still count.
        return ((BaseRecycleAdapter) list.getAdapter()).getCount();
    }

    private static String rowText(RecyclerView list, int position, int id) {
        // Reads a TextView from the laid-out row at this position.
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** Clicks the shown view whose text is exactly this (a tab title, a button). */
    private static boolean clickText(View view, String text) {
        // A view that is not visible is skipped together with all its children, so a tab title on
        // a hidden page is never clicked.
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            // The first match in depth-first order wins, and performClick's result is passed back.
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (clickText(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static ListView findList(Activity a) {
        // Only the direct children of the content root's first child are searched, and the first
        // ListView among them is returned.
        ViewGroup root = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof ListView) return (ListView) root.getChildAt(i);
        }
        throw new AssertionError("no image list");
    }

    /**
     * Sets the text directly, which runs any TextWatchers but sends no key events.
     */
    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }
}
