package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.sydevan.dqh.mvp.contract.GameContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a GamePresenter from four providers; each get() yields a new instance.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GamePresenter_Factory implements Factory<GamePresenter> {
  private final Provider<CommonContract.Model> modelProvider;

  private final Provider<GameContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public GamePresenter_Factory(Provider<CommonContract.Model> modelProvider,
      Provider<GameContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GamePresenter get() {
    // Calls every provider on each get(), in constructor argument order.
    return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get());
  }

  // Static entry point that the generated component uses to wire in the providers.
  public static GamePresenter_Factory create(Provider<CommonContract.Model> modelProvider,
      Provider<GameContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new GamePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider);
  }

  // Builds the presenter directly from ready values, bypassing the providers.
  public static GamePresenter newInstance(CommonContract.Model model, GameContract.View rootView,
      RxErrorHandler handler, Application application) {
    return new GamePresenter(model, rootView, handler, application);
  }
}
