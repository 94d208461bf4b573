/*
 * Builds RecommendRoutePresenter instances for dependency injection. The four providers given to
 * create or the constructor are stored. Each call to get pulls one value from every provider and
 * passes them to newInstance, which runs the presenter constructor. get itself keeps no presenter
 * between calls, so each call yields a new object.
 */
package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.sydevan.dqh.mvp.contract.RecommendRouteContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class RecommendRoutePresenter_Factory implements Factory<RecommendRoutePresenter> {
  private final Provider<CommonContract.Model> modelProvider;

  private final Provider<RecommendRouteContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public RecommendRoutePresenter_Factory(
      Provider<CommonContract.Model> modelProvider,
      Provider<RecommendRouteContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RecommendRoutePresenter get() {
    // Values are pulled in the order model, view, error handler, application, which is the
    // constructor's parameter order.
    return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get());
  }

  public static RecommendRoutePresenter_Factory create(
      Provider<CommonContract.Model> modelProvider,
      Provider<RecommendRouteContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new RecommendRoutePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider);
  }

  /**
   * This static path lets code that already holds the four values build the presenter without any
   * provider.
   */
  public static RecommendRoutePresenter newInstance(CommonContract.Model model,
      RecommendRouteContract.View rootView, RxErrorHandler handler, Application applicaiton) {
    return new RecommendRoutePresenter(model, rootView, handler, applicaiton);
  }
}
