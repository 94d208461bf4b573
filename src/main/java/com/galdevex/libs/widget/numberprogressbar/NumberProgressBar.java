/*
 * Draws a horizontal line split into a reached part and a remaining part, followed by the
 * percentage text at its right end; setProgress clamps the value and requests a redraw.
 */
package com.galdevex.libs.widget.numberprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 带百分比文字的进度条
 */
public class NumberProgressBar extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mMax = 100;
    private int mProgress;

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(10 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setProgress(int progress) {
        // Clamps to 0..mMax, so 150 becomes 100 and -5 becomes 0.
        mProgress = Math.max(0, Math.min(progress, mMax));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = mProgress + "%";
        float textWidth = mPaint.measureText(text);
        float barWidth = getWidth() - textWidth;
        // The text width is reserved on the right first; e.g. width 300, text width 30 and
        // progress 40 give barWidth 270 and reached 108.
        float reached = barWidth * mProgress / mMax;
        float cy = getHeight() / 2f;
        // Line thickness is half of cy, a quarter of the view height.
        mPaint.setStrokeWidth(cy / 2);
        mPaint.setColor(Color.parseColor("#FF3D7F"));
        canvas.drawLine(0, cy, reached, cy, mPaint);
        mPaint.setColor(Color.LTGRAY);
        canvas.drawLine(reached, cy, barWidth, cy, mPaint);
        mPaint.setColor(Color.parseColor("#FF3D7F"));
        // Shifting the baseline by half of descent plus ascent centres the text vertically on cy.
        canvas.drawText(text, barWidth, cy - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
    }
}
