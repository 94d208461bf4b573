/*
 * Builds a dialog whose content is an indeterminate spinner stacked above a message line, centred
 * in a vertical layout; setMsg changes the message text after construction.
 */
package com.galdevex.libs.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载进度对话框
 */
public class LoadProgress extends Dialog {
    private final TextView mMsgTV;

    public LoadProgress(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Converts 24 dp to pixels for the padding on all four sides, e.g. density 2.0 gives 48
        // px.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        mMsgTV = new TextView(context);
        layout.addView(new ProgressBar(context));
        layout.addView(mMsgTV);
        setContentView(layout);
    }

    public void setMsg(String msg) {
        mMsgTV.setText(msg);
    }
}
