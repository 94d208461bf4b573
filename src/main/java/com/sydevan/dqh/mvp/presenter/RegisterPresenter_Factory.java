/*
 * Builds RegisterPresenter instances for dependency injection. Four providers are stored at
 * construction. Each get call draws one value from each provider and hands them to newInstance,
 * which calls the presenter constructor. As a result, every get returns a new presenter.
 */
package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.sydevan.dqh.mvp.contract.RegisterContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<CommonContract.Model> modelProvider;

  private final Provider<RegisterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public RegisterPresenter_Factory(
      Provider<CommonContract.Model> modelProvider,
      Provider<RegisterContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RegisterPresenter get() {
    // The draw order is model, view, error handler, application, matching the constructor.
    return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get());
  }

  public static RegisterPresenter_Factory create(Provider<CommonContract.Model> modelProvider,
      Provider<RegisterContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new RegisterPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider);
  }

  /**
   * Static so a presenter can be made from ready values without providers; the arguments pass
   * through unchanged.
   */
  public static RegisterPresenter newInstance(CommonContract.Model model,
      RegisterContract.View rootView, RxErrorHandler handler, Application applicaiton) {
    return new RegisterPresenter(model, rootView, handler, applicaiton);
  }
}
