/*
 * Supplies LoginPresenter instances through Dagger's Factory interface. create stores four
 * Providers, and each get call reads all four in the order model, view, error handler,
 * application. It passes them to newInstance, which invokes the presenter's injected constructor.
 * No instance is cached here, so every get yields a new presenter.
 */
package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.sydevan.dqh.mvp.contract.LoginContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<CommonContract.Model> modelProvider;

  private final Provider<LoginContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public LoginPresenter_Factory(
      Provider<CommonContract.Model> modelProvider,
      Provider<LoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoginPresenter get() {
    // Dependencies are resolved on each call rather than in the constructor, which keeps only
    // Providers in the fields.
    return newInstance(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get());
  }

  public static LoginPresenter_Factory create(
      Provider<CommonContract.Model> modelProvider,
      Provider<LoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new LoginPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider);
  }

  /**
   * Builds a presenter from values already in hand, bypassing the Providers; get delegates to it.
   */
  public static LoginPresenter newInstance(
      CommonContract.Model model,
      LoginContract.View rootView,
      RxErrorHandler handler,
      Application application) {
    return new LoginPresenter(model, rootView, handler, application);
  }
}
