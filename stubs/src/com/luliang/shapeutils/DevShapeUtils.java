/* Stand-in for the ShapeUtils library (com.luliang.shapeutils): only the members this app calls. */
package com.luliang.shapeutils;

import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;

/**
 * Builds a GradientDrawable and sets it as a view's background, e.g.
 * DevShapeUtils.shape(GradientDrawable.RECTANGLE).radius(10).line(1, R.color.x).into(view).
 * Radius and line width are in dp. solid/line take colour resources, bindSolid/bindLine colour values.
 */
public class DevShapeUtils {
    private final int mShape;
    private float mRadius;
    private Integer mSolidColor;
    private int mSolidColorRes;
    private int mLineWidth;
    private Integer mLineColor;
    private int mLineColorRes;

    private DevShapeUtils(int shape) {
        this.mShape = shape;
    }

    /** @param shape a GradientDrawable shape, e.g. GradientDrawable.RECTANGLE (0) */
    public static DevShapeUtils shape(int shape) {
        return new DevShapeUtils(shape);
    }

    public DevShapeUtils radius(float radius) {
        this.mRadius = radius;
        return this;
    }

    public DevShapeUtils solid(int colorRes) {
        this.mSolidColorRes = colorRes;
        this.mSolidColor = null;
        return this;
    }

    public DevShapeUtils bindSolid(int color) {
        this.mSolidColor = color;
        this.mSolidColorRes = 0;
        return this;
    }

    public DevShapeUtils line(int width, int colorRes) {
        this.mLineWidth = width;
        this.mLineColorRes = colorRes;
        this.mLineColor = null;
        return this;
    }

    public DevShapeUtils bindLine(int width, int color) {
        this.mLineWidth = width;
        this.mLineColor = color;
        this.mLineColorRes = 0;
        return this;
    }

    public void into(View view) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(mShape);
        drawable.setCornerRadius(dp(view, mRadius));
        if (mSolidColor != null) {
            drawable.setColor(mSolidColor);
        } else if (mSolidColorRes != 0) {
            drawable.setColor(ContextCompat.getColor(view.getContext(), mSolidColorRes));
        }
        if (mLineColor != null || mLineColorRes != 0) {
            int lineColor = mLineColor != null ? mLineColor : ContextCompat.getColor(view.getContext(), mLineColorRes);
            drawable.setStroke(Math.round(dp(view, mLineWidth)), lineColor);
        }
        view.setBackground(drawable);
    }

    private static float dp(View view, float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, view.getResources().getDisplayMetrics());
    }
}
