/*
 * Generic presenter base that holds a model and a view, registers itself as a lifecycle observer
 * when the view is a LifecycleOwner, and gathers RxJava subscriptions so they can be cleared
 * together. Each constructor stores its arguments first and then calls onStart. onDestroy disposes
 * the subscriptions and then drops the model, view and container references.
 */
package com.galdevex.libs.mvp;

import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;

import com.galdevex.libs.mvp.presenter.presenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * description: (Pre)BasePresenter
 *              推荐使用方法：初始化过程中调用super()
 *              1.若mModule、mRootView都需要初始化，则传入并调用带两个参数的构造方法
 *              2.若只需初始化mRootView，则调用带一个参数的构造方法
 *              3.都不需要初始化时，调用空参数构造方法
 */
public class BasePresenter<M, V extends BaseView> implements presenter, LifecycleObserver {
    protected final String TAG = this.getClass().getSimpleName();
    protected M mModel;
    protected V mRootView;

    protected Map<String, String> map = new HashMap<>();

    protected CompositeDisposable mCompositeDisposable;

    public BasePresenter() {
        onStart();
    }

    public BasePresenter(V rootView) {
        this.mRootView = rootView;
        onStart();
    }

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
        onStart();
    }

    @Override public void onStart() {
        // The view is assigned before this runs, so only the one- and two-argument constructors
        // can register.
        if (mRootView != null && mRootView instanceof LifecycleOwner) {
            ((LifecycleOwner) mRootView).getLifecycle().addObserver(this);
        }
    }

    /**
     * Subscriptions are cleared before the container reference is dropped, so none stay active
     * once it is gone.
     */
    @Override public void onDestroy() {
        unDispose();
        this.mModel = null;
        this.mRootView = null;
        this.mCompositeDisposable = null;
    }

    protected void handleError(Throwable t) {}

    /**
     * The container is made on first use, so it is null until a subscription is added, and again
     * after onDestroy.
     */
    protected void addDispose(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);//将所有disposable放入,集中处理
    }

    protected void unDispose() {
        if (mCompositeDisposable != null) {
            // clear() disposes every held subscription but leaves the container usable for new
            // ones.
            mCompositeDisposable.clear();//集中清理所有disposable
        }
    }
}
