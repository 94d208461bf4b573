/*
 * Dagger factory for DeleteTeamPresenter built on four stored Providers. create wraps them without
 * resolving anything; get() resolves model, view, error handler and application in constructor
 * order and delegates to the static newInstance, the one place in this class that calls the
 * presenter constructor. Callers that already hold resolved values can use newInstance directly.
 */
package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.sydevan.dqh.mvp.contract.DeleteTeamContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class DeleteTeamPresenter_Factory implements Factory<DeleteTeamPresenter> {
  private final Provider<CommonContract.Model> modelProvider;

  private final Provider<DeleteTeamContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public DeleteTeamPresenter_Factory(
      Provider<CommonContract.Model> modelProvider,
      Provider<DeleteTeamContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * No presenter is kept here; each call resolves the four providers again and constructs a new
   * one.
   */
  @Override
  public DeleteTeamPresenter get() {
    return newInstance(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get());
  }

  public static DeleteTeamPresenter_Factory create(
      Provider<CommonContract.Model> modelProvider,
      Provider<DeleteTeamContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new DeleteTeamPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider);
  }

  public static DeleteTeamPresenter newInstance(
      CommonContract.Model model,
      DeleteTeamContract.View rootView,
      RxErrorHandler handler,
      Application applicationProvider) {
    return new DeleteTeamPresenter(model, rootView, handler, applicationProvider);
  }
}
