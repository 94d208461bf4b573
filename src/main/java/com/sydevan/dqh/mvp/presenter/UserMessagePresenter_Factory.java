/*
 * Creates UserMessagePresenter instances for Dagger. The four Providers are held from
 * construction. Each get() pulls one value from each and hands them, in constructor order, to
 * newInstance. create and newInstance are static wrappers around this factory's constructor and
 * the presenter's @Inject constructor.
 */
package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.sydevan.dqh.mvp.contract.UserMessageContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class UserMessagePresenter_Factory implements Factory<UserMessagePresenter> {
  /**
   * Stored unread until get() asks for values.
   */
  private final Provider<CommonContract.Model> modelProvider;

  private final Provider<UserMessageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public UserMessagePresenter_Factory(Provider<CommonContract.Model> modelProvider,
      Provider<UserMessageContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserMessagePresenter get() {
    // A new presenter is built on every call from freshly provided values. This factory keeps no
    // instance.
    return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get());
  }

  public static UserMessagePresenter_Factory create(Provider<CommonContract.Model> modelProvider,
      Provider<UserMessageContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new UserMessagePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider);
  }

  /**
   * Parameter order mirrors UserMessagePresenter's constructor: model, view, error handler,
   * application.
   */
  public static UserMessagePresenter newInstance(CommonContract.Model model,
      UserMessageContract.View rootView, RxErrorHandler handler, Application application) {
    return new UserMessagePresenter(model, rootView, handler, application);
  }
}
