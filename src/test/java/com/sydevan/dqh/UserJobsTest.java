/*
 * Drives the signed-in user's own pages through Robolectric, one test per journey. Each test
 * starts with myPage, which logs in with a seeded mobile, enters home in a mode and taps its "my"
 * entry; it then checks the screen text and which SimpleBackPage each tapped view starts. Writes
 * are checked twice: once by querying the users table through server, and once by reopening the
 * edit page from the same center activity. The private helpers at the end are shared by the tests:
 * assertOpens checks one navigation, while input and pickPicture answer the dialogs and the image
 * picker that the edit pages open.
 */
package com.sydevan.dqh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.lzy.imagepicker.ui.ImageGridActivity;
import com.sydevan.dqh.common.SimpleBackPage;
import com.sydevan.dqh.mvp.ui.activity.MainActivity;
import com.sydevan.dqh.mvp.ui.activity.SimpleBackActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

/** The user's own pages J16-J19 and J21, each from the home screen's "my" entry. */
public class UserJobsTest extends AppTestSupport {

    @Test
    public void userCenterShowsProfileAndTilesOpenTheirPages() {
        // This test reaches the page in ride mode and expects tiles, while the next test uses walk
        // mode and expects stats and entry rows instead.
        SimpleBackActivity center = myPage("13800000002", R.id.mode_ride);
        // In the expected text each value comes before its label, one per line in screen order (1
        // level, 500 points, 36.50 km).
        waitUntil("profile", () -> text(center).contains("测试用户二\n编辑资料\n1\n等级\n500\n积分\n36.50\n里程(km)"));
        // RecyclerView has child views only for items it has laid out, so the list must be laid
        // out before getChildAt is used below.
        RecyclerView tiles = layOut(center.findViewById(R.id.list));
        SimpleBackPage[] pages = {SimpleBackPage.CYCLE_RECORD, SimpleBackPage.MY_ACTIVITY, SimpleBackPage.POST_MALL,
                SimpleBackPage.COUPON_CENTER, SimpleBackPage.CONSUME_RECORD, SimpleBackPage.CYCLE_CENTER, SimpleBackPage.RENT_CAR};
        // Matching the count catches extra or missing tiles, which the loop alone would not
        // notice.
        assertEquals(pages.length, tiles.getAdapter().getItemCount());
        for (int i = 0; i < pages.length; i++) assertOpens(tiles.getChildAt(i), pages[i]);
        assertOpens(center.findViewById(R.id.settingIV), SimpleBackPage.SETTING);
        assertOpens(center.findViewById(R.id.userMsgIV), SimpleBackPage.NOTICE);
        assertOpens(center.findViewById(R.id.bitCodeIV), SimpleBackPage.MY_BIT_CODE);
        assertOpens(center.findViewById(R.id.editUserMsgTV), SimpleBackPage.USER_MESSAGE);
    }

    @Test
    public void myPageShowsStatsAndEntriesOpenTheirPages() {
        SimpleBackActivity my = myPage("13800000002", R.id.mode_walk);
        // The points line serves as the sign that the stats have loaded, and the rest of the text
        // is read once afterwards.
        waitUntil("stats", () -> text(my).contains("积分：500"));
        // Laid out so that the entry rows exist as views before the screen text is read.
        layOut(my.findViewById(R.id.list));
        String shown = text(my);
        assertTrue(shown, shown.contains("测试用户二"));
        assertTrue(shown, shown.contains("总公里\n36.50\n千米"));
        assertTrue(shown, shown.contains("总时长\n438\n分钟"));
        // The expected figures agree with each other: 36.50 km in 438 minutes is 36.50 × 60 / 438
        // = 5.00 km/h.
        assertTrue(shown, shown.contains("平均时速\n5.00\nkm/h"));
        assertTrue(shown, shown.contains("获得勋章\n3\n枚"));
        assertOpens(my.findViewById(R.id.tv_team), SimpleBackPage.CYCLE_CENTER);
        assertOpens(my.findViewById(R.id.tv_record), SimpleBackPage.WALK_RECORD);
        assertOpens(my.findViewById(R.id.tv_game), SimpleBackPage.MY_GAME);
        assertOpens(my.findViewById(R.id.tv_reward), SimpleBackPage.ACHIEVEMENT_LIST);
        assertOpens(my.findViewById(R.id.settingIV), SimpleBackPage.SETTING);
        assertOpens(my.findViewById(R.id.userMsgIV), SimpleBackPage.NOTICE);
        assertOpens(my.findViewById(R.id.iv_edit), SimpleBackPage.USER_MESSAGE);
    }

