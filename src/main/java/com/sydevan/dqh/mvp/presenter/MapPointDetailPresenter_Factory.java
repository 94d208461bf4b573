/*
 * Dagger factory for MapPointDetailPresenter. It keeps providers for the model, the route-detail
 * view, the RxErrorHandler and the Application. get() pulls one value from each provider to
 * construct a new presenter.
 */
package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.sydevan.dqh.mvp.contract.MapPointDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class MapPointDetailPresenter_Factory implements Factory<MapPointDetailPresenter> {
    private final Provider<CommonContract.Model> modelProvider;

    private final Provider<MapPointDetailContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public MapPointDetailPresenter_Factory(Provider<CommonContract.Model> modelProvider,
                                           Provider<MapPointDetailContract.View>
                                                   rootViewProvider,
                                           Provider<RxErrorHandler> handlerProvider,
                                           Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MapPointDetailPresenter get() {
        // Delegates to newInstance, so the provider path and direct calls construct presenters in
        // one place.
        return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(),
                applicationProvider.get());
    }

    /**
     * Static creator used when wiring the graph; it just forwards to the constructor.
     */
    public static MapPointDetailPresenter_Factory create(
            Provider<CommonContract.Model> modelProvider,
            Provider<MapPointDetailContract.View>
                    rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider) {
        return new MapPointDetailPresenter_Factory(modelProvider, rootViewProvider,
                handlerProvider,
                applicationProvider);
    }

    /**
     * Constructs a presenter from already-resolved dependencies without touching any provider.
     */
    public static MapPointDetailPresenter newInstance(CommonContract.Model model,
                                                      MapPointDetailContract.View rootView,
                                                      RxErrorHandler rxErrorHandler,
                                                      Application application) {
        return new MapPointDetailPresenter(model, rootView, rxErrorHandler,
                application);
    }
}
