/*
 * Builds the object graph behind a MapPointListFragment and hands the fragment its presenter. The
 * builder collects a MapPointListModule and an AppComponent, and the private constructor turns
 * them into a chain of providers. Three small adapters pull Gson, Application and RxErrorHandler
 * out of the AppComponent. Gson and Application feed a CommonModel, the module wraps that model
 * and also supplies the view, and the presenter factory combines model, view, error handler and
 * Application. All providers except the three adapters are wrapped in DoubleCheck, so one
 * component instance creates each of those objects at most once.
 */
package com.sydevan.dqh.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.galdevex.libs.mvp.model.CommonModel_Factory;
import com.sydevan.dqh.di.module.MapPointListModule;
import com.sydevan.dqh.di.module.MapPointListModule_ProvideMapPointListModelFactory;
import com.sydevan.dqh.di.module.MapPointListModule_ProvideMapPointListViewFactory;
import com.sydevan.dqh.mvp.contract.MapPointListContract;
import com.sydevan.dqh.mvp.presenter.MapPointListPresenter;
import com.sydevan.dqh.mvp.presenter.MapPointListPresenter_Factory;
import com.sydevan.dqh.mvp.ui.fragment.MapPointListFragment;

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
public final class DaggerMapPointListComponent implements MapPointListComponent {
  private final DaggerMapPointListComponent mapPointListComponent = this;

  // Cached view from the module; every presenter built here (only one, given the cache below)
  // receives this same view object.
  private Provider<MapPointListContract.View> provideMapPointListViewProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  // Single CommonModel per component, shared through its cache by the screen model that wraps it.
  private Provider<CommonModel> commonModelProvider;

  private Provider<CommonContract.Model> provideMapPointListModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // Cached presenter provider; repeated inject calls on one component instance hand out the same
  // presenter.
  private Provider<MapPointListPresenter> mapPointListPresenterProvider;

  private DaggerMapPointListComponent(MapPointListModule mapPointListModuleParam,
      AppComponent appComponentParam) {

    initialize(mapPointListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MapPointListModule mapPointListModuleParam,
      final AppComponent appComponentParam) {
    // Nothing is constructed during this method: each factory only stores the providers it
    // receives, and real objects appear on the first get(). The assignments must stay in
    // dependency order, because a factory captures the field's value at the moment it is called;
    // moving the presenter line above the model line would pass it a null model provider.
    this.provideMapPointListViewProvider = DoubleCheck.provider(MapPointListModule_ProvideMapPointListViewFactory.create(mapPointListModuleParam));
    this.gsonProvider = new com_galdevex_libs_di_component_AppComponent_gson(appComponentParam);
    this.ApplicationProvider = new com_galdevex_libs_di_component_AppComponent_Application(appComponentParam);
    this.commonModelProvider = DoubleCheck.provider(CommonModel_Factory.create(gsonProvider, ApplicationProvider));
    this.provideMapPointListModelProvider = DoubleCheck.provider(MapPointListModule_ProvideMapPointListModelFactory.create(mapPointListModuleParam, commonModelProvider));
    // Left unwrapped, so each get() asks the AppComponent again; whether the handler is shared is
    // up to AppComponent.
    this.rxErrorHandlerProvider = new com_galdevex_libs_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.mapPointListPresenterProvider = DoubleCheck.provider(MapPointListPresenter_Factory.create(provideMapPointListModelProvider, provideMapPointListViewProvider, rxErrorHandlerProvider, ApplicationProvider));
  }

  @Override
  public void inject(MapPointListFragment fragment) {
    injectMapPointListFragment(fragment);
  }

  // The first call triggers the whole chain: presenter, then model, CommonModel, Gson, Application
  // and the module's view. Later calls on this component reuse the cached presenter.
  private MapPointListFragment injectMapPointListFragment(MapPointListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mapPointListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MapPointListModule mapPointListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder mapPointListModule(MapPointListModule mapPointListModule) {
      this.mapPointListModule = Preconditions.checkNotNull(mapPointListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails fast if a setter was skipped; for example, setting only appComponent throws an
     * IllegalStateException that names MapPointListModule. The setters already reject null through
     * checkNotNull, and calling one twice just replaces the earlier value.
     */
    public MapPointListComponent build() {
      if (mapPointListModule == null) {
        throw new IllegalStateException(MapPointListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMapPointListComponent(mapPointListModule, appComponent);
    }
  }

  private static final class com_galdevex_libs_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_galdevex_libs_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // checkNotNullFromComponent turns a null from AppComponent.gson() into an exception here,
      // before CommonModel could receive it.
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
