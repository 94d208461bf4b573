/*
 * Builds RentCarListPresenter instances for dependency injection. Four providers are stored on
 * construction. Every get call pulls one value from each provider and passes them to newInstance,
 * which calls the presenter constructor, so each call returns a separate presenter.
 */
package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.sydevan.dqh.mvp.contract.RentCarListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class RentCarListPresenter_Factory implements Factory<RentCarListPresenter> {
  private final Provider<CommonContract.Model> modelProvider;

  private final Provider<RentCarListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public RentCarListPresenter_Factory(
      Provider<CommonContract.Model> modelProvider,
      Provider<RentCarListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RentCarListPresenter get() {
    // The pull order is model, view, error handler, application, the same as the constructor's
    // parameter list.
    return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get());
  }

  public static RentCarListPresenter_Factory create(Provider<CommonContract.Model> modelProvider,
      Provider<RentCarListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider) {
    return new RentCarListPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider);
  }

  /**
   * Static, so callers with ready values can create the presenter directly without any provider.
   */
  public static RentCarListPresenter newInstance(CommonContract.Model model,
      RentCarListContract.View rootView, RxErrorHandler handler, Application applicaiton) {
    return new RentCarListPresenter(model, rootView, handler, applicaiton);
  }
}
