package com.sydevan.dqh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.galdevex.libs.base.BaseRecycleAdapter;
import com.galdevex.libs.common.UIHelper;
import com.galdevex.libs.entity.NetInfoEntity;
import com.galdevex.libs.helper.AccountHelper;
import com.galdevex.libs.helper.NetConfigHelper;
import com.galdevex.libs.utils.RxBus;
import com.sydevan.dqh.common.AppUIHelper;
import com.sydevan.dqh.common.SimpleBackPage;
import com.sydevan.dqh.mvp.ui.activity.MainActivity;
import com.sydevan.dqh.mvp.ui.activity.ModeSelectActivity;
import com.sydevan.dqh.mvp.ui.activity.SimpleBackActivity;
import com.sydevan.dqh.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Runs the app as Android does (MyApplication, then the manifest's launcher) against the backend
 * replacement, which the app finds through its own network setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {
    protected static BackendServer server;

    @Before
    public void startServerAndPointAppAtIt() {
        server = BackendServer.start();
        NetInfoEntity info = new NetInfoEntity();
        info.setIp("127.0.0.1");
        info.setPort(String.valueOf(server.getPort()));
        NetConfigHelper.saveNetInfo(info);
        UIHelper.initNetConfig();
    }

    @After
    public void stopServer() {
        server.stop();
        // The account is kept in a static cache that outlives this test's application.
        AccountHelper.logout();
    }

    /** Starts the activity that the launcher would start. */
    protected static Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return start(intent);
    }

    /** Starts the activity that the app asked for last, and checks its class. */
    protected static <T extends Activity> T next(Class<T> expected) {
        return expected.cast(start(nextIntent(expected)));
    }

    /** The intent of the activity that the app asked for last, checked to be of that class. */
    protected static Intent nextIntent(Class<? extends Activity> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("no activity was started", intent != null);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the app asks for another activity. */
    protected static void waitForNextActivity() {
        waitUntil("an activity to start", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }

    /** Opens a page the way the app's own screens open it. */
    protected static SimpleBackActivity openPage(Activity from, SimpleBackPage page) {
        AppUIHelper.showSimpleBack(from, page);
        return next(SimpleBackActivity.class);
    }

    /** Logs in through the login screen and returns the mode select screen that follows. */
    protected static ModeSelectActivity logIn(String mobile, String password) {
        Activity login = launch();
        type(login, R.id.phoneET, mobile);
        type(login, R.id.passwordET, password);
        click(login, R.id.loginBT);
        waitForNextActivity();
        return next(ModeSelectActivity.class);
    }

    /** Picks ride (R.id.mode_ride) or walk (R.id.mode_walk) on mode select and opens home. */
    protected static MainActivity home(ModeSelectActivity modeSelect, int mode) {
        // the screen selects riding itself half a second after it opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        click(modeSelect, mode);
        click(modeSelect, R.id.tv_confirm);
        return next(MainActivity.class);
    }

    /** A location fix as UserLocationService posts it. */
    protected static void postFix(double lat, double lng, float speed) {
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setSpeed(speed);
        RxBus.get().post("ROUTE_LOCATION", location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void waitForToast(String text) {
        waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Lets the main looper run until the condition holds (network replies arrive on other threads). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        assertTrue(activity.findViewById(id).performClick());
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The rows of the screen's R.id.recyclerView list, or -1 while it has no adapter. */
    protected static int count(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        return list == null || list.getAdapter() == null ? -1 : ((BaseRecycleAdapter<?>) list.getAdapter()).getCount();
    }

    /** Lays the list out on a phone-sized screen, so that its rows have views. */
    protected static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The list's row at a position, laid out. */
    protected static View row(RecyclerView list, int position) {
        return layOut(list).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first view of that type in the tree, or null. */
    protected static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts the screen shows, one a line. */
    protected static String screenText(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) out.append(text).append('\n');
            else if (hint != null && hint.length() > 0) out.append('[').append(hint).append("]\n");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
