/*
 * Creates ActivityDetailPresenter instances for Dagger from four stored providers matching the
 * constructor's parameters. Dependencies are not looked up when the factory is built. Each get()
 * asks every provider for a current value and forwards the values, in constructor order, to
 * newInstance, which calls the @Inject constructor. create() is the static entry that wraps the
 * factory constructor.
 */
package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.sydevan.dqh.mvp.contract.ActivityDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class ActivityDetailPresenter_Factory
    implements Factory<ActivityDetailPresenter> {
  /**
   * The four providers line up with the presenter constructor's order: model, view, error handler,
   * application.
   */
  private final Provider<CommonContract.Model> modelProvider;

  private final Provider<ActivityDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public ActivityDetailPresenter_Factory(
      Provider<CommonContract.Model> modelProvider,
      Provider<ActivityDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ActivityDetailPresenter get() {
    // Resolves each provider on every call, so each result is a new presenter with whatever values
    // the providers return at that moment.
    return newInstance(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get());
  }

  public static ActivityDetailPresenter_Factory create(
      Provider<CommonContract.Model> modelProvider,
      Provider<ActivityDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new ActivityDetailPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider);
  }

  /**
   * Constructs the presenter directly from given values, for callers that already hold them.
   */
  public static ActivityDetailPresenter newInstance(
      CommonContract.Model model,
      ActivityDetailContract.View rootView,
      RxErrorHandler handler,
      Application application) {
    return new ActivityDetailPresenter(model, rootView, handler, application);
  }
}
