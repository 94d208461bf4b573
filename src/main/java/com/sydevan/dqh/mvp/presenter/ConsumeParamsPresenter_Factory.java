/*
 * Builds a new ConsumeParamsPresenter on every call to get. It reads the model, view, error
 * handler and Application from four providers, in the constructor's parameter order. It then runs
 * the members injector over the new instance and returns it. Each dependency is reached only
 * through a Provider, so whoever supplies that provider decides whether the object is shared or
 * fresh.
 */
package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.sydevan.dqh.mvp.contract.ConsumeParamsContract;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConsumeParamsPresenter_Factory implements Factory<ConsumeParamsPresenter> {
  private final MembersInjector<ConsumeParamsPresenter> consumeParamsPresenterMembersInjector;

  private final Provider<CommonContract.Model> modelProvider;

  private final Provider<ConsumeParamsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public ConsumeParamsPresenter_Factory(
      MembersInjector<ConsumeParamsPresenter> consumeParamsPresenterMembersInjector,
      Provider<CommonContract.Model> modelProvider,
      Provider<ConsumeParamsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.consumeParamsPresenterMembersInjector = consumeParamsPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConsumeParamsPresenter get() {
    // Each provider is read once per presenter, so two presenters share an object only if its
    // provider returns the same one each time.
    ConsumeParamsPresenter instance =
        new ConsumeParamsPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get());
    // Member injection runs only after construction, so nothing set this way is available yet
    // inside the presenter's constructor.
    consumeParamsPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ConsumeParamsPresenter> create(
      MembersInjector<ConsumeParamsPresenter> consumeParamsPresenterMembersInjector,
      Provider<CommonContract.Model> modelProvider,
      Provider<ConsumeParamsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new ConsumeParamsPresenter_Factory(
        consumeParamsPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider);
  }
}
