/*
 * Builds BuyDetailPresenter instances from four javax.inject providers, one per constructor
 * argument. get reads each provider in the order model, view, handler, application and hands the
 * values to newInstance, so every get call constructs a separate presenter. create is a static
 * form of the constructor, and newInstance lets a caller build a presenter from values it already
 * holds.
 */
package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.sydevan.dqh.mvp.contract.BuyDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuyDetailPresenter_Factory implements Factory<BuyDetailPresenter> {
  // Providers are stored instead of their values, so each get call reads them again.
  private final Provider<CommonContract.Model> modelProvider;

  private final Provider<BuyDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public BuyDetailPresenter_Factory(Provider<CommonContract.Model> modelProvider,
      Provider<BuyDetailContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BuyDetailPresenter get() {
    return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get());
  }

  public static BuyDetailPresenter_Factory create(Provider<CommonContract.Model> modelProvider,
      Provider<BuyDetailContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    // Same result as invoking the constructor with these providers.
    return new BuyDetailPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider);
  }

  public static BuyDetailPresenter newInstance(CommonContract.Model model,
      BuyDetailContract.View rootView, RxErrorHandler handler, Application application) {
    return new BuyDetailPresenter(model, rootView, handler, application);
  }
}
