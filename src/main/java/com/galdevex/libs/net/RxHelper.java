/*
 * Reusable Observable and Flowable transformers. toMain and toMain2Flow run upstream work on the
 * io scheduler and deliver results on the Android main thread. bindToLifecycle ties a stream to a
 * LifecycleProvider when the given view is one.
 */
package com.galdevex.libs.net;

import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

/**
 * 线程切换与生命周期绑定
 */
public class RxHelper {

    /**
     * 在 io 线程执行，回到主线程处理结果
     */
    public static <T> ObservableTransformer<T, T> toMain() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // For CommonApi and MainRetrofit streams, which already subscribe on io, the
                // subscribeOn closest to the source decides. observeOn moves only the downstream
                // callbacks to the main thread.
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static <T> FlowableTransformer<T, T> toMain2Flow() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(Flowable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * view 是 RxAppCompatActivity / RxFragment 等 LifecycleProvider 时随其销毁而结束，否则原样返回
     */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(Object view) {
        if (view instanceof LifecycleProvider) {
            // The provider's own bindToLifecycle ends the stream at the matching lifecycle event.
            // Any other object, including null, gets a pass-through transformer.
            return ((LifecycleProvider<?>) view).<T>bindToLifecycle();
        }
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream;
            }
        };
    }
}
