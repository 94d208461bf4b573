/*
 * Drives the coupon, event, shop, post station, payment and rental screens from the app's start.
 * Each test logs a user in through the launcher, picks ride mode and reaches a page by tapping the
 * views a user would. It then checks both what the screen shows and what the backend's database
 * holds, through server.query. The private helpers chain into one path: fromHome, then
 * fromUserCenter or signPage, then signPageWithFirstSlotAndPackage and eventOrderPayment. Each
 * returns the SimpleBackActivity it ends on so the next step can continue from it. Every step that
 * depends on a network reply goes through waitUntil or waitForToast, since replies arrive off the
 * main looper.
 */
package com.sydevan.dqh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.galdevex.libs.base.BaseRecycleAdapter;
import com.galdevex.libs.widget.LoadProgress;
import androidx.test.platform.app.InstrumentationRegistry;

import com.sydevan.dqh.entity.ActivityDetailReadEntity;
import com.sydevan.dqh.mvp.ui.activity.ConsumeDetailActivity;
import com.sydevan.dqh.mvp.ui.activity.MainActivity;
import com.sydevan.dqh.mvp.ui.activity.SimpleBackActivity;

import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Coupons, events, shop, stations, payment and rental jobs (J20, J27-J36), from the app's start. */
public class CommerceJobsTest extends AppTestSupport {

