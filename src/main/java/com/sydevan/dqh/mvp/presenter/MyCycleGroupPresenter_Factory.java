/*
 * Builds MyCycleGroupPresenter objects for Dagger from four providers: the shared model, the
 * cycle-group view, the RxErrorHandler and the Application. create wraps the providers without
 * reading them. get pulls one value from each provider and hands the values to newInstance.
 * newInstance is the only place here that calls the presenter constructor, so a change to that
 * constructor's parameters must be made there and in the provider list.
 */
package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.sydevan.dqh.mvp.contract.MyCycleGroupContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyCycleGroupPresenter_Factory implements Factory<MyCycleGroupPresenter> {
  // The providers are stored as they are; no value is fetched from them until get runs.
  private final Provider<CommonContract.Model> modelProvider;

  private final Provider<MyCycleGroupContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public MyCycleGroupPresenter_Factory(
      Provider<CommonContract.Model> modelProvider,
      Provider<MyCycleGroupContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  // Each call asks every provider for a value, in constructor order (model, view, handler,
  // application), and returns a new presenter; any caching is left to the caller.
  @Override
  public MyCycleGroupPresenter get() {
    return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get());
  }

  public static MyCycleGroupPresenter_Factory create(
      Provider<CommonContract.Model> modelProvider,
      Provider<MyCycleGroupContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new MyCycleGroupPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider);
  }

  // Takes values that are already resolved, so code that holds them can build a presenter without
  // going through providers.
  public static MyCycleGroupPresenter newInstance(CommonContract.Model model,
      MyCycleGroupContract.View rootView, RxErrorHandler handler, Application application) {
    return new MyCycleGroupPresenter(model, rootView, handler, application);
  }
}
