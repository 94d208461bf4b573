package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.sydevan.dqh.mvp.contract.AddIdCodeContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds AddIdCodePresenter from four providers; each get() call resolves every provider again and
 * returns a new presenter.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddIdCodePresenter_Factory implements Factory<AddIdCodePresenter> {
  private final Provider<CommonContract.Model> modelProvider;

  private final Provider<AddIdCodeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public AddIdCodePresenter_Factory(Provider<CommonContract.Model> modelProvider,
      Provider<AddIdCodeContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AddIdCodePresenter get() {
    // Providers are read in constructor order: model, view, error handler, application.
    return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get());
  }

  // Wraps the providers without reading them; nothing is resolved until get().
  public static AddIdCodePresenter_Factory create(Provider<CommonContract.Model> modelProvider,
      Provider<AddIdCodeContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new AddIdCodePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider);
  }

  // Builds a presenter straight from ready values, skipping the providers.
  public static AddIdCodePresenter newInstance(CommonContract.Model model,
      AddIdCodeContract.View rootView, RxErrorHandler handler, Application application) {
    return new AddIdCodePresenter(model, rootView, handler, application);
  }
}