    @Test
    public void editProfileWithNewAvatarIsSavedAndShownAgain() {
        SimpleBackActivity center = myPage("13800000001", R.id.mode_ride);
        click(center, R.id.editUserMsgTV);
        SimpleBackActivity msg = next(SimpleBackActivity.class);
        waitUntil("profile", () -> text(msg).contains("测试用户"));
        click(msg, R.id.userNameTV);
        input("骑行达人");
        click(msg, R.id.userSignTV);
        input("天天骑车");
        click(msg, R.id.weightET);
        input("65.5");
        click(msg, R.id.genderET);
        // The gender field opens a list dialog, and item 0 is chosen; the checks below expect it
        // stored as sex "1" and shown as 男.
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        choices.performItemClick(null, 0, 0);
        // The avatar goes through the image picker, so the save sends an uploaded path, which is
        // checked below to start with upload/.
        pickPicture(msg, R.id.userAvatarTV);
        click(msg, R.id.saveBT);
        waitForToast("修改成功");

        // Reading the users table directly means the check does not depend on what the app
        // displays.
        Map<String, Object> u = server.query("SELECT * FROM users WHERE mobile = ?", "13800000001").get(0);
        assertEquals("骑行达人", u.get("user_name"));
        assertEquals("天天骑车", u.get("sign"));
        assertEquals("1", u.get("sex"));
        // Typed as 65.5, the weight is expected back with two decimals.
        assertEquals("65.50", u.get("weight"));
        assertTrue(String.valueOf(u.get("img")).startsWith("upload/"));
        // Opened again, the page shows what the server keeps; saving it unchanged keeps the gender.
        click(center, R.id.editUserMsgTV);
        SimpleBackActivity again = next(SimpleBackActivity.class);
        waitUntil("saved profile", () -> text(again).contains("骑行达人\n个性签名\n天天骑车\n性别\n男\n体重(kg)\n65.50"));
        // Clears the toasts seen so far, so the wait below needs a new success toast rather than
        // matching the one from the first save.
        ShadowToast.reset();
        click(again, R.id.saveBT);
        waitForToast("修改成功");
        assertEquals("1", server.query("SELECT sex FROM users WHERE mobile = ?", "13800000001").get(0).get("sex"));
    }

    @Test
    public void idCardIsUploadedAndShownWhenBound() {
        SimpleBackActivity center = myPage("13800000001", R.id.mode_ride);
        click(center, R.id.editUserMsgTV);
        SimpleBackActivity msg = next(SimpleBackActivity.class);
        waitUntil("unbound", () -> text(msg).contains("未绑定"));
        // Tapping the ID field opens the card page as a new SimpleBackActivity.
        click(msg, R.id.idCodeET);
        SimpleBackActivity idCard = next(SimpleBackActivity.class);
        pickPicture(idCard, R.id.addBgIV);
        type(idCard, R.id.nameET, "张三");
        type(idCard, R.id.idCodeET, "110101199003071234");
        click(idCard, R.id.confirmBT);
        waitForToast("提交成功");
        // A successful submit closes the card page.
        assertTrue(idCard.isFinishing());
        Map<String, Object> u = server.query("SELECT * FROM users WHERE mobile = ?", "13800000001").get(0);
        assertEquals("110101199003071234", u.get("idcard"));
        assertTrue(String.valueOf(u.get("cardimg")).startsWith("upload/"));

        click(center, R.id.editUserMsgTV);
        SimpleBackActivity again = next(SimpleBackActivity.class);
        waitUntil("bound", () -> text(again).contains("已绑定"));
        // Once the card is bound, the same field opens a page that shows the stored name and
        // number.
        click(again, R.id.idCodeET);
        SimpleBackActivity bound = next(SimpleBackActivity.class);
        waitUntil("bound details", () -> text(bound).contains("张三\n110101199003071234"));
    }

