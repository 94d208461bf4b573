/*
 * Creates UserCenterPresenter instances for Dagger. It keeps one Provider per constructor
 * parameter and, on each get(), pulls a value from each provider and passes them to newInstance.
 * create and newInstance are static entry points that wrap the constructor and the presenter's
 * @Inject constructor.
 */
package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.sydevan.dqh.mvp.contract.UserCenterContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class UserCenterPresenter_Factory implements Factory<UserCenterPresenter> {
  /**
   * Providers are stored unread. Values are requested only inside get().
   */
  private final Provider<CommonContract.Model> modelProvider;

  private final Provider<UserCenterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public UserCenterPresenter_Factory(Provider<CommonContract.Model> modelProvider,
      Provider<UserCenterContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserCenterPresenter get() {
    // Every call builds a new presenter from freshly provided values. This factory does no caching
    // itself.
    return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get());
  }

  public static UserCenterPresenter_Factory create(Provider<CommonContract.Model> modelProvider,
      Provider<UserCenterContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new UserCenterPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider);
  }

  /**
   * Parameter order mirrors UserCenterPresenter's constructor: model, view, error handler,
   * application.
   */
  public static UserCenterPresenter newInstance(CommonContract.Model model,
      UserCenterContract.View rootView, RxErrorHandler handler, Application application) {
    return new UserCenterPresenter(model, rootView, handler, application);
  }
}
