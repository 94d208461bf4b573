/*
 * Dagger factory that produces MapPointListPresenter instances. Four providers are captured when
 * the factory is built. get() resolves each of them and calls the presenter's constructor through
 * newInstance, so every call yields a separate presenter object.
 */
package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.sydevan.dqh.mvp.contract.MapPointListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class MapPointListPresenter_Factory implements Factory<MapPointListPresenter> {
    /**
     * The four provider fields match the presenter constructor's parameters, in the same order.
     */
    private final Provider<CommonContract.Model> modelProvider;

    private final Provider<MapPointListContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    public MapPointListPresenter_Factory(Provider<CommonContract.Model> modelProvider,
                                         Provider<MapPointListContract.View>
                                                 rootViewProvider,
                                         Provider<RxErrorHandler> handlerProvider,
                                         Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MapPointListPresenter get() {
        // Resolves the providers in the order model, view, error handler, Application, matching
        // the constructor.
        return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(),
                applicationProvider.get());
    }

    /**
     * Static creator that the injection graph can call instead of the constructor.
     */
    public static MapPointListPresenter_Factory create(Provider<CommonContract.Model> modelProvider,
                                                       Provider<MapPointListContract.View>
                                                               rootViewProvider,
                                                       Provider<RxErrorHandler> handlerProvider,
                                                       Provider<Application> applicationProvider) {
        return new MapPointListPresenter_Factory(modelProvider, rootViewProvider, handlerProvider,
                applicationProvider);
    }

    /**
     * Lets callers build a presenter from concrete values when no providers are involved.
     */
    public static MapPointListPresenter newInstance(CommonContract.Model model,
                                                    MapPointListContract.View rootView,
                                                    RxErrorHandler rxErrorHandler,
                                                    Application application) {
        return new MapPointListPresenter(model, rootView, rxErrorHandler,
                application);
    }
}
