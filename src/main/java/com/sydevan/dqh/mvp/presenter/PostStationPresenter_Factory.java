/*
 * Implements Dagger's Factory for PostStationPresenter. One Provider is kept for each constructor
 * argument, and all four are read on every get(), so each call constructs another presenter
 * instead of returning a stored one. create builds a factory around a set of providers, and
 * newInstance creates a presenter directly from supplied values, with no provider involved.
 */
package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.sydevan.dqh.mvp.contract.PostStationContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostStationPresenter_Factory implements Factory<PostStationPresenter> {
  private final Provider<CommonContract.Model> modelProvider;

  private final Provider<PostStationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  // Saves the four providers without querying them; lookups wait until get().
  public PostStationPresenter_Factory(Provider<CommonContract.Model> modelProvider,
      Provider<PostStationContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PostStationPresenter get() {
    // Values are taken from the providers in constructor order, and a fresh presenter is returned
    // on each call.
    return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get());
  }

  public static PostStationPresenter_Factory create(Provider<CommonContract.Model> modelProvider,
      Provider<PostStationContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider) {
    return new PostStationPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider);
  }

  public static PostStationPresenter newInstance(CommonContract.Model model,
      PostStationContract.View view, RxErrorHandler errorHandler, Application application) {
    return new PostStationPresenter(model, view, errorHandler, application);
  }
}
