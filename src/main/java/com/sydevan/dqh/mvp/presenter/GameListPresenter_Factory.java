package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.sydevan.dqh.mvp.contract.GameListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a GameListPresenter from four providers; each get() produces a new instance.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GameListPresenter_Factory implements Factory<GameListPresenter> {
  private final Provider<CommonContract.Model> modelProvider;

  private final Provider<GameListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public GameListPresenter_Factory(Provider<CommonContract.Model> modelProvider,
      Provider<GameListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GameListPresenter get() {
    // Calls every provider on each get(), so unscoped bindings are resolved again each time.
    return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get());
  }

  // Static entry point that the generated component uses to wire in the providers.
  public static GameListPresenter_Factory create(Provider<CommonContract.Model> modelProvider,
      Provider<GameListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider) {
    return new GameListPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider);
  }

  // Builds the presenter directly from ready values, bypassing the providers.
  public static GameListPresenter newInstance(CommonContract.Model model,
      GameListContract.View rootView, RxErrorHandler handler, Application application) {
    return new GameListPresenter(model, rootView, handler, application);
  }
}
