/* Stand-in for the ImagePicker library (com.lzy.imagepicker): only the members this app calls. */
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

/** Loads images into views; the app supplies the implementation (GlideImageLoader). */
public interface ImageLoader {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void displayImage(Activity activity, String path, ImageView imageView, String cacheKey);

    void displayImage(Activity activity, String url, ImageView imageView);

    void displayImage(Activity activity, String url, ImageView imageView, int placeDrawId);

    void displayCircleImage(Activity activity, String url, ImageView imageView);

    void displayTransportImage(Activity activity, String url, ImageView imageView);

    void displayBigImage(Activity activity, String originalPath, String largeUrl, ImageView imageView, String cacheKey);

    void clearMemoryCache();
}
