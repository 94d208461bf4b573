/*
 * Supplies CouponDetailPresenter objects to Dagger from four stored Providers. Construction is
 * split into three steps: create wraps the providers, get() resolves them in constructor order
 * (model, view, error handler, application), and the static newInstance performs the actual
 * constructor call. The providers are final and set once, so one factory always draws from the
 * same four sources.
 */
package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.sydevan.dqh.mvp.contract.CouponDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class CouponDetailPresenter_Factory implements Factory<CouponDetailPresenter> {
  private final Provider<CommonContract.Model> modelProvider;

  private final Provider<CouponDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public CouponDetailPresenter_Factory(
      Provider<CommonContract.Model> modelProvider,
      Provider<CouponDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * A fresh presenter is built on each call, since the factory holds no reference to earlier
   * results.
   */
  @Override
  public CouponDetailPresenter get() {
    return newInstance(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get());
  }

  public static CouponDetailPresenter_Factory create(
      Provider<CommonContract.Model> modelProvider,
      Provider<CouponDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new CouponDetailPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider);
  }

  public static CouponDetailPresenter newInstance(
      CommonContract.Model model,
      CouponDetailContract.View rootView,
      RxErrorHandler handler,
      Application applicationProvider) {
    return new CouponDetailPresenter(model, rootView, handler, applicationProvider);
  }
}
