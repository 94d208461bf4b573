/*
 * Implements the image picker's ImageLoader with Glide. Each call picks one of three sources: a
 * local file Uri, a network URL wrapped in MyGlideUrl, or a URL passed through
 * StringUtils.getRealUrl. Most calls use the fitCenter, placeholder, high-priority and RESOURCE
 * disk-cache options held in a field, plus a 300 ms cross-fade. MyGlideUrl loads chain a second
 * request from loadFinalUel as their error fallback, which retries with the plain string.
 * Glide.with(activity) ties every request to the Activity's lifecycle.
 */
package com.sydevan.dqh.common;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lzy.imagepicker.loader.ImageLoader;
import com.galdevex.libs.base.BaseApplication;
import com.galdevex.libs.common.MyGlideUrl;
import com.galdevex.libs.utils.LogUtils;
import com.galdevex.libs.utils.StringUtils;
import com.sydevan.dqh.R;

/**
 *  Glide 加载图片工具类
 *
 */
public class GlideImageLoader implements ImageLoader {

    /**
     * Shared by the MyGlideUrl loads and their fallback. RESOURCE caches only the decoded,
     * transformed result on disk, not the source data, and one default image serves as both
     * placeholder and error.
     */
    private final RequestOptions options = new RequestOptions()
            .fitCenter()
            .placeholder(R.mipmap.default_image)
            .error(R.mipmap.default_image)
            .priority(Priority.HIGH)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

    @Override
    public void displayImage(Activity activity, String previewUrl, ImageView imageView, int width, int height) {
        // An empty URL is replaced by a fixed non-empty string, so startsWith and MyGlideUrl
        // always get a real value.
        previewUrl = StringUtils.isEmpty(previewUrl)?"displayImage*****jpg":previewUrl;
        // Strings starting with "file" are parsed as Uris and loaded directly, with no fallback
        // request.
        if(previewUrl.startsWith("file")){
            Glide.with(activity)
                    .load(Uri.parse(previewUrl))
                    .apply(options)
                    .transition(new DrawableTransitionOptions().crossFade(300))
                    .into(imageView);

        }else {
            // Both listener methods return false, so Glide still sets the resource or the error
            // drawable on the view itself; onLoadFailed only logs the thread name.
            Glide.with(activity).load(new MyGlideUrl(previewUrl)).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    LogUtils.w("onLoadFailed" + Thread.currentThread().getName());
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).apply(options).transition(new DrawableTransitionOptions().crossFade(300))
                    .error(loadFinalUel(activity,previewUrl)).into(imageView);
        }
    }

    /**
     * 网络图片加载失败时的重新加载：用原始地址，不包装成 MyGlideUrl。交给 error()，只在那次加载失败时启动
     */
    private RequestBuilder<Drawable> loadFinalUel(Activity activity, String previewUrl){
        // Uses the shared options, so the fallback shows the same placeholder and error image as
        // the first request.
        return Glide.with(activity).load(previewUrl).apply(options).transition(new DrawableTransitionOptions().crossFade(300));
    }

    @Override
    public void displayImage(Activity activity, String previewUrl, ImageView imageView, String cacheKey) {
        // The same empty-URL replacement as above. cacheKey goes to MyGlideUrl together with the
        // URL, while the fallback request loads the plain string without it.
        previewUrl = StringUtils.isEmpty(previewUrl)?"displayImage*****jpg":previewUrl;
        Glide.with(activity).load(new MyGlideUrl(previewUrl,cacheKey)).apply(options).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).transition(new DrawableTransitionOptions().crossFade(300))
                .error(loadFinalUel(activity,previewUrl)).into(imageView);
    }

    @Override
    public void displayImage(Activity activity, String url, ImageView imageView) {
        // Builds options equal to the shared field, so it behaves like the first request of the
        // other overloads, but with no fallback.
        Glide.with(activity)
             .load(StringUtils.getRealUrl(url))
             .apply(new RequestOptions()
                    .fitCenter()
                    .placeholder(R.mipmap.default_image)
                    .error(R.mipmap.default_image)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
             .transition(new DrawableTransitionOptions().crossFade(300))
             .into(imageView);
    }

    @Override
    public void displayImage(Activity activity, String url, ImageView imageView, @DrawableRes int placeDrawId) {
        // The caller's drawable replaces the default image as both placeholder and error.
        Glide.with(activity)
                .load(StringUtils.getRealUrl(url))
                .apply(new RequestOptions()
                        .fitCenter()
                        .placeholder(placeDrawId)
                        .error(placeDrawId)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .transition(new DrawableTransitionOptions().crossFade(300))
                .into(imageView);
    }

    @Override
    public void displayCircleImage(Activity activity, String url, ImageView imageView) {

        // These local options hide the field: circle crop, the ic_captain_default drawable for
        // placeholder and error, and no cross-fade.
        final RequestOptions options = RequestOptions.circleCropTransform()
                .placeholder(R.drawable.ic_captain_default)
                .error(R.drawable.ic_captain_default)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        Glide.with(activity)
             .load(StringUtils.getRealUrl(url))
             .apply(options)
             .into(imageView);
    }

    @Override
    public void displayTransportImage(Activity activity, String url, ImageView imageView) {
        // A transparent drawable as placeholder and error keeps the view visually empty while
        // loading and after a failure.
        Glide.with(activity)
                .load(StringUtils.getRealUrl(url))
                .apply(new RequestOptions()
                        .fitCenter()
                        .placeholder(R.drawable.transparent)
                        .error(R.drawable.transparent)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .transition(new DrawableTransitionOptions().crossFade(300))
                .into(imageView);
    }

    @Override
    public void displayBigImage(Activity activity, String originalPath, String largeUrl, ImageView imageView, String cacheKey) {
        largeUrl = StringUtils.isEmpty(largeUrl)?"displayImage*****jpg":largeUrl;
        // Unlike the other loads, no placeholder or error drawable is set here.
        final RequestOptions options = new RequestOptions()
                .fitCenter()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        Glide.with(activity).load(new MyGlideUrl(largeUrl,cacheKey)).apply(options).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).transition(new DrawableTransitionOptions().crossFade(300))
                .error(loadFinalUel(activity,largeUrl)).into(imageView);
    }


    /**
     * 图片内存清理
     *
     */
    @Override
    public void clearMemoryCache() {
        // Glide requires clearMemory to run on the main thread. The application context is used,
        // so no Activity is needed.
        Glide.get(BaseApplication.getContext()).clearMemory();
    }


}
