/*
 * Overlay that shows a centered spinner and message while loading, a message for a network error
 * or no data, or hides itself. The constructor builds a spinner above a text view and starts in
 * the loading state. setErrorType switches the views, and a click on the layout reaches the
 * caller's listener except while loading.
 */
package com.galdevex.libs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 空白/错误/加载中 提示层。setErrorType：1 网络错误，2 加载中，3 暂无数据，4 隐藏。
 */
public class EmptyLayout extends FrameLayout {
    public static final int NETWORK_ERROR = 1;
    public static final int NETWORK_LOADING = 2;
    public static final int NODATA = 3;
    public static final int HIDE_LAYOUT = 4;

    private final ProgressBar mProgressBar;
    private final TextView mMessageTV;
    private String mErrorMessage;
    private int mErrorType = NETWORK_LOADING;
    private OnClickListener mListener;

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        mProgressBar = new ProgressBar(context);
        mMessageTV = new TextView(context);
        mMessageTV.setGravity(Gravity.CENTER);
        content.addView(mProgressBar);
        content.addView(mMessageTV);
        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The layout's own click listener forwards to mListener, reading it at click time so it
        // can be set later. Clicks in the loading state are ignored.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null && mErrorType != NETWORK_LOADING) mListener.onClick(v);
            }
        });
        setErrorType(NETWORK_LOADING);
    }

    public void setErrorType(int type) {
        mErrorType = type;
        // HIDE_LAYOUT sets GONE and leaves the message text unchanged. Any other number, including
        // an unknown one, makes the layout visible without changing the text.
        setVisibility(type == HIDE_LAYOUT ? GONE : VISIBLE);
        mProgressBar.setVisibility(type == NETWORK_LOADING ? VISIBLE : GONE);
        if (type == NETWORK_ERROR) {
            // setErrorMessage takes effect only at the next setErrorType(NETWORK_ERROR) and stays
            // for later errors; a null message restores the default retry text.
            mMessageTV.setText(mErrorMessage != null ? mErrorMessage : "网络错误，点击重试");
        } else if (type == NETWORK_LOADING) {
            mMessageTV.setText("加载中…");
        } else if (type == NODATA) {
            mMessageTV.setText("暂无数据");
        }
    }

    public void setErrorMessage(String msg) {
        mErrorMessage = msg;
    }

    public void setOnLayoutClickListener(OnClickListener listener) {
        mListener = listener;
    }
}
