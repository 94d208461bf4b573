/*
 * Builds AddGamePresenter instances from four javax.inject providers, one per constructor
 * argument. get asks each provider for a value, in the order model, view, handler, application,
 * and passes them to newInstance, so every get call constructs a new presenter. create is a static
 * shortcut for the constructor, and newInstance builds a presenter from ready values without any
 * providers.
 */
package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.sydevan.dqh.mvp.contract.AddGameContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddGamePresenter_Factory implements Factory<AddGamePresenter> {
  // The providers are kept rather than their values, so each get call asks them again.
  private final Provider<CommonContract.Model> modelProvider;

  private final Provider<AddGameContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public AddGamePresenter_Factory(Provider<CommonContract.Model> modelProvider,
      Provider<AddGameContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AddGamePresenter get() {
    return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get());
  }

  public static AddGamePresenter_Factory create(Provider<CommonContract.Model> modelProvider,
      Provider<AddGameContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    // Equivalent to calling the constructor; offered as a static entry point.
    return new AddGamePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider);
  }

  public static AddGamePresenter newInstance(CommonContract.Model model,
      AddGameContract.View rootView, RxErrorHandler handler, Application application) {
    return new AddGamePresenter(model, rootView, handler, application);
  }
}
