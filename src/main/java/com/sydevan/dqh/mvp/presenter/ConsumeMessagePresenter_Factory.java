/*
 * Builds ConsumeMessagePresenter instances for Dagger from four Providers held in final fields.
 * get() takes one value from each provider, in the order model, view, error handler, application,
 * and passes them to the static newInstance, which is the only place in this class that calls the
 * presenter constructor. create only wraps the providers in a new factory and calls none of them,
 * so nothing is resolved until get() runs.
 */
package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.sydevan.dqh.mvp.contract.ConsumeMessageContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class ConsumeMessagePresenter_Factory implements Factory<ConsumeMessagePresenter> {
  private final Provider<CommonContract.Model> modelProvider;

  private final Provider<ConsumeMessageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public ConsumeMessagePresenter_Factory(
      Provider<CommonContract.Model> modelProvider,
      Provider<ConsumeMessageContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call asks every provider again and constructs a new presenter; this factory keeps no
   * instance, so any reuse depends on how the caller scopes it.
   */
  @Override
  public ConsumeMessagePresenter get() {
    return newInstance(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get());
  }

  public static ConsumeMessagePresenter_Factory create(
      Provider<CommonContract.Model> modelProvider,
      Provider<ConsumeMessageContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new ConsumeMessagePresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider);
  }

  public static ConsumeMessagePresenter newInstance(
      CommonContract.Model model,
      ConsumeMessageContract.View rootView,
      RxErrorHandler handler,
      Application applicationProvider) {
    return new ConsumeMessagePresenter(model, rootView, handler, applicationProvider);
  }
}
