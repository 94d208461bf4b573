/*
 * Creates CouponListPresenter instances for Dagger from four Providers kept in final fields.
 * create only stores the providers; get() pulls model, view, error handler and application in that
 * order and passes them to the static newInstance, which calls the presenter constructor. The same
 * newInstance can also be called directly with values that are already resolved.
 */
package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.sydevan.dqh.mvp.contract.CouponListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class CouponListPresenter_Factory implements Factory<CouponListPresenter> {
  private final Provider<CommonContract.Model> modelProvider;

  private final Provider<CouponListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public CouponListPresenter_Factory(
      Provider<CommonContract.Model> modelProvider,
      Provider<CouponListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call resolves all four providers again and returns a new presenter; nothing is cached
   * between calls.
   */
  @Override
  public CouponListPresenter get() {
    return newInstance(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get());
  }

  public static CouponListPresenter_Factory create(
      Provider<CommonContract.Model> modelProvider,
      Provider<CouponListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new CouponListPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider);
  }

  public static CouponListPresenter newInstance(
      CommonContract.Model model,
      CouponListContract.View rootView,
      RxErrorHandler handler,
      Application applicationProvider) {
    return new CouponListPresenter(model, rootView, handler, applicationProvider);
  }
}
