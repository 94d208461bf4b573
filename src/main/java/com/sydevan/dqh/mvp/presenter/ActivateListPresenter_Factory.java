/*
 * Supplies ActivateListPresenter instances to Dagger by holding one provider for each constructor
 * argument. get() pulls a value from every provider at call time and hands them, in constructor
 * order, to newInstance, which invokes the @Inject constructor. create() only wraps the factory
 * constructor. Nothing is resolved when the factory is built; dependencies are fetched on each
 * get().
 */
package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.sydevan.dqh.mvp.contract.ActivateListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class ActivateListPresenter_Factory implements Factory<ActivateListPresenter> {
  /**
   * Must stay in step with the presenter constructor's order: model, view, error handler,
   * application.
   */
  private final Provider<CommonContract.Model> modelProvider;

  private final Provider<ActivateListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public ActivateListPresenter_Factory(
      Provider<CommonContract.Model> modelProvider,
      Provider<ActivateListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ActivateListPresenter get() {
    // Each call constructs a separate presenter, so the page counters start at 1 for every
    // instance.
    return newInstance(
        modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get());
  }

  public static ActivateListPresenter_Factory create(
      Provider<CommonContract.Model> modelProvider,
      Provider<ActivateListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new ActivateListPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider);
  }

  /**
   * Builds the presenter straight from supplied values, bypassing the providers.
   */
  public static ActivateListPresenter newInstance(
      CommonContract.Model model,
      ActivateListContract.View rootView,
      RxErrorHandler handler,
      Application application) {
    return new ActivateListPresenter(model, rootView, handler, application);
  }
}
