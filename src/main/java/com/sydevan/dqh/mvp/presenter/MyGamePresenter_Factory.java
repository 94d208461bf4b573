/*
 * Builds MyGamePresenter objects for Dagger. The factory keeps four providers: model, game-list
 * view, error handler and Application. The static create wraps them. get resolves them and passes
 * the values to newInstance, which calls the presenter constructor. The provider list and
 * newInstance have to follow that constructor's parameters in the same order.
 */
package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.sydevan.dqh.mvp.contract.MyGameContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyGamePresenter_Factory implements Factory<MyGamePresenter> {
  // Each provider is kept unresolved until get is called.
  private final Provider<CommonContract.Model> modelProvider;

  private final Provider<MyGameContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public MyGamePresenter_Factory(
      Provider<CommonContract.Model> modelProvider,
      Provider<MyGameContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  // Every call reads each provider once and builds a new MyGamePresenter; this method does not
  // keep the result.
  @Override
  public MyGamePresenter get() {
    return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get());
  }

  // Only stores the providers; none of them is called here.
  public static MyGamePresenter_Factory create(
      Provider<CommonContract.Model> modelProvider,
      Provider<MyGameContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new MyGamePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider);
  }

  // Direct constructor path for callers that already have the four values.
  public static MyGamePresenter newInstance(CommonContract.Model model, MyGameContract.View rootView,
      RxErrorHandler handler, Application application) {
    return new MyGamePresenter(model, rootView, handler, application);
  }
}
