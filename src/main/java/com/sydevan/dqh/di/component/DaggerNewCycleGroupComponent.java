/*
 * Assembles the dependencies for NewCycleGroupFragment, ending in a NewCycleGroupPresenter that is
 * set on the fragment. A Builder takes a NewCycleGroupModule and an AppComponent, both mandatory,
 * and build() passes them to a constructor that runs initialize() exactly once. In initialize(),
 * three adapter providers delegate to the AppComponent for Gson, Application and RxErrorHandler.
 * DoubleCheck wraps the CommonModel, the module's model and view, and the presenter, so each of
 * these is created once per component. inject() reads the cached presenter and assigns it through
 * BaseFragment_MembersInjector.
 */
package com.sydevan.dqh.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.galdevex.libs.mvp.model.CommonModel_Factory;
import com.sydevan.dqh.di.module.NewCycleGroupModule;
import com.sydevan.dqh.di.module.NewCycleGroupModule_ProvideNewCycleGroupModelFactory;
import com.sydevan.dqh.di.module.NewCycleGroupModule_ProvideNewCycleGroupViewFactory;
import com.sydevan.dqh.mvp.contract.NewCycleGroupContract;
import com.sydevan.dqh.mvp.presenter.NewCycleGroupPresenter;
import com.sydevan.dqh.mvp.presenter.NewCycleGroupPresenter_Factory;
import com.sydevan.dqh.mvp.ui.fragment.cyclegroup.NewCycleGroupFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class DaggerNewCycleGroupComponent implements NewCycleGroupComponent {
  private final DaggerNewCycleGroupComponent newCycleGroupComponent = this;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<CommonModel> commonModelProvider;

  private Provider<CommonContract.Model> provideNewCycleGroupModelProvider;

  private Provider<NewCycleGroupContract.View> provideNewCycleGroupViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<NewCycleGroupPresenter> newCycleGroupPresenterProvider;

  /**
   * The constructor is private, so a component can only be built after the Builder has validated
   * both inputs.
   */
  private DaggerNewCycleGroupComponent(
      NewCycleGroupModule newCycleGroupModuleParam, AppComponent appComponent) {

    initialize(newCycleGroupModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statement order follows the dependency order. Gson and Application adapters come first, then
   * CommonModel, then the module model that needs it, and the presenter last. A factory given a
   * field not yet assigned would receive null, because Java passes the field's value at call time.
   */
  private void initialize(
      final NewCycleGroupModule newCycleGroupModuleParam, final AppComponent appComponent) {
    this.gsonProvider = new AppComponentGsonProvider(appComponent);
    this.applicationProvider = new AppComponentApplicationProvider(appComponent);
    this.commonModelProvider =
        DoubleCheck.provider(CommonModel_Factory.create(gsonProvider, applicationProvider));
    // The module factory gets both the module instance and the cached CommonModel provider.
    // DoubleCheck then keeps the resulting model for reuse.
    this.provideNewCycleGroupModelProvider =
        DoubleCheck.provider(
            NewCycleGroupModule_ProvideNewCycleGroupModelFactory.create(
                newCycleGroupModuleParam, commonModelProvider));
    // The module's view binding depends only on the module instance and is cached after its first
    // use.
    this.provideNewCycleGroupViewProvider =
        DoubleCheck.provider(
            NewCycleGroupModule_ProvideNewCycleGroupViewFactory.create(newCycleGroupModuleParam));
    // Each get() on this adapter calls the AppComponent again; no caching is added at this level.
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandlerProvider(appComponent);
    // Four providers go into the presenter factory, and applicationProvider is the same object
    // given to CommonModel. Once the first get() creates the presenter, DoubleCheck returns it on
    // every later call.
    this.newCycleGroupPresenterProvider =
        DoubleCheck.provider(
            NewCycleGroupPresenter_Factory.create(
                provideNewCycleGroupModelProvider,
                provideNewCycleGroupViewProvider,
                rxErrorHandlerProvider,
                applicationProvider));
  }

  @Override
  public void inject(NewCycleGroupFragment fragment) {
    injectNewCycleGroupFragment(fragment);
  }

  /**
   * Every fragment injected through this component shares one presenter. For example, a second
   * inject() call reuses the instance made for the first.
   */
  private NewCycleGroupFragment injectNewCycleGroupFragment(NewCycleGroupFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, newCycleGroupPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private NewCycleGroupModule newCycleGroupModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder newCycleGroupModule(NewCycleGroupModule newCycleGroupModule) {
      this.newCycleGroupModule = Preconditions.checkNotNull(newCycleGroupModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException for whichever input is still null.
     * The module is checked before the AppComponent.
     */
    public NewCycleGroupComponent build() {
      Preconditions.checkBuilderRequirement(newCycleGroupModule, NewCycleGroupModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNewCycleGroupComponent(newCycleGroupModule, appComponent);
    }
  }

  /**
   * Adapts the AppComponent's gson() accessor to a Provider, so the Dagger factories can request
   * it.
   */
  private static final class AppComponentGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    AppComponentGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullFromComponent(appComponent.gson());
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

  private static final class AppComponentRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponentRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null result from rxErrorHandler() becomes a NullPointerException here, not a null value
      // inside the presenter.
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
