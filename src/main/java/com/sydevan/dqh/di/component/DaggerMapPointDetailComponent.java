/*
 * Wires the dependencies of a map point detail activity and gives it a presenter. The Builder
 * demands a MapPointDetailModule and an AppComponent and passes both to initialize. Gson and
 * Application from AppComponent build one cached CommonModel. The module derives the contract
 * model from it and supplies the view. The model, the view, the error handler and Application then
 * make a single cached presenter. Unlike the fragment components, inject fills the presenter field
 * of the base activity type.
 */
package com.sydevan.dqh.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.galdevex.libs.base.BaseActivity_MembersInjector;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.galdevex.libs.mvp.model.CommonModel_Factory;
import com.sydevan.dqh.di.module.MapPointDetailModule;
import com.sydevan.dqh.di.module.MapPointDetailModule_ProvideMapPointDetailModelFactory;
import com.sydevan.dqh.di.module.MapPointDetailModule_ProvideMapPointDetailViewFactory;
import com.sydevan.dqh.mvp.contract.MapPointDetailContract;
import com.sydevan.dqh.mvp.presenter.MapPointDetailPresenter;
import com.sydevan.dqh.mvp.presenter.MapPointDetailPresenter_Factory;
import com.sydevan.dqh.mvp.ui.activity.MapPointDetailActivity;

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
public final class DaggerMapPointDetailComponent implements MapPointDetailComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<Gson> gsonProvider;

  private Provider<CommonModel> commonModelProvider;

  // Exposed as CommonContract.Model; it is the module's model built on the shared CommonModel.
  private Provider<CommonContract.Model> provideMapPointDetailModelProvider;

  private Provider<MapPointDetailContract.View> provideMapPointDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // DoubleCheck keeps one presenter per component, so repeated injects through one component share
  // it.
  private Provider<MapPointDetailPresenter> mapPointDetailPresenterProvider;

  private final DaggerMapPointDetailComponent mapPointDetailComponent = this;

  private DaggerMapPointDetailComponent(MapPointDetailModule mapPointDetailModuleParam,
      AppComponent appComponent) {

    initialize(mapPointDetailModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order is required: each create call holds the provider fields assigned before it. The Gson and
  // Application adapters come first, then CommonModel, the module's model and view, the error
  // handler, and finally the presenter that needs them all.
  private void initialize(final MapPointDetailModule mapPointDetailModuleParam,
      final AppComponent appComponent) {
    this.gsonProvider = new com_galdevex_libs_di_component_AppComponent_gson(appComponent);
    this.ApplicationProvider = new com_galdevex_libs_di_component_AppComponent_Application(appComponent);
    // One CommonModel per component, created on first get from the Gson and Application adapters.
    this.commonModelProvider = DoubleCheck.provider(CommonModel_Factory.create(gsonProvider, ApplicationProvider));
    // Passes the module instance in, so its model method runs on the object given to the builder.
    this.provideMapPointDetailModelProvider = DoubleCheck.provider(MapPointDetailModule_ProvideMapPointDetailModelFactory.create(mapPointDetailModuleParam, commonModelProvider));
    // Cached after first get, so a presenter rebuilt inside this component would still see the
    // same view.
    this.provideMapPointDetailViewProvider = DoubleCheck.provider(MapPointDetailModule_ProvideMapPointDetailViewFactory.create(mapPointDetailModuleParam));
    // Uncached adapter; AppComponent is asked each time the presenter factory needs the handler.
    this.rxErrorHandlerProvider = new com_galdevex_libs_di_component_AppComponent_rxErrorHandler(appComponent);
    this.mapPointDetailPresenterProvider = DoubleCheck.provider(MapPointDetailPresenter_Factory.create(provideMapPointDetailModelProvider, provideMapPointDetailViewProvider, rxErrorHandlerProvider, ApplicationProvider));
  }

  @Override
  public void inject(MapPointDetailActivity activity) {
    injectMapPointDetailActivity(activity);
  }

  // The instance is changed in place; the returned reference is the same object passed in.
  private MapPointDetailActivity injectMapPointDetailActivity(MapPointDetailActivity instance) {
    // Uses the activity-side member setter, so the presenter is stored in the field declared on
    // the base activity type.
    BaseActivity_MembersInjector.injectMPresenter(instance, mapPointDetailPresenterProvider.get());
    return instance;
  }

  // Needs both setters called before build; each throws NullPointerException on null straight
  // away.
  public static final class Builder {
    private MapPointDetailModule mapPointDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder mapPointDetailModule(MapPointDetailModule mapPointDetailModule) {
      this.mapPointDetailModule = Preconditions.checkNotNull(mapPointDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks both requirements in turn and throws IllegalStateException naming the first missing
     * class, without creating any providers.
     */
    public MapPointDetailComponent build() {
      Preconditions.checkBuilderRequirement(mapPointDetailModule, MapPointDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMapPointDetailComponent(mapPointDetailModule, appComponent);
    }
  }

  // Turns AppComponent.gson into a Provider that throws NullPointerException on a null result.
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

  // Adapter for Application, used by CommonModel and the presenter alike.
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

  // Same null check for the RxErrorHandler taken from AppComponent.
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
