/*
 * Implements Dagger's Factory for NoticePresenter. It holds one Provider for each constructor
 * argument and reads all four each time get() is called, so every get() builds a new presenter,
 * whatever the providers themselves return. create wraps four providers in a factory, and
 * newInstance builds a presenter from ready values without any provider.
 */
package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.sydevan.dqh.mvp.contract.NoticeContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoticePresenter_Factory implements Factory<NoticePresenter> {
  private final Provider<CommonContract.Model> modelProvider;

  private final Provider<NoticeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  // The constructor only stores the providers and queries none of them until get() runs.
  public NoticePresenter_Factory(Provider<CommonContract.Model> modelProvider,
      Provider<NoticeContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NoticePresenter get() {
    // Providers are read in constructor order: model, view, error handler, application. The
    // presenter is not cached between calls.
    return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get());
  }

  public static NoticePresenter_Factory create(Provider<CommonContract.Model> modelProvider,
      Provider<NoticeContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new NoticePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider);
  }

  public static NoticePresenter newInstance(CommonContract.Model model, NoticeContract.View rootView,
      RxErrorHandler errorHandler, Application application) {
    return new NoticePresenter(model, rootView, errorHandler, application);
  }
}
