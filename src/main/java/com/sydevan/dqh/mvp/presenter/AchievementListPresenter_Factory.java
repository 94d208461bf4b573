/*
 * Builds AchievementListPresenter instances for Dagger from four providers, one per constructor
 * argument. The providers are only stored, so no dependency is fetched until get() runs. get()
 * then asks each provider for a value and passes the values in constructor order to newInstance,
 * which calls the @Inject constructor directly. create() is a static shortcut to the factory
 * constructor.
 */
package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.sydevan.dqh.mvp.contract.AchievementListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class AchievementListPresenter_Factory implements Factory<AchievementListPresenter> {
  /**
   * These four providers follow the presenter constructor's order: model, view, error handler,
   * application.
   */
  private final Provider<CommonContract.Model> modelProvider;

  private final Provider<AchievementListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public AchievementListPresenter_Factory(
      Provider<CommonContract.Model> modelProvider,
      Provider<AchievementListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AchievementListPresenter get() {
    // Resolves every provider again on each call, so each get() returns a newly constructed
    // presenter.
    return newInstance(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get());
  }

  public static AchievementListPresenter_Factory create(
      Provider<CommonContract.Model> modelProvider,
      Provider<AchievementListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new AchievementListPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider);
  }

  /**
   * Lets callers build the presenter from ready values without going through providers.
   */
  public static AchievementListPresenter newInstance(
      CommonContract.Model model,
      AchievementListContract.View rootView,
      RxErrorHandler handler,
      Application application) {
    return new AchievementListPresenter(model, rootView, handler, application);
  }
}
