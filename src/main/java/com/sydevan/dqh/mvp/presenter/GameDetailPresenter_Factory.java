package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.sydevan.dqh.mvp.contract.GameDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a GameDetailPresenter from four providers, asking each provider for a value on every
 * get().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GameDetailPresenter_Factory implements Factory<GameDetailPresenter> {
  private final Provider<CommonContract.Model> modelProvider;

  private final Provider<GameDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public GameDetailPresenter_Factory(Provider<CommonContract.Model> modelProvider,
      Provider<GameDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GameDetailPresenter get() {
    // Each call to get() returns a new presenter; nothing is cached here, so scoping has to be
    // applied by whoever wraps this factory.
    return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get());
  }

  // Static entry point that the generated component uses to wire in the four providers.
  public static GameDetailPresenter_Factory create(
      Provider<CommonContract.Model> modelProvider,
      Provider<GameDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider) {
    return new GameDetailPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider);
  }

  // Builds the presenter directly from ready values, with no provider involved.
  public static GameDetailPresenter newInstance(CommonContract.Model model,
      GameDetailContract.View rootView, RxErrorHandler handler, Application application) {
    return new GameDetailPresenter(model, rootView, handler, application);
  }
}
