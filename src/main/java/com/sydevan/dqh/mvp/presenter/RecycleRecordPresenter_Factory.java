/*
 * Builds RecycleRecordPresenter instances for dependency injection. create or the constructor
 * stores four providers. Each get call pulls one fresh value from each provider and passes them to
 * newInstance, which invokes the presenter constructor, so every call produces a new presenter.
 */
package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.sydevan.dqh.mvp.contract.RecycleRecordContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class RecycleRecordPresenter_Factory implements Factory<RecycleRecordPresenter> {
  private final Provider<CommonContract.Model> modelProvider;

  private final Provider<RecycleRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public RecycleRecordPresenter_Factory(
      Provider<CommonContract.Model> modelProvider,
      Provider<RecycleRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RecycleRecordPresenter get() {
    // Values are pulled in the order model, view, error handler, application, matching the
    // constructor's parameters.
    return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get());
  }

  public static RecycleRecordPresenter_Factory create(
      Provider<CommonContract.Model> modelProvider,
      Provider<RecycleRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new RecycleRecordPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider);
  }

  /**
   * The static entry point builds a presenter directly from ready values, with no providers
   * involved.
   */
  public static RecycleRecordPresenter newInstance(CommonContract.Model model,
      RecycleRecordContract.View rootView, RxErrorHandler handler, Application applicaiton) {
    return new RecycleRecordPresenter(model, rootView, handler, applicaiton);
  }
}
