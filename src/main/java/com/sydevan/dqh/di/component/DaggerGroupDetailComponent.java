/*
 * Builds the graph for a group detail fragment and sets its presenter. The Builder requires a
 * GroupDetailModule and an AppComponent and passes them to initialize. initialize links Gson and
 * Application adapters from AppComponent to one cached CommonModel. The module derives the
 * contract model from that CommonModel and supplies the view. The model, view, error handler and
 * Application then form a single cached presenter. inject pulls that presenter and stores it on
 * the fragment, which resolves the chain on its first call.
 */
package com.sydevan.dqh.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.galdevex.libs.mvp.model.CommonModel_Factory;
import com.sydevan.dqh.di.module.GroupDetailModule;
import com.sydevan.dqh.di.module.GroupDetailModule_ProvideGroupDetailModelFactory;
import com.sydevan.dqh.di.module.GroupDetailModule_ProvideGroupDetailViewFactory;
import com.sydevan.dqh.mvp.contract.GroupDetailContract;
import com.sydevan.dqh.mvp.presenter.GroupDetailPresenter;
import com.sydevan.dqh.mvp.presenter.GroupDetailPresenter_Factory;
import com.sydevan.dqh.mvp.ui.fragment.cyclegroup.GroupDetailFragment;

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
public final class DaggerGroupDetailComponent implements GroupDetailComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<Gson> gsonProvider;

  private Provider<CommonModel> commonModelProvider;

  // Holds whatever the module's model method returns from CommonModel, exposed only as
  // CommonContract.Model.
  private Provider<CommonContract.Model> provideGroupDetailModelProvider;

  private Provider<GroupDetailContract.View> provideGroupDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // One presenter per component instance: DoubleCheck stores the first result and returns it on
  // every later get.
  private Provider<GroupDetailPresenter> groupDetailPresenterProvider;

  private final DaggerGroupDetailComponent groupDetailComponent = this;

  private DaggerGroupDetailComponent(GroupDetailModule groupDetailModuleParam,
      AppComponent appComponent) {

    initialize(groupDetailModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Assignments must stay in this order because each factory keeps references to providers already
  // assigned above it. Gson and Application come first for CommonModel, and the model, view and
  // handler come before the presenter.
  private void initialize(final GroupDetailModule groupDetailModuleParam,
      final AppComponent appComponent) {
    this.gsonProvider = new com_galdevex_libs_di_component_AppComponent_gson(appComponent);
    this.ApplicationProvider = new com_galdevex_libs_di_component_AppComponent_Application(appComponent);
    // Caching CommonModel means one instance per component no matter how often the model provider
    // is asked.
    this.commonModelProvider = DoubleCheck.provider(CommonModel_Factory.create(gsonProvider, ApplicationProvider));
    // Takes the module instance itself, so module state set before build is what the model method
    // sees.
    this.provideGroupDetailModelProvider = DoubleCheck.provider(GroupDetailModule_ProvideGroupDetailModelFactory.create(groupDetailModuleParam, commonModelProvider));
    // The view comes from the module alone and is cached, so the presenter gets the same view
    // object each time it is built.
    this.provideGroupDetailViewProvider = DoubleCheck.provider(GroupDetailModule_ProvideGroupDetailViewFactory.create(groupDetailModuleParam));
    // Not wrapped in DoubleCheck; each get asks AppComponent again.
    this.rxErrorHandlerProvider = new com_galdevex_libs_di_component_AppComponent_rxErrorHandler(appComponent);
    this.groupDetailPresenterProvider = DoubleCheck.provider(GroupDetailPresenter_Factory.create(provideGroupDetailModelProvider, provideGroupDetailViewProvider, rxErrorHandlerProvider, ApplicationProvider));
  }

  @Override
  public void inject(GroupDetailFragment fragment) {
    injectGroupDetailFragment(fragment);
  }

  // Returns the instance it was given. inject ignores that return value and relies on the fragment
  // being changed in place.
  private GroupDetailFragment injectGroupDetailFragment(GroupDetailFragment instance) {
    // The get call here triggers construction of CommonModel, the model, the view and the
    // presenter if this is the first inject.
    BaseFragment_MembersInjector.injectMPresenter(instance, groupDetailPresenterProvider.get());
    return instance;
  }

  // Both builder methods must be called before build. Null arguments fail immediately with
  // NullPointerException rather than when build runs.
  public static final class Builder {
    private GroupDetailModule groupDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder groupDetailModule(GroupDetailModule groupDetailModule) {
      this.groupDetailModule = Preconditions.checkNotNull(groupDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming GroupDetailModule or AppComponent when that setter was
     * skipped, so a partly configured component is never created.
     */
    public GroupDetailComponent build() {
      Preconditions.checkBuilderRequirement(groupDetailModule, GroupDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGroupDetailComponent(groupDetailModule, appComponent);
    }
  }

  // Adapts AppComponent.gson to a Provider and throws NullPointerException if that method returns
  // null.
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

  // Supplies Application to both CommonModel and the presenter, calling AppComponent each time.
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

  // Same null check for the error handler: a null from AppComponent fails at get time.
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