    @Test
    public void eventsListDetailLikeComment() {
        SimpleBackActivity center = fromHome("13800000001", R.id.activityTV);
        RecyclerView list = listWithRows(center, 2);
        clickRow(list, 0);
        SimpleBackActivity detail = next(SimpleBackActivity.class);
        // The detail loads asynchronously, so the test waits for the event title before checking
        // that the comment text is on the same screen.
        waitUntil("detail", () -> screenText(detail.getWindow().getDecorView()).contains("环西湖骑行"));
        assertTrue(screenText(detail.getWindow().getDecorView()).contains("风景很好，推荐！"));

        // The like control toggles. The first tap must add exactly one activity_likes row for
        // event 1 and the second must remove it, each checked only after its toast shows the
        // server has answered.
        click(detail, R.id.zanLL);
        waitForToast("点赞成功！");
        assertEquals(1, server.query("SELECT * FROM activity_likes WHERE FActiviteID = 1").size());
        click(detail, R.id.zanLL);
        waitForToast("取消点赞成功！");
        assertEquals(0, server.query("SELECT * FROM activity_likes WHERE FActiviteID = 1").size());

        // The comment must be stored under user_id 1, the id the query expects for the first
        // mobile number.
        type(detail, R.id.commitET, "一起来骑车");
        click(detail, R.id.submitBT);
        waitForToast("提交成功！");
        assertEquals(1, server.query("SELECT * FROM activity_comments WHERE FContent = '一起来骑车' AND user_id = 1").size());

        click(detail, R.id.shareTV);
        // The share sheet is the latest dialog, and tapping a target on it must dismiss it.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.qqTV).performClick();
        assertTrue(!sheet.isShowing());
        // Reads the page fragment's private entity field to check the share link it received. The
        // expected link is built from server.getPort(), so it must follow the backend address the
        // app was pointed at.
        ActivityDetailReadEntity shared = ReflectionHelpers.getField(detail.getSupportFragmentManager().findFragmentById(R.id.container), "entity");
        assertEquals("http://127.0.0.1:" + server.getPort() + "/share.aspx?activity=1", shared.getShare_url());

        // Confirming the contact dialog must start an activity whose data is the event's phone
        // number as a tel: URI.
        click(detail, R.id.relateTV);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForNextActivity();
        assertEquals("tel:0571-88886666", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void signUpForEventWithSlotPackageCountCouponAndPoints() {
        SimpleBackActivity sign = signPageWithFirstSlotAndPackage("13800000002");
        // Two places at 50.00 each give ￥100.00. With coupon 1 and 300 points the total discount
        // must read 13.00, so the stored order has FNum 2, FIntegral 300 and FTotalPrice 87, which
        // is 100 − 13.
        click(sign, R.id.addIV);
        assertEquals("￥100.00", text(sign, R.id.priceTV));

        // The picker must list exactly one usable coupon for this sign-up. Picking it and
        // submitting returns to the sign page, which then shows the chosen state.
        click(sign, R.id.couponLL);
        SimpleBackActivity picker = next(SimpleBackActivity.class);
        RecyclerView coupons = listWithRows(picker, 1);
        assertEquals(1, rows(coupons));
        clickRow(coupons, 0);
        click(picker, R.id.submitBT);

        // Points are applied with the integral button after the amount is typed, and the discount
        // text is waited on rather than read at once.
        type(sign, R.id.raceET, "300");
        click(sign, R.id.integralBT);
        waitUntil("discount", () -> text(sign, R.id.couponAllTV).equals("总优惠金额：13.00"));
        assertEquals("已选择", text(sign, R.id.couponTV));

        click(sign, R.id.signBT);
        waitForNextActivity();
        SimpleBackActivity pay = next(SimpleBackActivity.class);
        waitUntil("amount", () -> text(pay, R.id.amtTV).equals("87.00"));
        assertEquals(1, server.query("SELECT * FROM orders WHERE user_id = 2 AND ordertype = '2' AND FStatus = '0'"
                + " AND FNum = 2 AND FIntegral = 300 AND FCardTicketId = 1 AND FTotalPrice = 87").size());
    }

    @Test
    public void choosingAnotherPackageDropsTheChosenCoupon() {
        // Choosing the second package after a coupon must clear the coupon. The second tag shows
        // its own stock, the order is stored against package 102 with FCardTicketId 0, and the
        // amount is the undiscounted 90.00.
        SimpleBackActivity sign = signPageWithFirstSlotAndPackage("13800000002");
        click(sign, R.id.couponLL);
        SimpleBackActivity picker = next(SimpleBackActivity.class);
        clickRow(listWithRows(picker, 1), 0);
        click(picker, R.id.submitBT);

        ((TagFlowLayout) sign.findViewById(R.id.tagTypeFL)).getChildAt(1).performClick();
        waitUntil("stock", () -> text(sign, R.id.stockTV).equals("库存5件"));
        click(sign, R.id.signBT);
        waitForNextActivity();
        SimpleBackActivity pay = next(SimpleBackActivity.class);
        waitUntil("amount", () -> text(pay, R.id.amtTV).equals("90.00"));
        assertEquals(1, server.query("SELECT * FROM orders WHERE user_id = 2 AND ordertype = '2' AND FStatus = '0'"
                + " AND FActivityNumberID = 102 AND FCardTicketId = 0").size());
    }

    @Test
    public void payEventOrderByAlipayThenSeeOrderDetail() {
        // Buying without a payment method must only warn. After Alipay is chosen, setNextResult
        // makes the next PayTask call report 9000, which must count as success: the payment page
        // finishes, a success page shows 50.00 and the order's FStatus becomes "1".
        SimpleBackActivity pay = eventOrderPayment("13800000001");
        click(pay, R.id.buyBT);
        waitForToast("请选择支付方式！");
        click(pay, R.id.aliPayIV);
        PayTask.setNextResult("9000");
        click(pay, R.id.buyBT);
        waitForToast("支付成功！");
        waitForNextActivity();
        SimpleBackActivity success = next(SimpleBackActivity.class);
        assertTrue(pay.isFinishing());
        assertTrue(screenText(success.getWindow().getDecorView()).contains("50.00"));
        assertEquals("1", server.query("SELECT FStatus FROM orders WHERE user_id = 1").get(0).get("FStatus"));

        // The success page links to the order detail, which must show the event's place once it
        // loads.
        click(success, R.id.viewOrderDetailBtn);
        SimpleBackActivity detail = next(SimpleBackActivity.class);
        waitUntil("order detail", () -> screenText(detail.getWindow().getDecorView()).contains("杭州西湖断桥"));
    }

    @Test
    public void unpaidOrderIsCancelledOnBack() {
        // This test sets no PayTask result and expects the failure toast with the order still at
        // FStatus "0". Backing out and confirming the dialog must then cancel the order, FStatus
        // "2".
        SimpleBackActivity pay = eventOrderPayment("13800000001");
        click(pay, R.id.aliPayIV);
        click(pay, R.id.buyBT);
        waitUntil("Alipay answer", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("支付失败"));
        assertEquals("0", server.query("SELECT FStatus FROM orders WHERE user_id = 1").get(0).get("FStatus"));

        pay.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("payment page to close", pay::isFinishing);
        assertEquals("2", server.query("SELECT FStatus FROM orders WHERE user_id = 1").get(0).get("FStatus"));
    }

    @Test
    public void myEventsTabsDetailWithCodeThenRefund() {
        // Tile 1 of the user center; its first list must hold exactly one paid order for user 2.
        // That order's detail shows the code image and a refund button. Confirming the refund must
        // set FStatus to "3", with a toast naming the refunded 90.00.
        SimpleBackActivity mine = fromUserCenter("13800000002", 1);
        RecyclerView paid = listWithRows(mine, 1);
        assertEquals(1, rows(paid));
        clickRow(paid, 0);
        SimpleBackActivity detail = next(SimpleBackActivity.class);
        waitUntil("order detail", () -> screenText(detail.getWindow().getDecorView()).contains("双人套餐"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.twoCodeIV).getVisibility());

        click(detail, R.id.drawbackBT);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("退款成功，90.00元将退回原支付账户");
        assertEquals("3", server.query("SELECT FStatus FROM orders WHERE user_id = 2 AND item_id = 1 AND ordertype = '2'").get(0).get("FStatus"));
    }

    @Test
    public void buyGoodsWithCouponFromTheShop() {
        // Tile 2 opens the shop, whose first list needs three rows. The goods sheet prices two
        // units at ￥60.00 and coupon 2 takes 5.00 off. So the stored order has FNum 2 and the
        // payment page shows 55.00, which is 60 − 5.
        SimpleBackActivity mall = fromUserCenter("13800000001", 2);
        clickRow(listWithRows(mall, 3), 0);
        ConsumeDetailActivity goods = next(ConsumeDetailActivity.class);
        waitUntil("goods", () -> text(goods, R.id.titleTV).equals("骑行水壶"));
        assertEquals("库存：20", text(goods, R.id.addressTV));

        click(goods, R.id.submitBT);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.addIV).performClick();
        assertEquals("￥60.00", ((TextView) sheet.findViewById(R.id.priceTV)).getText().toString());
        sheet.findViewById(R.id.couponLL).performClick();
        SimpleBackActivity picker = next(SimpleBackActivity.class);
        clickRow(listWithRows(picker, 1), 0);
        click(picker, R.id.submitBT);
        // Resumes the goods page by hand so its resume step runs after the picker closes. The
        // sheet's discount line is waited on only after this.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(goods);
        waitUntil("discount", () -> ((TextView) sheet.findViewById(R.id.couponAllTV)).getText().toString().equals("优惠金额：5.00"));

        sheet.findViewById(R.id.signBT).performClick();
        waitForNextActivity();
        SimpleBackActivity pay = next(SimpleBackActivity.class);
        waitUntil("amount", () -> text(pay, R.id.amtTV).equals("55.00"));
        assertEquals(1, server.query("SELECT * FROM orders WHERE user_id = 1 AND ordertype = '1' AND FNum = 2 AND FCardTicketId = 2").size());

        click(pay, R.id.aliPayIV);
        PayTask.setNextResult("9000");
        click(pay, R.id.buyBT);
        waitForToast("支付成功！");
        waitForNextActivity();
        next(SimpleBackActivity.class);
        // back on the goods page, no loading dialog covers it
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The dialog's context is a wrapper, so its base context is compared with the goods
            // activity. Dialogs built on other contexts, and ones already hidden, pass.
            assertTrue(!(dialog instanceof LoadProgress) || ((ContextWrapper) dialog.getContext()).getBaseContext() != goods || !dialog.isShowing());
        }
    }

