/*
 * Builds MyPresenter objects for Dagger from providers of the model, the "my" view, the
 * RxErrorHandler and the Application. create stores the providers. get resolves them in
 * constructor order and hands the values to newInstance, which calls the MyPresenter constructor.
 * A change to that constructor's parameters needs a matching change in the fields, create and
 * newInstance.
 */
package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.sydevan.dqh.mvp.contract.MyContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyPresenter_Factory implements Factory<MyPresenter> {
  // The providers are held as given and are first read in get.
  private final Provider<CommonContract.Model> modelProvider;

  private final Provider<MyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public MyPresenter_Factory(
      Provider<CommonContract.Model> modelProvider,
      Provider<MyContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  // Each call reads all four providers again and returns a new presenter.
  @Override
  public MyPresenter get() {
    return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get());
  }

  public static MyPresenter_Factory create(
      Provider<CommonContract.Model> modelProvider,
      Provider<MyContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new MyPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider);
  }

  // Builds a presenter from values that are already resolved, with no provider involved.
  public static MyPresenter newInstance(CommonContract.Model model, MyContract.View rootView,
      RxErrorHandler handler, Application application) {
    return new MyPresenter(model, rootView, handler, application);
  }
}
