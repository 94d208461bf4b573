/*
 * Supplies GroupDetailPresenter instances through Dagger's Factory interface. create stores four
 * Providers, and each get call asks every Provider for a value in the order model, view, error
 * handler, application. It then hands them to newInstance, which calls the presenter's
 * four-argument constructor. Nothing is cached here, so each get builds a new presenter, and any
 * sharing depends only on what the Providers return.
 */
package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.sydevan.dqh.mvp.contract.GroupDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class GroupDetailPresenter_Factory implements Factory<GroupDetailPresenter> {
  private final Provider<CommonContract.Model> modelProvider;

  private final Provider<GroupDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public GroupDetailPresenter_Factory(
      Provider<CommonContract.Model> modelProvider,
      Provider<GroupDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GroupDetailPresenter get() {
    // Provider values are read on every call rather than in the constructor, so the factory's
    // fields hold only Providers and never resolved dependencies.
    return newInstance(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get());
  }

  public static GroupDetailPresenter_Factory create(
      Provider<CommonContract.Model> modelProvider,
      Provider<GroupDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new GroupDetailPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider);
  }

  /**
   * Static path that builds the presenter from values already in hand, without any Provider; get
   * routes through it.
   */
  public static GroupDetailPresenter newInstance(
      CommonContract.Model model,
      GroupDetailContract.View rootView,
      RxErrorHandler handler,
      Application application) {
    return new GroupDetailPresenter(model, rootView, handler, application);
  }
}
