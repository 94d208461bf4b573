/*
 * Implements Dagger's Factory for PostDetailPresenter. It holds a Provider for the model, the
 * view, the error handler and the application, and asks each one for a value whenever get() is
 * called, so each call yields a newly constructed presenter. create wraps the providers in a
 * factory, and newInstance builds a presenter from values already in hand without using any
 * provider.
 */
package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.sydevan.dqh.mvp.contract.PostDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostDetailPresenter_Factory implements Factory<PostDetailPresenter> {
  private final Provider<CommonContract.Model> modelProvider;

  private final Provider<PostDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  // Only keeps references to the providers; none of them is asked for a value here.
  public PostDetailPresenter_Factory(Provider<CommonContract.Model> modelProvider,
      Provider<PostDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PostDetailPresenter get() {
    // Each call reads all four providers, in constructor order, and constructs a separate
    // presenter instead of reusing an earlier one.
    return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get());
  }

  public static PostDetailPresenter_Factory create(Provider<CommonContract.Model> modelProvider,
      Provider<PostDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider) {
    return new PostDetailPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider);
  }

  public static PostDetailPresenter newInstance(CommonContract.Model model,
      PostDetailContract.View view, RxErrorHandler errorHandler, Application application) {
    return new PostDetailPresenter(model, view, errorHandler, application);
  }
}
