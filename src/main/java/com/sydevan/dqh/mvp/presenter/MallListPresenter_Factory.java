/*
 * Dagger factory that builds MallListPresenter from four providers: the model, the list view, the
 * RxErrorHandler and the Application. The providers are stored at construction and read only when
 * get() runs, so each get() call asks every provider for a value and returns a new presenter.
 */
package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.sydevan.dqh.mvp.contract.MallListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class MallListPresenter_Factory implements Factory<MallListPresenter> {
    private final Provider<CommonContract.Model> modelProvider;

    private final Provider<MallListContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    public MallListPresenter_Factory(Provider<CommonContract.Model> modelProvider,
                                     Provider<MallListContract.View> rootViewProvider,
                                     Provider<RxErrorHandler> handlerProvider,
                                     Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MallListPresenter get() {
        // Reads the providers in constructor argument order, each once per call; whether they
        // return shared or fresh objects depends on their bindings.
        return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(),
                applicationProvider.get());
    }

    /**
     * Static entry point for wiring the factory from providers; it does the same as the
     * constructor.
     */
    public static MallListPresenter_Factory create(Provider<CommonContract.Model> modelProvider,
                                                   Provider<MallListContract.View>
                                                           rootViewProvider,
                                                   Provider<RxErrorHandler> handlerProvider,
                                                   Provider<Application> applicationProvider) {
        return new MallListPresenter_Factory(modelProvider, rootViewProvider, handlerProvider,
                applicationProvider);
    }

    /**
     * Builds a presenter directly from ready values, bypassing the providers.
     */
    public static MallListPresenter newInstance(CommonContract.Model model,
                                                MallListContract.View rootView,
                                                RxErrorHandler rxErrorHandler,
                                                Application application) {
        return new MallListPresenter(model, rootView, rxErrorHandler, application);
    }
}
