/*
 * Creates WalkRecordPresenter instances for Dagger. It stores one Provider per constructor
 * parameter and, on each get(), pulls a value from each provider and passes them to newInstance.
 * create and newInstance are static entry points around the factory constructor and the
 * presenter's @Inject constructor.
 */
package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.sydevan.dqh.mvp.contract.WalkRecordContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class WalkRecordPresenter_Factory implements Factory<WalkRecordPresenter> {
  /**
   * Providers are stored unread. Values are requested only inside get().
   */
  private final Provider<CommonContract.Model> modelProvider;

  private final Provider<WalkRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public WalkRecordPresenter_Factory(Provider<CommonContract.Model> modelProvider,
      Provider<WalkRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WalkRecordPresenter get() {
    // Each call builds a new presenter from freshly provided values. This factory does no caching.
    return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get());
  }

  public static WalkRecordPresenter_Factory create(Provider<CommonContract.Model> modelProvider,
      Provider<WalkRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new WalkRecordPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider);
  }

  /**
   * Parameter order mirrors WalkRecordPresenter's constructor: model, view, error handler,
   * application.
   */
  public static WalkRecordPresenter newInstance(CommonContract.Model model,
      WalkRecordContract.View rootView, RxErrorHandler handler, Application application) {
    return new WalkRecordPresenter(model, rootView, handler, application);
  }
}
