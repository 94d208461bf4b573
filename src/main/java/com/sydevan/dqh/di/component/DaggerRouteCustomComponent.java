/*
 * Wires the dependencies for RouteCustomActivity and gives it its presenter. A Builder collects a
 * RouteCustomModule and an AppComponent, and the private constructor runs initialize to chain
 * providers together. inject then asks the presenter provider for an instance and sets it on the
 * activity. Gson, Application and RxErrorHandler are fetched from the AppComponent on each
 * request. The common model, the module's model and view, and the presenter are cached per
 * component instance, and none of them is built before the first inject call.
 */
package com.sydevan.dqh.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.galdevex.libs.base.BaseActivity_MembersInjector;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.galdevex.libs.mvp.model.CommonModel_Factory;
import com.sydevan.dqh.di.module.RouteCustomModule;
import com.sydevan.dqh.di.module.RouteCustomModule_ProvideModelFactory;
import com.sydevan.dqh.di.module.RouteCustomModule_ProvideViewFactory;
import com.sydevan.dqh.mvp.contract.RouteCustomContract;
import com.sydevan.dqh.mvp.presenter.RouteCustomPresenter;
import com.sydevan.dqh.mvp.presenter.RouteCustomPresenter_Factory;
import com.sydevan.dqh.mvp.ui.activity.RouteCustomActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerRouteCustomComponent implements RouteCustomComponent {
  private Provider<CommonContract.Model> provideModelProvider;

  private Provider<RouteCustomContract.View> provideViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // Cached by DoubleCheck, so every inject through this component receives the same presenter
  // object; a new component is needed for a fresh one.
  private Provider<RouteCustomPresenter> routeCustomPresenterProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<Gson> gsonProvider;

  private Provider<CommonModel> commonModelProvider;

  private final DaggerRouteCustomComponent routeCustomComponent = this;

  private DaggerRouteCustomComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.gsonProvider = new AppComponentGsonProvider(builder.appComponent);
    this.ApplicationProvider = new AppComponentApplicationProvider(builder.appComponent);
    // DoubleCheck builds CommonModel from Gson and Application on the first get() and returns that
    // same instance on every later call.
    this.commonModelProvider =
        DoubleCheck.provider(
            CommonModel_Factory.create(gsonProvider, ApplicationProvider));
    // The module turns the shared CommonModel into the CommonContract.Model the presenter takes;
    // the result is cached, so the module's provide method runs at most once.
    this.provideModelProvider =
        DoubleCheck.provider(
            RouteCustomModule_ProvideModelFactory.create(
                builder.routeCustomModule, commonModelProvider));
    this.provideViewProvider =
        DoubleCheck.provider(
            RouteCustomModule_ProvideViewFactory.create(builder.routeCustomModule));
    this.rxErrorHandlerProvider =
        new AppComponentRxErrorHandlerProvider(builder.appComponent);
    // The presenter is built from these four providers, so all of them must already be assigned
    // above.
    this.routeCustomPresenterProvider =
        DoubleCheck.provider(
            RouteCustomPresenter_Factory.create(
                provideModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider));
  }

  @Override
  public void inject(RouteCustomActivity activity) {
    injectRouteCustomActivity(activity);
  }

  private RouteCustomActivity injectRouteCustomActivity(RouteCustomActivity instance) {
    // This get() first creates the presenter and, through its factory, the model, view and
    // CommonModel; later injections reuse them.
    BaseActivity_MembersInjector.injectMPresenter(
        instance, routeCustomPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private RouteCustomModule routeCustomModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder routeCustomModule(RouteCustomModule routeCustomModule) {
      // A null module fails here with NullPointerException rather than later at build or inject
      // time.
      this.routeCustomModule = Preconditions.checkNotNull(routeCustomModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was never called, so
     * no component is built with half its inputs.
     */
    public RouteCustomComponent build() {
      Preconditions.checkBuilderRequirement(routeCustomModule, RouteCustomModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRouteCustomComponent(this);
    }
  }

  private static final class AppComponentGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    AppComponentGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Asked afresh on every get(); if the AppComponent returns null, NullPointerException is
      // thrown instead of null being injected.
      return Preconditions.checkNotNullFromComponent(appComponent.gson());
    }
  }

  private static final class AppComponentRxErrorHandlerProvider
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponentRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }

  private static final class AppComponentApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    AppComponentApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }
}
