/*
 * Supplies MainPresenter instances through Dagger's Factory interface. create stores four
 * Providers, and each get call reads them in the order model, view, error handler, application. It
 * passes the values to newInstance, which calls the presenter's injected constructor. Nothing is
 * cached, so each get builds a fresh presenter.
 */
package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.sydevan.dqh.mvp.contract.MainContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<CommonContract.Model> modelProvider;

  private final Provider<MainContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public MainPresenter_Factory(
      Provider<CommonContract.Model> modelProvider,
      Provider<MainContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MainPresenter get() {
    // Values are pulled from the Providers on every call, not at construction, so the fields never
    // hold resolved dependencies.
    return newInstance(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get());
  }

  public static MainPresenter_Factory create(
      Provider<CommonContract.Model> modelProvider,
      Provider<MainContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new MainPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider);
  }

  /**
   * Builds the presenter directly from ready values, with no Provider involved; get delegates to
   * it.
   */
  public static MainPresenter newInstance(
      CommonContract.Model model,
      MainContract.View rootView,
      RxErrorHandler handler,
      Application application) {
    return new MainPresenter(model, rootView, handler, application);
  }
}
