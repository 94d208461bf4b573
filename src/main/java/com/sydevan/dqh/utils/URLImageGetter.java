/*
 * Supplies images for HTML text shown in a TextView. getDrawable returns a 1x1 placeholder at once
 * and starts an asynchronous Glide bitmap load. When the bitmap arrives it is scaled down to the
 * TextView's content width and swapped into the placeholder, and the text is set again so the
 * layout picks up the new size.
 */
package com.sydevan.dqh.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdevex.libs.utils.StringUtils;

/**
 * Html 图片加载：先返回占位图，Glide 加载完成后替换并刷新 TextView
 */
public class URLImageGetter implements Html.ImageGetter {

    private final TextView mTextView;
    private final Context mContext;

    public URLImageGetter(TextView textView, Context context) {
        this.mTextView = textView;
        this.mContext = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        final URLDrawable urlDrawable = new URLDrawable();
        Glide.with(mContext).asBitmap().load(StringUtils.getRealUrl(source)).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                // 按 TextView 宽度等比缩放
                int width = resource.getWidth();
                int height = resource.getHeight();
                // Content width; it is 0 or less before the view is measured, and in that case the
                // image keeps its own size.
                int maxWidth = mTextView.getWidth() - mTextView.getPaddingLeft() - mTextView.getPaddingRight();
                if (maxWidth > 0 && width > maxWidth) {
                    // Example: a 1200x800 bitmap in a view 600 pixels wide becomes 600x400; the
                    // height is computed first, using the old width and integer division.
                    height = height * maxWidth / width;
                    width = maxWidth;
                }
                urlDrawable.drawable = new BitmapDrawable(mContext.getResources(), resource);
                urlDrawable.drawable.setBounds(0, 0, width, height);
                // The outer bounds must change too, because the layout measures the URLDrawable
                // itself while draw paints only the inner drawable.
                urlDrawable.setBounds(0, 0, width, height);
                // Setting the same text again makes the TextView lay out again and pick up the new
                // image bounds.
                mTextView.setText(mTextView.getText());
            }
        });
        return urlDrawable;
    }

    /**
     * 占位图，加载完成后绘制真实图片
     */
    private static class URLDrawable extends BitmapDrawable {

        private Drawable drawable = new ColorDrawable(0xFFEEEEEE);

        URLDrawable() {
            drawable.setBounds(0, 0, 1, 1);
            setBounds(0, 0, 1, 1);
        }

        @Override
        public void draw(Canvas canvas) {
            drawable.draw(canvas);
        }
    }
}
