/*
 * Dagger factory for ConsumeRecordPresenter that stores four Providers and resolves them lazily.
 * create builds the factory without touching the providers; get() resolves model, view, error
 * handler and application in that order and forwards them to newInstance, which invokes the
 * presenter constructor. Because newInstance is static and public, a caller holding
 * already-resolved values can build a presenter without a factory at all.
 */
package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.sydevan.dqh.mvp.contract.ConsumeRecordContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class ConsumeRecordPresenter_Factory implements Factory<ConsumeRecordPresenter> {
  private final Provider<CommonContract.Model> modelProvider;

  private final Provider<ConsumeRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public ConsumeRecordPresenter_Factory(
      Provider<CommonContract.Model> modelProvider,
      Provider<ConsumeRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * No instance is cached here: every get() resolves all four providers again and returns a new
   * presenter.
   */
  @Override
  public ConsumeRecordPresenter get() {
    return newInstance(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get());
  }

  public static ConsumeRecordPresenter_Factory create(
      Provider<CommonContract.Model> modelProvider,
      Provider<ConsumeRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new ConsumeRecordPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider);
  }

  public static ConsumeRecordPresenter newInstance(
      CommonContract.Model model,
      ConsumeRecordContract.View rootView,
      RxErrorHandler handler,
      Application applicationProvider) {
    return new ConsumeRecordPresenter(model, rootView, handler, applicationProvider);
  }
}
