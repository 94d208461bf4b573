/*
 * Creates the dependencies of a RentCarListFragment and assigns it a RentCarListPresenter. Callers
 * chain builder(), rentCarListModule(...), appComponent(...) and build(), and build() fails unless
 * both inputs were given. initialize then stores providers in the order their factories need them.
 * It ends with the presenter provider, which combines the module's model and view with
 * AppComponent's RxErrorHandler and Application. Each DoubleCheck provider keeps its first result
 * for this component's lifetime, while the three AppComponent adapters ask AppComponent on every
 * call.
 */
package com.sydevan.dqh.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.galdevex.libs.mvp.model.CommonModel_Factory;
import com.sydevan.dqh.di.module.RentCarListModule;
import com.sydevan.dqh.di.module.RentCarListModule_ProvideRentCarListModelFactory;
import com.sydevan.dqh.di.module.RentCarListModule_ProvideRentCarListViewFactory;
import com.sydevan.dqh.mvp.contract.RentCarListContract;
import com.sydevan.dqh.mvp.presenter.RentCarListPresenter;
import com.sydevan.dqh.mvp.presenter.RentCarListPresenter_Factory;
import com.sydevan.dqh.mvp.ui.fragment.RentCarListFragment;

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
public final class DaggerRentCarListComponent implements RentCarListComponent {
  // Passed only to CommonModel's factory; each get() reaches AppComponent.gson() anew.
  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<CommonModel> commonModelProvider;

  private Provider<CommonContract.Model> provideRentCarListModelProvider;

  private Provider<RentCarListContract.View> provideRentCarListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // Assigned last in initialize because it depends on four providers set before it.
  private Provider<RentCarListPresenter> rentCarListPresenterProvider;

  // Private, so an instance can only come from Builder.build(), which has already validated both
  // arguments.
  private DaggerRentCarListComponent(RentCarListModule rentCarListModuleParam,
      AppComponent appComponentParam) {

    initialize(rentCarListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final RentCarListModule rentCarListModuleParam,
      final AppComponent appComponentParam) {
    this.gsonProvider = new com_galdevex_libs_di_component_AppComponent_gson(appComponentParam);
    this.ApplicationProvider = new com_galdevex_libs_di_component_AppComponent_Application(appComponentParam);
    // If this line moved below the model binding, that factory would receive a commonModelProvider
    // that is still null.
    this.commonModelProvider =
        DoubleCheck.provider(CommonModel_Factory.create(gsonProvider, ApplicationProvider));
    this.provideRentCarListModelProvider =
        DoubleCheck.provider(
            RentCarListModule_ProvideRentCarListModelFactory.create(rentCarListModuleParam,
                commonModelProvider));
    // Depends only on the module instance, not on anything from AppComponent.
    this.provideRentCarListViewProvider =
        DoubleCheck.provider(
            RentCarListModule_ProvideRentCarListViewFactory.create(rentCarListModuleParam));
    this.rxErrorHandlerProvider =
        new com_galdevex_libs_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.rentCarListPresenterProvider =
        DoubleCheck.provider(
            RentCarListPresenter_Factory.create(provideRentCarListModelProvider,
                provideRentCarListViewProvider, rxErrorHandlerProvider, ApplicationProvider));
  }

  // Can be called for several fragments, and all of them share the one cached presenter; a
  // fragment that needs its own presenter needs a separate component.
  @Override
  public void inject(RentCarListFragment rentCarListFragment) {
    injectRentCarListFragment(rentCarListFragment);
  }

  private RentCarListFragment injectRentCarListFragment(
      RentCarListFragment instance) {
    // On the first call, RentCarListPresenter_Factory runs with the cached model, the cached view,
    // the RxErrorHandler and the Application. On the second call, the same presenter comes back
    // without being rebuilt.
    BaseFragment_MembersInjector.injectMPresenter(instance, rentCarListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private RentCarListModule rentCarListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException here, so build() only has to check for fields
     * that were never set.
     */
    public Builder rentCarListModule(RentCarListModule rentCarListModule) {
      this.rentCarListModule = Preconditions.checkNotNull(rentCarListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks RentCarListModule before AppComponent; the first one found unset throws an
     * IllegalStateException naming its class.
     */
    public RentCarListComponent build() {
      Preconditions.checkBuilderRequirement(rentCarListModule, RentCarListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRentCarListComponent(rentCarListModule, appComponent);
    }
  }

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

  private static final class com_galdevex_libs_di_component_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    com_galdevex_libs_di_component_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Each call returns whatever AppComponent.Application() gives, or throws
      // NullPointerException if that is null; nothing is cached here.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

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
