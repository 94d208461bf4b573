/*
 * Builds MyTwoBarCodePresenter objects for Dagger from four providers: model, bar-code view,
 * RxErrorHandler and Application. create stores the providers. get resolves them and passes the
 * values to newInstance, and newInstance is the only call to the presenter constructor here. The
 * order of the four values in get must match the constructor's parameter order.
 */
package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.sydevan.dqh.mvp.contract.MyTwoBarCodeContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyTwoBarCodePresenter_Factory implements Factory<MyTwoBarCodePresenter> {
  // Kept unresolved; no value is fetched until get runs.
  private final Provider<CommonContract.Model> modelProvider;

  private final Provider<MyTwoBarCodeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public MyTwoBarCodePresenter_Factory(
      Provider<CommonContract.Model> modelProvider,
      Provider<MyTwoBarCodeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  // Reads each provider once per call, as model, view, handler, application, and returns a new
  // presenter each time.
  @Override
  public MyTwoBarCodePresenter get() {
    return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get());
  }

  // Wraps the providers without calling them, so building the factory has no side effects on the
  // providers.
  public static MyTwoBarCodePresenter_Factory create(
      Provider<CommonContract.Model> modelProvider,
      Provider<MyTwoBarCodeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new MyTwoBarCodePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider);
  }

  // Lets callers that already hold the four values build the presenter without providers.
  public static MyTwoBarCodePresenter newInstance(CommonContract.Model model,
      MyTwoBarCodeContract.View rootView, RxErrorHandler handler, Application application) {
    return new MyTwoBarCodePresenter(model, rootView, handler, application);
  }
}