    @Test
    public void settingsShowVersionAndRowsOpenTheirPages() {
        SimpleBackActivity center = myPage("13800000001", R.id.mode_ride);
        click(center, R.id.settingIV);
        SimpleBackActivity setting = next(SimpleBackActivity.class);
        assertOpens(setting.findViewById(R.id.cycleSettingTV), SimpleBackPage.CYCLE_SETTING);
        assertOpens(setting.findViewById(R.id.editPwdTV), SimpleBackPage.EDIT_PASSWORD);
        // The about row is clicked rather than passed to assertOpens because the text of its page
        // is read.
        click(setting, R.id.aboutTV);
        SimpleBackActivity about = next(SimpleBackActivity.class);
        assertTrue(text(about), text(about).contains("当前版本：V1.0"));
    }

    /** Logs in, picks the mode, opens home and taps its "my" entry. */
    private static SimpleBackActivity myPage(String mobile, int mode) {
        MainActivity home = home(logIn(mobile, "123456"), mode);
        click(home, R.id.userTV);
        return next(SimpleBackActivity.class);
    }

    private static String text(Activity a) {
        // Reading from the decor view searches the whole window, not only the content area.
        return screenText(a.getWindow().getDecorView());
    }

    private static void assertOpens(View view, SimpleBackPage page) {
        // performClick returns true only when a click listener ran, so a view with no handler
        // fails here.
        assertTrue(view.performClick());
        // Robolectric hands back the oldest unread started intent and removes it, so starts must
        // be consumed in the order they were made.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SimpleBackActivity.class.getName(), intent.getComponent().getClassName());
        // The page travels as an int extra under BUNDLE_KEY_PAGE, with -1 when it is absent;
        // getPageByValue maps it back so the names can be compared.
        assertEquals(page.name(), SimpleBackPage.getPageByValue(intent.getIntExtra("BUNDLE_KEY_PAGE", -1)).name());
    }

    /** Types into the open input dialog and confirms it. */
    private static void input(String value) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class).setText(value);
        // The positive button confirms the dialog once the value has been set.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Taps the view that opens the image picker, picks a photo from the device and hands it back. */
    private static void pickPicture(Activity page, int id) {
        // The picker needs a picture on the device, so a small file is written into the public
        // pictures folder, and mkdirs creates that folder in case it does not exist yet.
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "photo.jpg");
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        } catch (IOException e) {
            // A failed write fails the test at once instead of reaching the picker with no image.
            throw new AssertionError(e);
        }
        click(page, id);
        // The page starts the picker for a result; taking that request here gives the intent used
        // to build the picker.
        ShadowActivity.IntentForResult request = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(ImageGridActivity.class.getName(), request.intent.getComponent().getClassName());
        // Built from the request's intent so the picker receives the extras the page sent.
        ImageGridActivity picker = Robolectric.buildActivity(ImageGridActivity.class, request.intent).setup().get();
        ListView images = find(picker.getWindow().getDecorView(), ListView.class);
        // Selects the first listed image; the click on the Button that find returns then confirms
        // the choice.
        images.performItemClick(null, 0, 0);
        find(picker.getWindow().getDecorView(), Button.class).performClick();
        // Hands the picker's result code and data back to the page as the answer to its request.
        shadowOf(page).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }
}
