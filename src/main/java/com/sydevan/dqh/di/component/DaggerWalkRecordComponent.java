/*
 * Supplies WalkRecordFragment with its presenter via Dagger. initialize, run once by the private
 * constructor, links the providers. Gson and Application from the AppComponent give a cached
 * CommonModel, which WalkRecordModule uses for the model. The module's view, plus the
 * AppComponent's RxErrorHandler and Application, complete the inputs of the cached presenter.
 * Builder needs both the module and the AppComponent before build, then inject.
 */
package com.sydevan.dqh.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.galdevex.libs.mvp.model.CommonModel_Factory;
import com.sydevan.dqh.di.module.WalkRecordModule;
import com.sydevan.dqh.di.module.WalkRecordModule_ProvideRecycleRecordModelFactory;
import com.sydevan.dqh.di.module.WalkRecordModule_ProvideRecycleRecordViewFactory;
import com.sydevan.dqh.mvp.contract.WalkRecordContract;
import com.sydevan.dqh.mvp.presenter.WalkRecordPresenter;
import com.sydevan.dqh.mvp.presenter.WalkRecordPresenter_Factory;
import com.sydevan.dqh.mvp.ui.fragment.WalkRecordFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerWalkRecordComponent implements WalkRecordComponent {
  private Provider<Gson> gsonProvider;

  // Not cached: every get reaches back into the AppComponent. It is passed to both CommonModel and
  // the presenter.
  private Provider<Application> ApplicationProvider;

  // DoubleCheck makes one CommonModel on first demand and returns it for every later get on this
  // component.
  private Provider<CommonModel> commonModelProvider;

  private Provider<CommonContract.Model> provideRecycleRecordModelProvider;

  private Provider<WalkRecordContract.View> provideRecycleRecordViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<WalkRecordPresenter> walkRecordPresenterProvider;

  private DaggerWalkRecordComponent(WalkRecordModule walkRecordModuleParam,
      AppComponent appComponentParam) {
    initialize(walkRecordModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Factories hold on to the providers passed to create, so the lines must stay in dependency
  // order; an argument field still null at that point would leave the factory broken. No objects
  // exist until the first inject.
  private void initialize(final WalkRecordModule walkRecordModuleParam,
      final AppComponent appComponentParam) {
    this.gsonProvider = new AppComponentGson(appComponentParam);
    this.ApplicationProvider = new AppComponentApplication(appComponentParam);
    this.commonModelProvider =
        DoubleCheck.provider(CommonModel_Factory.create(gsonProvider, ApplicationProvider));
    this.provideRecycleRecordModelProvider =
        DoubleCheck.provider(WalkRecordModule_ProvideRecycleRecordModelFactory.create(
            walkRecordModuleParam, commonModelProvider));
    this.provideRecycleRecordViewProvider =
        DoubleCheck.provider(WalkRecordModule_ProvideRecycleRecordViewFactory.create(
            walkRecordModuleParam));
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandler(appComponentParam);
    // The presenter and the model and view behind it are cached, so one component injecting
    // several fragments gives them the same presenter.
    this.walkRecordPresenterProvider =
        DoubleCheck.provider(WalkRecordPresenter_Factory.create(
            provideRecycleRecordModelProvider,
            provideRecycleRecordViewProvider,
            rxErrorHandlerProvider,
            ApplicationProvider));
  }

  @Override
  public void inject(WalkRecordFragment walkRecordFragment) {
    injectWalkRecordFragment(walkRecordFragment);
  }

  private WalkRecordFragment injectWalkRecordFragment(WalkRecordFragment instance) {
    // The first get builds the chain; a null Gson, Application or RxErrorHandler from the
    // AppComponent makes checkNotNullFromComponent throw a NullPointerException here.
    BaseFragment_MembersInjector.injectMPresenter(instance, walkRecordPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private WalkRecordModule walkRecordModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder walkRecordModule(WalkRecordModule walkRecordModule) {
      // Fails immediately with a NullPointerException on null instead of deferring the error to
      // build.
      this.walkRecordModule = Preconditions.checkNotNull(walkRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the input not set, e.g. WalkRecordModule when only
     * appComponent was called.
     */
    public WalkRecordComponent build() {
      Preconditions.checkBuilderRequirement(walkRecordModule, WalkRecordModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWalkRecordComponent(walkRecordModule, appComponent);
    }
  }

  // Turns the AppComponent's gson() into a Provider, calling it on every get and rejecting null;
  // the Application and RxErrorHandler adapters below match it.
  private static final class AppComponentGson implements Provider<Gson> {
    private final AppComponent appComponent;

    AppComponentGson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullFromComponent(appComponent.gson());
    }
  }

  private static final class AppComponentApplication implements Provider<Application> {
    private final AppComponent appComponent;

    AppComponentApplication(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  private static final class AppComponentRxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponentRxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
