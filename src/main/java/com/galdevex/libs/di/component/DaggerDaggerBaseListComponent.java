/*
 * Implements DaggerBaseListComponent by wiring a chain of providers once, when the component is
 * constructed. Gson and Application come from the AppComponent and feed the DaggerBaseListModel
 * factory, which the module exposes as the contract Model. That Model, the module's View, the
 * app's RxErrorHandler and the Application then build one DaggerBaseListPresenter. Scoped
 * providers are wrapped in DoubleCheck, so the model, the view binding and the presenter are
 * created once per component instance and reused. Callers must get a Builder, supply both the
 * module and the AppComponent, then build; injecting either fragment type sets its presenter to
 * that shared presenter.
 */
package com.galdevex.libs.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.galdevex.libs.di.module.DaggerBaseListModule;
import com.galdevex.libs.di.module.DaggerBaseListModule_ProvideDaggerBaseListModelFactory;
import com.galdevex.libs.di.module.DaggerBaseListModule_ProvideDaggerBaseListViewFactory;
import com.galdevex.libs.mvp.contract.DaggerBaseListContract;
import com.galdevex.libs.mvp.model.DaggerBaseListModel;
import com.galdevex.libs.mvp.model.DaggerBaseListModel_Factory;
import com.galdevex.libs.mvp.presenter.DaggerBaseListPresenter;
import com.galdevex.libs.mvp.presenter.DaggerBaseListPresenter_Factory;
import com.galdevex.libs.mvp.view.DaggerBaseListFragment;
import com.galdevex.libs.mvp.view.DaggerBaseRecycleFragment;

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
public final class DaggerDaggerBaseListComponent implements DaggerBaseListComponent {
  // Cached presenter provider: every inject call on one component instance receives the same
  // presenter object.
  private Provider<DaggerBaseListPresenter> daggerBaseListPresenterProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<DaggerBaseListModel> daggerBaseListModelProvider;

  private Provider<DaggerBaseListContract.Model> provideDaggerBaseListModelProvider;

  private Provider<DaggerBaseListContract.View> provideDaggerBaseListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private DaggerDaggerBaseListComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters here, because each provider is built from ones assigned above it. Gson and
  // Application must exist before the model factory, and the model, view and error handler must
  // exist before the presenter factory.
  private void initialize(final Builder builder) {
    this.gsonProvider = new com_galdevex_libs_di_component_AppComponent_gson(builder.appComponent);
    this.ApplicationProvider = new com_galdevex_libs_di_component_AppComponent_Application(builder.appComponent);
    // DoubleCheck keeps the first get() result, so the model is constructed at most once per
    // component even if several bindings ask for it.
    this.daggerBaseListModelProvider = DoubleCheck.provider(DaggerBaseListModel_Factory.create(gsonProvider, ApplicationProvider));
    this.provideDaggerBaseListModelProvider = DoubleCheck.provider(DaggerBaseListModule_ProvideDaggerBaseListModelFactory.create(builder.daggerBaseListModule, daggerBaseListModelProvider));
    // The view is the one held by the module instance passed to the builder, cached like the other
    // scoped bindings.
    this.provideDaggerBaseListViewProvider = DoubleCheck.provider(DaggerBaseListModule_ProvideDaggerBaseListViewFactory.create(builder.daggerBaseListModule));
    // Unlike the scoped bindings, this provider is not cached here; each get() asks
    // AppComponent.rxErrorHandler() again.
    this.rxErrorHandlerProvider = new com_galdevex_libs_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    // The presenter factory takes its inputs in this order: contract Model, contract View, error
    // handler, Application.
    this.daggerBaseListPresenterProvider = DoubleCheck.provider(DaggerBaseListPresenter_Factory.create(provideDaggerBaseListModelProvider, provideDaggerBaseListViewProvider, rxErrorHandlerProvider, ApplicationProvider));
  }

  @Override
  public void inject(DaggerBaseListFragment fragment) {
    injectDaggerBaseListFragment(fragment);
  }

  @Override
  public void inject(DaggerBaseRecycleFragment fragment) {
    injectDaggerBaseRecycleFragment(fragment);
  }

  // Sets the fragment's mPresenter through BaseFragment's members injector, using the cached
  // presenter, so a second inject on the same component reuses it rather than building a new one.
  private DaggerBaseListFragment injectDaggerBaseListFragment(DaggerBaseListFragment instance) {
    BaseFragment_MembersInjector.<DaggerBaseListPresenter>injectMPresenter(instance, daggerBaseListPresenterProvider.get());
    return instance;
  }

  // Same path as the list fragment: the recycle fragment gets the very same cached presenter
  // object, so fragments injected by one component share it.
  private DaggerBaseRecycleFragment injectDaggerBaseRecycleFragment(DaggerBaseRecycleFragment instance) {
    BaseFragment_MembersInjector.<DaggerBaseListPresenter>injectMPresenter(instance, daggerBaseListPresenterProvider.get());
    return instance;
  }

  // Collects the two required inputs; each setter rejects null at once through checkNotNull.
  public static final class Builder {
    private DaggerBaseListModule daggerBaseListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder daggerBaseListModule(DaggerBaseListModule daggerBaseListModule) {
      this.daggerBaseListModule = Preconditions.checkNotNull(daggerBaseListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either input was never set, before any provider wiring runs.
     */
    public DaggerBaseListComponent build() {
      Preconditions.checkBuilderRequirement(daggerBaseListModule, DaggerBaseListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDaggerBaseListComponent(this);
    }
  }

  // Adapts AppComponent.gson() to a Provider, calling the component on every get() and throwing
  // NullPointerException if it returns null.
  private static final class com_galdevex_libs_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_galdevex_libs_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullFromComponent(appComponent.gson());
    }
  }

  // Same adapter for Application(), with the same null check on each call.
  private static final class com_galdevex_libs_di_component_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    com_galdevex_libs_di_component_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  // Same adapter for rxErrorHandler(); the presenter factory reads it through this provider.
  private static final class com_galdevex_libs_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_galdevex_libs_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
