/*
 * Builds RouteCustomPresenter instances for Dagger from four providers, one per constructor
 * argument. create stores the providers in a new factory. Each get() call pulls a value from every
 * provider and passes them to newInstance, which calls the constructor directly. Every get()
 * therefore returns a new presenter.
 */
package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.sydevan.dqh.mvp.contract.RouteCustomContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class RouteCustomPresenter_Factory implements Factory<RouteCustomPresenter> {
  /**
   * The providers themselves are held, not their values, so each get() asks them again.
   */
  private final Provider<CommonContract.Model> modelProvider;

  private final Provider<RouteCustomContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public RouteCustomPresenter_Factory(
      Provider<CommonContract.Model> modelProvider,
      Provider<RouteCustomContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RouteCustomPresenter get() {
    // The provider order must match the constructor's parameter order: model, view, handler,
    // application.
    return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get());
  }

  /**
   * The providers are not checked here. A null provider fails only when get() calls it.
   */
  public static RouteCustomPresenter_Factory create(
      Provider<CommonContract.Model> modelProvider,
      Provider<RouteCustomContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new RouteCustomPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider);
  }

  /**
   * Builds a presenter from ready values without going through providers.
   */
  public static RouteCustomPresenter newInstance(
      CommonContract.Model model,
      RouteCustomContract.View rootView,
      RxErrorHandler handler,
      Application application) {
    return new RouteCustomPresenter(model, rootView, handler, application);
  }
}
