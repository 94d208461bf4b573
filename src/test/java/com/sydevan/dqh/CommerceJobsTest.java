package com.sydevan.dqh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.sydevan.dqh.mvp.ui.activity.MainActivity;
import com.sydevan.dqh.mvp.ui.activity.ModeSelectActivity;
import com.sydevan.dqh.mvp.ui.activity.SimpleBackActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Coupons, events, shop, stations, payment and rental jobs (J20, J27-J36), from the app's start. */
public class CommerceJobsTest extends AppTestSupport {

    @Test
    public void eventsListDetailLikeComment() {
        SimpleBackActivity center = fromHome("13800000001", R.id.activityTV);
        RecyclerView list = listWithRows(center, 2);
        clickRow(list, 0);
        SimpleBackActivity detail = next(SimpleBackActivity.class);
        waitUntil("detail", () -> screenText(detail.getWindow().getDecorView()).contains("环西湖骑行"));
        assertTrue(screenText(detail.getWindow().getDecorView()).contains("风景很好，推荐！"));

        click(detail, R.id.zanLL);
        waitForToast("点赞成功！");
        assertEquals(1, server.query("SELECT * FROM activity_likes WHERE FActiviteID = 1").size());
        click(detail, R.id.zanLL);
        waitForToast("取消点赞成功！");
        assertEquals(0, server.query("SELECT * FROM activity_likes WHERE FActiviteID = 1").size());

        type(detail, R.id.commitET, "一起来骑车");
        click(detail, R.id.submitBT);
        waitForToast("提交成功！");
        assertEquals(1, server.query("SELECT * FROM activity_comments WHERE FContent = '一起来骑车' AND user_id = 1").size());
    }

    // ---------------------------------------------------------------- helpers

    /** Logs in, picks ride mode, and taps a home screen entry that opens a page. */
    private static SimpleBackActivity fromHome(String mobile, int entry) {
        ModeSelectActivity modeSelect = logIn(mobile, "123456");
        click(modeSelect, R.id.tv_confirm);
        MainActivity home = next(MainActivity.class);
        click(home, entry);
        return next(SimpleBackActivity.class);
    }

    /** Waits until a list on the screen shows that many rows and returns it. */
    private static RecyclerView listWithRows(Activity a, int rows) {
        RecyclerView[] found = new RecyclerView[1];
        waitUntil(rows + " rows", () -> {
            for (RecyclerView r : lists(a.getWindow().getDecorView(), new ArrayList<>())) {
                if (r.getAdapter() != null && r.getAdapter().getItemCount() >= rows && r.isShown()) {
                    found[0] = r;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static List<RecyclerView> lists(View v, List<RecyclerView> out) {
        if (v instanceof RecyclerView) out.add((RecyclerView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    /** Taps a row as a finger would: lays the list out and clicks the row's view. */
    private static void clickRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertTrue(list.findViewHolderForAdapterPosition(position).itemView.performClick());
    }
}
