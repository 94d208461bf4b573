/*
 * Builds NewCycleGroupPresenter objects for Dagger. It keeps providers for the model, the
 * new-group view, the RxErrorHandler and the Application. create only stores them. get resolves
 * each one and hands the values to newInstance, which calls the presenter constructor. The fields,
 * create and newInstance all follow that constructor's parameter list and must change with it.
 */
package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.sydevan.dqh.mvp.contract.NewCycleGroupContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewCycleGroupPresenter_Factory implements Factory<NewCycleGroupPresenter> {
  // Stored as passed; the first read of any provider happens in get.
  private final Provider<CommonContract.Model> modelProvider;

  private final Provider<NewCycleGroupContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public NewCycleGroupPresenter_Factory(
      Provider<CommonContract.Model> modelProvider,
      Provider<NewCycleGroupContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  // Every call resolves all four providers in constructor order and builds a new
  // NewCycleGroupPresenter.
  @Override
  public NewCycleGroupPresenter get() {
    return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get());
  }

  public static NewCycleGroupPresenter_Factory create(
      Provider<CommonContract.Model> modelProvider,
      Provider<NewCycleGroupContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new NewCycleGroupPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider);
  }

  // Direct construction from resolved values, for callers that do not go through providers.
  public static NewCycleGroupPresenter newInstance(CommonContract.Model model,
      NewCycleGroupContract.View rootView, RxErrorHandler handler, Application application) {
    return new NewCycleGroupPresenter(model, rootView, handler, application);
  }
}
