/*
 * Picasso transformation that resizes each bitmap to the full screen width while keeping its
 * aspect ratio.
 */
package com.sydevan.dqh.common;

import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import com.sydevan.dqh.MyApplication;
import com.squareup.picasso.Transformation;

/**
 *  Picasso 加载图片时按屏幕宽度等比缩放
 *
 */

public class ImageTransform implements Transformation {

    private String Key = "ImageTransform";

    @Override
    public Bitmap transform(Bitmap source) {
        DisplayMetrics dm = MyApplication.getInstance().getResources().getDisplayMetrics();
        int width = dm.widthPixels;

        if (source.getWidth() == 0) {
            return source;
        }

        // The height follows the source ratio: a 400x300 source on a 1080 px wide screen becomes
        // 1080x810. If the height or screen width comes out as zero, the source is returned
        // unchanged.
        int targetHeight = (int) (width*((source.getHeight()+0.0)/source.getWidth()));
        if (targetHeight != 0 && width != 0) {
            Bitmap result = Bitmap.createScaledBitmap(source, width,targetHeight, false);
            // Picasso requires the source to be recycled when a different bitmap is returned.
            // createScaledBitmap can return the source itself when the size already matches, and
            // that bitmap must stay alive.
            if (result != source) {
                source.recycle();
            }
            return result;
        } else {
            return source;
        }
    }

    @Override
    public String key() {
       return Key;
    }
}
