/*
 * Builds RentCarDetailPresenter instances for dependency injection. The constructor or create
 * stores four providers. Each get call takes one value from every provider and forwards them to
 * newInstance, which invokes the presenter constructor, so no presenter is reused across calls.
 */
package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.sydevan.dqh.mvp.contract.RentCarDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class RentCarDetailPresenter_Factory implements Factory<RentCarDetailPresenter> {
  private final Provider<CommonContract.Model> modelProvider;

  private final Provider<RentCarDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public RentCarDetailPresenter_Factory(
      Provider<CommonContract.Model> modelProvider,
      Provider<RentCarDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RentCarDetailPresenter get() {
    // Values are taken in constructor order: model, view, error handler, application.
    return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get());
  }

  public static RentCarDetailPresenter_Factory create(Provider<CommonContract.Model> modelProvider,
      Provider<RentCarDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider) {
    return new RentCarDetailPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider);
  }

  /**
   * This static path builds the presenter from values the caller already holds, bypassing the
   * providers.
   */
  public static RentCarDetailPresenter newInstance(CommonContract.Model model,
      RentCarDetailContract.View rootView, RxErrorHandler handler, Application applicaiton) {
    return new RentCarDetailPresenter(model, rootView, handler, applicaiton);
  }
}
