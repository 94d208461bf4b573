/*
 * Builds the object graph behind a RentCarDetailFragment and delivers its RentCarDetailPresenter.
 * Construction runs builder, then build(), then the constructor, then initialize, which stores a
 * chain of providers. Three thin adapters read Gson, Application and RxErrorHandler from
 * AppComponent. DoubleCheck-wrapped providers produce CommonModel, the module's model and view
 * bindings, and the presenter, each at most once per component. Calling inject is what triggers
 * construction, and it stores the presenter on the fragment through the base fragment's members
 * injector.
 */
package com.sydevan.dqh.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.galdevex.libs.mvp.model.CommonModel_Factory;
import com.sydevan.dqh.di.module.RentCarDetailModule;
import com.sydevan.dqh.di.module.RentCarDetailModule_ProvideRentCarDetailModelFactory;
import com.sydevan.dqh.di.module.RentCarDetailModule_ProvideRentCarDetailViewFactory;
import com.sydevan.dqh.mvp.contract.RentCarDetailContract;
import com.sydevan.dqh.mvp.presenter.RentCarDetailPresenter;
import com.sydevan.dqh.mvp.presenter.RentCarDetailPresenter_Factory;
import com.sydevan.dqh.mvp.ui.fragment.RentCarDetailFragment;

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
public final class DaggerRentCarDetailComponent implements RentCarDetailComponent {
  private Provider<Gson> gsonProvider;

  // Read by both CommonModel's factory and the presenter's factory; it is not cached, so each
  // get() calls AppComponent.Application() again.
  private Provider<Application> ApplicationProvider;

  private Provider<CommonModel> commonModelProvider;

  private Provider<CommonContract.Model> provideRentCarDetailModelProvider;

  // The module's view is cached, so the presenter gets the one view object the module returned on
  // the first request.
  private Provider<RentCarDetailContract.View> provideRentCarDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<RentCarDetailPresenter> rentCarDetailPresenterProvider;

  private DaggerRentCarDetailComponent(RentCarDetailModule rentCarDetailModuleParam,
      AppComponent appComponentParam) {

    initialize(rentCarDetailModuleParam, appComponentParam);
  }

  // The Builder constructor is private, so this is the way to obtain a Builder from outside.
  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final RentCarDetailModule rentCarDetailModuleParam,
      final AppComponent appComponentParam) {
    this.gsonProvider = new com_galdevex_libs_di_component_AppComponent_gson(appComponentParam);
    this.ApplicationProvider = new com_galdevex_libs_di_component_AppComponent_Application(appComponentParam);
    this.commonModelProvider =
        DoubleCheck.provider(CommonModel_Factory.create(gsonProvider, ApplicationProvider));
    // Feeds the cached CommonModel into the module's model method; because that binding is also
    // wrapped in DoubleCheck, the module method runs at most once per component.
    this.provideRentCarDetailModelProvider =
        DoubleCheck.provider(
            RentCarDetailModule_ProvideRentCarDetailModelFactory.create(rentCarDetailModuleParam,
                commonModelProvider));
    this.provideRentCarDetailViewProvider =
        DoubleCheck.provider(
            RentCarDetailModule_ProvideRentCarDetailViewFactory.create(rentCarDetailModuleParam));
    this.rxErrorHandlerProvider =
        new com_galdevex_libs_di_component_AppComponent_rxErrorHandler(appComponentParam);
    // Wrapped in DoubleCheck, so one component yields one presenter; a second
    // RentCarDetailFragment injected by the same component receives that same presenter object.
    this.rentCarDetailPresenterProvider =
        DoubleCheck.provider(
            RentCarDetailPresenter_Factory.create(provideRentCarDetailModelProvider,
                provideRentCarDetailViewProvider, rxErrorHandlerProvider, ApplicationProvider));
  }

  @Override
  public void inject(RentCarDetailFragment rentCarDetailFragment) {
    injectRentCarDetailFragment(rentCarDetailFragment);
  }

  private RentCarDetailFragment injectRentCarDetailFragment(
      RentCarDetailFragment instance) {
    // This get() first builds the presenter and, through it, the cached model and view. A null
    // from any AppComponent accessor surfaces as a NullPointerException during this call.
    BaseFragment_MembersInjector.injectMPresenter(instance, rentCarDetailPresenterProvider.get());
    return instance;
  }

  // Holds the two inputs until build(); calling build() twice creates two independent components,
  // each with its own cached instances.
  public static final class Builder {
    private RentCarDetailModule rentCarDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder rentCarDetailModule(RentCarDetailModule rentCarDetailModule) {
      this.rentCarDetailModule = Preconditions.checkNotNull(rentCarDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing input gives an IllegalStateException naming its class; nulls never get this far
     * because the setters reject them.
     */
    public RentCarDetailComponent build() {
      Preconditions.checkBuilderRequirement(rentCarDetailModule, RentCarDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRentCarDetailComponent(rentCarDetailModule, appComponent);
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
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  // An adapter rather than a cached binding: get() defers to AppComponent each time and rejects a
  // null result.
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