    @Test
    public void consumeRecordsDetailThenRefund() {
        // Tile 4 lists consume records. Refunding the single paid record must hide the refund
        // button, and goods 1's stock must then read 22.
        SimpleBackActivity records = fromUserCenter("13800000002", 4);
        RecyclerView paid = listWithRows(records, 1);
        assertEquals(1, rows(paid));
        clickRow(paid, 0);
        SimpleBackActivity detail = next(SimpleBackActivity.class);
        waitUntil("order detail", () -> text(detail, R.id.consumeTitleTV).equals("骑行水壶"));
        assertTrue(screenText(detail.getWindow().getDecorView()).contains("西湖驿站"));

        click(detail, R.id.drawbackBT);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("退款成功，60.00元将退回原支付账户");
        waitUntil("refunded", () -> detail.findViewById(R.id.drawbackBT).getVisibility() == View.GONE);
        assertEquals(22, server.query("SELECT FStock FROM store_goods WHERE FStoreGoodsId = 1").get(0).get("FStock"));
    }

    @Test
    public void postStationsDetailAndCall() {
        // Tile 2 again, this time taking the first list with at least two rows and pinning it to
        // exactly two. A longer list found first in the view tree would fail the count.
        SimpleBackActivity mall = fromUserCenter("13800000001", 2);
        RecyclerView stations = listWithRows(mall, 2);
        assertEquals(2, rows(stations));
        clickRow(stations, 0);
        SimpleBackActivity detail = next(SimpleBackActivity.class);
        waitUntil("station detail", () -> text(detail, R.id.postDescTV).equals("西湖边的骑行补给站"));
        assertEquals("提供饮水、打气、单车维修", text(detail, R.id.postServiceTV).trim());

        // The second station's phone is tapped on the shop list, which stays laid out from
        // clickRow while the detail page is on top. The confirmed dialog must start ACTION_DIAL
        // with that station's number.
        stations.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.phoneTV).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForNextActivity();
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:0571-88880002", call.getDataString());
    }

    @Test
    public void couponCenterDetailAndShare() {
        // Tile 3 opens the coupon center. Two usable coupons are expected, the first showing its
        // rule and end date, and its share sheet must close once a target is tapped.
        SimpleBackActivity center = fromUserCenter("13800000001", 3);
        RecyclerView usable = listWithRows(center, 2);
        assertEquals(2, rows(usable));
        clickRow(usable, 0);
        SimpleBackActivity detail = next(SimpleBackActivity.class);
        waitUntil("coupon detail", () -> text(detail, R.id.couponTV).equals("满50元减10元"));
        assertEquals("2027-12-31", text(detail, R.id.couponTimeTV));

        click(detail, R.id.shareBT);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.wxTV).performClick();
        assertTrue(!sheet.isShowing());
    }

    @Test
    public void pickCouponForScannedOrderRepricesPayment() {
        // The picker offers one coupon for the 45.00 scanned order. Pausing and resuming the
        // payment page runs its resume step, after which the total discount must read 8.00.
        SimpleBackActivity pay = scannedOrderPayment("13800000002");
        click(pay, R.id.couponLL);
        SimpleBackActivity picker = next(SimpleBackActivity.class);
        RecyclerView coupons = listWithRows(picker, 1);
        assertEquals(1, rows(coupons));
        clickRow(coupons, 0);
        click(picker, R.id.submitBT);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(pay);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(pay);
        waitUntil("discount", () -> text(pay, R.id.couponTV).equals("总优惠金额：8.00"));
    }

    @Test
    public void myCodeFindsScannedOrderPaidWithPoints() {
        // 500 points take 5.00 off 45.00. So the paid scanned order is stored with FIntegral 500
        // and FTotalPrice 40, and user 2's point balance must fall to 0.
        SimpleBackActivity pay = scannedOrderPayment("13800000002");
        type(pay, R.id.raceET, "500");
        click(pay, R.id.integralBT);
        waitUntil("discount", () -> text(pay, R.id.couponTV).equals("总优惠金额：5.00"));
        click(pay, R.id.aliPayIV);
        PayTask.setNextResult("9000");
        click(pay, R.id.buyBT);
        waitForToast("支付成功！");
        waitUntil("payment page to close", pay::isFinishing);
        assertEquals(1, server.query("SELECT * FROM orders WHERE ordertype = '3' AND FStatus = '1' AND FIntegral = 500 AND FTotalPrice = 40").size());
        assertEquals(0, server.query("SELECT integral FROM users WHERE id = 2").get(0).get("integral"));
    }

    @Test
    public void carRentalRecordsAndDetail() {
        // Tile 6 lists two rentals; the second one's detail shows fee 15.00, the rental time and
        // the ￥199.00 deposit.
        SimpleBackActivity rentals = fromUserCenter("13800000001", 6);
        RecyclerView list = listWithRows(rentals, 2);
        assertEquals(2, rows(list));
        clickRow(list, 1);
        SimpleBackActivity detail = next(SimpleBackActivity.class);
        waitUntil("rental detail", () -> text(detail, R.id.rentFeeTV).equals("15.00"));
        assertEquals("租车时间：2小时30分", text(detail, R.id.rendTimeTV));
        assertEquals("￥199.00", text(detail, R.id.yaRentTV));
    }

    // ---------------------------------------------------------------- helpers

    /** User center → my code: the code shows with the deposit, and polling opens the payment of the order a station makes then. */
    private static SimpleBackActivity scannedOrderPayment(String mobile) {
        // the seeded order is held back until the code shows
        Map<String, Object> order = server.query("SELECT * FROM OLD TABLE (DELETE FROM orders WHERE ordertype = '3')").get(0);
        // The deleted row keeps its user_id and title for the insert below; get(0) throws if no
        // order of type '3' existed.
        SimpleBackActivity userCenter = fromHome(mobile, R.id.userTV);
        click(userCenter, R.id.bitCodeIV);
        SimpleBackActivity code = next(SimpleBackActivity.class);
        waitUntil("deposit", () -> text(code, R.id.userAmtTV).equals("押金0.00元"));
        // Idles the looper for over a second so the code page polls while no order exists; the
        // assertion after it checks that the poll started nothing.
        long firstPoll = System.currentTimeMillis() + 1000;
        waitUntil("the first poll", () -> System.currentTimeMillis() > firstPoll);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null);
        // Re-inserts the order for the same user and title at 45.00 and unpaid (FStatus '0');
        // FINAL TABLE makes the insert return its generated orderid.
        server.query("SELECT orderid FROM FINAL TABLE (INSERT INTO orders (ordertype, user_id, title, FNum, FUnitPrice, FAmount, FTotalPrice, FStatus)"
                + " VALUES ('3', ?, ?, 1, 45.00, 45.00, 45.00, '0'))", order.get("user_id"), order.get("title"));
        waitForNextActivity();
        SimpleBackActivity pay = next(SimpleBackActivity.class);
        waitUntil("amount", () -> text(pay, R.id.amtTV).equals("45.00"));
        // The points row must be visible on this payment page, because the points test types into
        // it.
        assertEquals(View.VISIBLE, pay.findViewById(R.id.integralLL).getVisibility());
        return pay;
    }

    /** Logs in, picks ride mode, opens the user center from home and taps one of its tiles. */
    private static SimpleBackActivity fromUserCenter(String mobile, int tile) {
        SimpleBackActivity userCenter = fromHome(mobile, R.id.userTV);
        // The user center must show seven tiles. tile is a 0-based row position, and callers pass
        // 1 to 6.
        clickRow(listWithRows(userCenter, 7), tile);
        return next(SimpleBackActivity.class);
    }

    /** Signs up for one place of the first event and returns the payment page that opens. */
    private static SimpleBackActivity eventOrderPayment(String mobile) {
        SimpleBackActivity sign = signPageWithFirstSlotAndPackage(mobile);
        click(sign, R.id.signBT);
        waitForNextActivity();
        SimpleBackActivity pay = next(SimpleBackActivity.class);
        // 50.00 is the price of the one place this signs up for.
        waitUntil("amount", () -> text(pay, R.id.amtTV).equals("50.00"));
        return pay;
    }

    /** The sign-up page with the first slot and package chosen, once their stock shows. */
    private static SimpleBackActivity signPageWithFirstSlotAndPackage(String mobile) {
        SimpleBackActivity sign = signPage(mobile);
        ((TagFlowLayout) sign.findViewById(R.id.tagFL)).getChildAt(0).performClick();
        ((TagFlowLayout) sign.findViewById(R.id.tagTypeFL)).getChildAt(0).performClick();
        // The first package's stock text must read 10, which confirms both tag taps took effect.
        waitUntil("stock", () -> text(sign, R.id.stockTV).equals("库存10件"));
        return sign;
    }

    /** Home → events → the first event → sign up. */
    private static SimpleBackActivity signPage(String mobile) {
        SimpleBackActivity center = fromHome(mobile, R.id.activityTV);
        // The event list needs two rows, and the first is the event whose title is waited on.
        clickRow(listWithRows(center, 2), 0);
        SimpleBackActivity detail = next(SimpleBackActivity.class);
        waitUntil("detail", () -> screenText(detail.getWindow().getDecorView()).contains("环西湖骑行"));
        click(detail, R.id.signTV);
        return next(SimpleBackActivity.class);
    }

    /** Logs in, picks ride mode, and taps a home screen entry that opens a page. */
    private static SimpleBackActivity fromHome(String mobile, int entry) {
        // Every test user logs in with the same password, 123456.
        MainActivity home = home(logIn(mobile, "123456"), R.id.mode_ride);
        click(home, entry);
        return next(SimpleBackActivity.class);
    }

    /** Waits until a list on the screen shows that many rows and returns it. */
    private static RecyclerView listWithRows(Activity a, int rows) {
        // A one-element array carries the match out of the lambda, which can capture only
        // effectively final locals.
        RecyclerView[] found = new RecyclerView[1];
        waitUntil(rows + " rows", () -> {
            for (RecyclerView r : lists(a.getWindow().getDecorView(), new ArrayList<>())) {
                // Only shown lists with the app's adapter count. At least rows items is enough, so
                // the first match in tree order wins even with more rows.
                if (r.getAdapter() instanceof BaseRecycleAdapter && rows(r) >= rows && r.isShown()) {
                    found[0] = r;
                    return true;
                }
            }
            return false;
        });
        // waitUntil throws after its 20-second limit, so found[0] is set whenever this line is
        // reached.
        return found[0];
    }

    /** The rows a list shows (without its "load more" footer). */
    private static int rows(RecyclerView list) {
        return ((BaseRecycleAdapter<?>) list.getAdapter()).getItems().size();
    }

    /**
     * Adds every RecyclerView in the tree to out, parents before children, and returns out.
     */
    private static List<RecyclerView> lists(View v, List<RecyclerView> out) {
        if (v instanceof RecyclerView) out.add((RecyclerView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    /** Taps a row as a finger would: lays the list out and clicks the row's view. */
    private static void clickRow(RecyclerView list, int position) {
        // row throws NullPointerException when the position has no view holder after layout,
        // either beyond the list or outside the 1920-pixel-high area.
        assertTrue(row(list, position).performClick());
    }
}
