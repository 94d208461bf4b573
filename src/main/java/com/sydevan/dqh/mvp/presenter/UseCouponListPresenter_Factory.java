/*
 * Creates UseCouponListPresenter instances for Dagger. The four Providers are stored at
 * construction. Each get() asks every provider for a value and passes the values, in constructor
 * order, to newInstance. create is a static shortcut to the constructor, and newInstance calls the
 * presenter's @Inject constructor directly.
 */
package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.sydevan.dqh.mvp.contract.UseCouponListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class UseCouponListPresenter_Factory
    implements Factory<UseCouponListPresenter> {
  /**
   * One provider per presenter constructor parameter. None is read until get() is called.
   */
  private final Provider<CommonContract.Model> modelProvider;

  private final Provider<UseCouponListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public UseCouponListPresenter_Factory(Provider<CommonContract.Model> modelProvider,
      Provider<UseCouponListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UseCouponListPresenter get() {
    // Each call fetches fresh values and builds a new presenter. This factory does no caching of
    // its own.
    return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get());
  }

  public static UseCouponListPresenter_Factory create(
      Provider<CommonContract.Model> modelProvider,
      Provider<UseCouponListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider) {
    return new UseCouponListPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider);
  }

  /**
   * Argument order must match UseCouponListPresenter's constructor: model, view, error handler,
   * application.
   */
  public static UseCouponListPresenter newInstance(CommonContract.Model model,
      UseCouponListContract.View rootView, RxErrorHandler handler, Application application) {
    return new UseCouponListPresenter(model, rootView, handler, application);
  }
}
