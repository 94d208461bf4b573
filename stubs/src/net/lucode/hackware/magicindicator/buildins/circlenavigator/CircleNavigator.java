/* Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator): only the members this app calls. */
package net.lucode.hackware.magicindicator.buildins.circlenavigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * A centred row of circle outlines, the selected page's circle filled. A tap on a circle tells
 * the OnCircleClickListener; with follow-touch the tapped circle is selected at once.
 */
public class CircleNavigator extends View implements IPagerNavigator {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mSpacing;
    private final float mStrokeWidth;
    private int mCircleCount;
    private int mCurrentIndex;
    private boolean mFollowTouch;
    private OnCircleClickListener mCircleClickListener;

    public interface OnCircleClickListener {
        void onClick(int index);
    }

    public CircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = 3 * density;
        mSpacing = 8 * density;
        mStrokeWidth = density;
    }

    public void setCircleCount(int circleCount) {
        this.mCircleCount = circleCount;
        requestLayout();
        invalidate();
    }

    public void setCircleColor(int circleColor) {
        mPaint.setColor(circleColor);
        invalidate();
    }

    public void setFollowTouch(boolean followTouch) {
        this.mFollowTouch = followTouch;
    }

    public void setCircleClickListener(OnCircleClickListener circleClickListener) {
        this.mCircleClickListener = circleClickListener;
    }

    @Override
    public void onAttachToMagicIndicator() {
        requestLayout();
    }

    /**
     * The filled circle jumps straight to the new page; the library's CircleNavigator also moves
     * it while the pages scroll.
     */
    @Override
    public void onPageSelected(int position) {
        mCurrentIndex = position;
        invalidate();
    }

    private float circleX(int index) {
        float rowWidth = mCircleCount * 2 * mRadius + Math.max(0, mCircleCount - 1) * mSpacing;
        return (getWidth() - rowWidth) / 2 + mRadius + index * (2 * mRadius + mSpacing);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        mPaint.setStrokeWidth(mStrokeWidth);
        for (int i = 0; i < mCircleCount; i++) {
            mPaint.setStyle(i == mCurrentIndex ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
            canvas.drawCircle(circleX(i), y, mRadius, mPaint);
        }
    }

    /**
     * Any ACTION_UP counts as a tap on the nearest circle, however far the finger moved, whereas
     * the library's CircleNavigator first compares the movement with the touch slop before it
     * reports a click.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mCircleClickListener == null || mCircleCount == 0) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int nearest = 0;
            for (int i = 1; i < mCircleCount; i++) {
                if (Math.abs(circleX(i) - event.getX()) < Math.abs(circleX(nearest) - event.getX())) {
                    nearest = i;
                }
            }
            if (mFollowTouch) {
                onPageSelected(nearest);
            }
            mCircleClickListener.onClick(nearest);
        }
        return true;
    }
}
