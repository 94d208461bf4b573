/*
 * Draws a rounded on/off track with a white thumb and flips its state on each click; setChecked
 * repaints and notifies the listener only when the state actually changes.
 */
package com.galdevex.libs.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关按钮，点击切换
 */
public class SwitchButton extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mChecked;
    private OnCheckedChangeListener mListener;

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setChecked(!mChecked);
            }
        });
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        // Setting the current value again returns here, so neither a redraw nor a listener call
        // happens.
        if (mChecked == checked) return;
        mChecked = checked;
        invalidate();
        if (mListener != null) mListener.onCheckedChanged(this, checked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 44 x 24 dp; resolveSize keeps that when unconstrained, caps it at an AT_MOST
        // limit and uses an EXACTLY size as given.
        setMeasuredDimension(resolveSize((int) (44 * density), widthMeasureSpec),
                resolveSize((int) (24 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = h / 2;
        mPaint.setColor(mChecked ? Color.parseColor("#4CD964") : Color.LTGRAY);
        canvas.drawRoundRect(0, 0, w, h, r, r, mPaint);
        mPaint.setColor(Color.WHITE);
        // The thumb's centre sits r from the left edge when off and r from the right edge when on,
        // with radius r - 2; e.g. an 88 x 48 px view gives r = 24, centre x 24 or 64, radius 22.
        canvas.drawCircle(mChecked ? w - r : r, r, r - 2, mPaint);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }
}
