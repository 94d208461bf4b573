/*
 * Assembles the dependencies for a mall list fragment and injects its presenter. The Builder needs
 * a MallListModule and an AppComponent. initialize chains providers so that Gson and Application
 * from AppComponent build a cached CommonModel. The module turns that CommonModel into the
 * contract model and provides the view, and these, with the error handler and Application, build
 * one cached presenter. inject fetches that presenter and assigns it to the fragment.
 */
package com.sydevan.dqh.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.galdevex.libs.mvp.model.CommonModel_Factory;
import com.sydevan.dqh.di.module.MallListModule;
import com.sydevan.dqh.di.module.MallListModule_ProvideMallListModelFactory;
import com.sydevan.dqh.di.module.MallListModule_ProvideMallListViewFactory;
import com.sydevan.dqh.mvp.contract.MallListContract;
import com.sydevan.dqh.mvp.presenter.MallListPresenter;
import com.sydevan.dqh.mvp.presenter.MallListPresenter_Factory;
import com.sydevan.dqh.mvp.ui.fragment.post.MallListFragment;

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
public final class DaggerMallListComponent implements MallListComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<Gson> gsonProvider;

  private Provider<CommonModel> commonModelProvider;

  // The module's model, typed as CommonContract.Model and built from the cached CommonModel.
  private Provider<CommonContract.Model> provideMallListModelProvider;

  private Provider<MallListContract.View> provideMallListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // Cached by DoubleCheck, so every fragment injected through this component shares one presenter.
  private Provider<MallListPresenter> mallListPresenterProvider;

  private final DaggerMallListComponent mallListComponent = this;

  private DaggerMallListComponent(MallListModule mallListModuleParam, AppComponent appComponent) {

    initialize(mallListModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each provider is created after the providers it takes as arguments. Reordering these lines
  // would pass null providers into a factory, and the failure would only show when get is first
  // called.
  private void initialize(final MallListModule mallListModuleParam, final AppComponent appComponent) {
    this.gsonProvider = new com_galdevex_libs_di_component_AppComponent_gson(appComponent);
    this.ApplicationProvider = new com_galdevex_libs_di_component_AppComponent_Application(appComponent);
    // CommonModel is built lazily on first get and then reused for this component.
    this.commonModelProvider = DoubleCheck.provider(CommonModel_Factory.create(gsonProvider, ApplicationProvider));
    this.provideMallListModelProvider = DoubleCheck.provider(MallListModule_ProvideMallListModelFactory.create(mallListModuleParam, commonModelProvider));
    // The view provider needs only the module and is cached after its first call.
    this.provideMallListViewProvider = DoubleCheck.provider(MallListModule_ProvideMallListViewFactory.create(mallListModuleParam));
    this.rxErrorHandlerProvider = new com_galdevex_libs_di_component_AppComponent_rxErrorHandler(appComponent);
    // The presenter factory receives the model, view, error handler and Application providers, and
    // DoubleCheck keeps the first presenter it builds.
    this.mallListPresenterProvider = DoubleCheck.provider(MallListPresenter_Factory.create(provideMallListModelProvider, provideMallListViewProvider, rxErrorHandlerProvider, ApplicationProvider));
  }

  @Override
  public void inject(MallListFragment fragment) {
    injectMallListFragment(fragment);
  }

  // First call here resolves the full chain from AppComponent through CommonModel and the module
  // to the presenter; later calls only return the cached presenter.
  private MallListFragment injectMallListFragment(MallListFragment instance) {
    // Sets just the presenter field that the base fragment type declares.
    BaseFragment_MembersInjector.injectMPresenter(instance, mallListPresenterProvider.get());
    return instance;
  }

  // Both setters must be called before build. A null argument throws NullPointerException at once,
  // and a repeated call replaces the earlier value.
  public static final class Builder {
    private MallListModule mallListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder mallListModule(MallListModule mallListModule) {
      this.mallListModule = Preconditions.checkNotNull(mallListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing module or AppComponent class if either
     * setter was not called.
     */
    public MallListComponent build() {
      Preconditions.checkBuilderRequirement(mallListModule, MallListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMallListComponent(mallListModule, appComponent);
    }
  }

  // Gets Gson from AppComponent on every call and rejects a null result with NullPointerException.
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

  // Provides Application to CommonModel and to the presenter by asking AppComponent each time.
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

  // Null-checks the error handler returned by AppComponent at the moment it is requested.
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
