/*
 * Dagger factory for MyActivateDetailPresenter. The constructor stores four providers. get() asks
 * each provider for a value and builds a new presenter through newInstance. The static create and
 * newInstance methods offer the same two steps without an existing factory object.
 */
package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.sydevan.dqh.mvp.contract.MyActivateDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class MyActivateDetailPresenter_Factory implements Factory<MyActivateDetailPresenter> {

    /**
     * The provider fields line up one-to-one with the presenter constructor's parameters.
     */
    private final Provider<CommonContract.Model> modelProvider;

    private final Provider<MyActivateDetailContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    public MyActivateDetailPresenter_Factory(Provider<CommonContract.Model> modelProvider,
                                             Provider<MyActivateDetailContract.View>
                                                     rootViewProvider,
                                             Provider<RxErrorHandler> handlerProvider,
                                             Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MyActivateDetailPresenter get() {
        // Each call resolves all four providers again, so calling get() twice gives two
        // presenters.
        return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(),
                applicationProvider.get());
    }

    /**
     * Forwards directly to the constructor.
     */
    public static MyActivateDetailPresenter_Factory create(
            Provider<CommonContract.Model> modelProvider,
            Provider<MyActivateDetailContract.View>
                    rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider) {
        return new MyActivateDetailPresenter_Factory(modelProvider, rootViewProvider,
                handlerProvider,
                applicationProvider);
    }

    /**
     * Constructs a presenter directly from resolved values, skipping the providers entirely.
     */
    public static MyActivateDetailPresenter newInstance(CommonContract.Model model,
                                                        MyActivateDetailContract.View rootView,
                                                        RxErrorHandler rxErrorHandler,
                                                        Application application) {
        return new MyActivateDetailPresenter(model, rootView, rxErrorHandler,
                application);
    }
}
