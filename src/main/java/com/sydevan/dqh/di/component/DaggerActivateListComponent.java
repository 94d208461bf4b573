/*
 * Implements ActivateListComponent. A Builder must receive both ActivateListModule and
 * AppComponent before build creates the component, and the constructor then wires all providers in
 * initialize. Values from AppComponent come through lazy adapter classes. The model, view and
 * presenter are held in DoubleCheck providers, so each exists at most once per component instance.
 * Both inject methods read the same presenter provider and assign the result to the fragment's
 * mPresenter through the base fragment's injector.
 */
package com.sydevan.dqh.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.galdevex.libs.mvp.model.CommonModel_Factory;
import com.sydevan.dqh.di.module.ActivateListModule;
import com.sydevan.dqh.di.module.ActivateListModule_ProvideActivateListModelFactory;
import com.sydevan.dqh.di.module.ActivateListModule_ProvideActivateListViewFactory;
import com.sydevan.dqh.mvp.contract.ActivateListContract;
import com.sydevan.dqh.mvp.presenter.ActivateListPresenter;
import com.sydevan.dqh.mvp.presenter.ActivateListPresenter_Factory;
import com.sydevan.dqh.mvp.ui.fragment.ActivateListFragment;
import com.sydevan.dqh.mvp.ui.fragment.MyActivateListFragment;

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
public final class DaggerActivateListComponent implements ActivateListComponent {
  private Provider<CommonModel> commonModelProvider;

  private Provider<CommonContract.Model> provideActivateListModelProvider;

  private Provider<ActivateListContract.View> provideActivateListViewProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ActivateListPresenter> activateListPresenterProvider;

  private final DaggerActivateListComponent activateListComponent = this;

  private DaggerActivateListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.gsonProvider = new com_galdevex_libs_di_component_AppComponent_gson(builder.appComponent);
    this.ApplicationProvider =
        new com_galdevex_libs_di_component_AppComponent_Application(builder.appComponent);
    this.commonModelProvider =
        DoubleCheck.provider(CommonModel_Factory.create(gsonProvider, ApplicationProvider));
    // The model binding comes from the module and wraps the cached CommonModel, which needs gson
    // and Application.
    this.provideActivateListModelProvider =
        DoubleCheck.provider(ActivateListModule_ProvideActivateListModelFactory.create(builder.activateListModule, commonModelProvider));
    this.provideActivateListViewProvider =
        DoubleCheck.provider(ActivateListModule_ProvideActivateListViewFactory.create(builder.activateListModule));
    this.rxErrorHandlerProvider = new com_galdevex_libs_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    // Factory arguments are model, view, rxErrorHandler and Application. DoubleCheck makes every
    // get on this component instance return one ActivateListPresenter.
    this.activateListPresenterProvider =
        DoubleCheck.provider(ActivateListPresenter_Factory.create(provideActivateListModelProvider, provideActivateListViewProvider, rxErrorHandlerProvider, ApplicationProvider));
  }

  @Override
  public void inject(ActivateListFragment fragment) {
    injectActivateListFragment(fragment);
  }

  @Override
  public void inject(MyActivateListFragment fragment) {
    injectMyActivateListFragment(fragment);
  }

  private ActivateListFragment injectActivateListFragment(ActivateListFragment instance) {
    // The first get builds the model and view, then the presenter; that presenter is written into
    // mPresenter on the fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, activateListPresenterProvider.get());
    return instance;
  }

  private MyActivateListFragment injectMyActivateListFragment(MyActivateListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, activateListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ActivateListModule activateListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder activateListModule(ActivateListModule activateListModule) {
      // Passing null throws NullPointerException immediately.
      this.activateListModule = Preconditions.checkNotNull(activateListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ActivateListComponent build() {
      // build throws IllegalStateException unless both activateListModule and appComponent were
      // called beforehand.
      Preconditions.checkBuilderRequirement(activateListModule, ActivateListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActivateListComponent(this);
    }
  }

  private static final class com_galdevex_libs_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_galdevex_libs_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Calls AppComponent on each get, without caching; a null gson throws rather than reaching
      // CommonModel.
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
      // Each get asks AppComponent again; a null Application makes this throw.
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
      // Each get fetches the handler from AppComponent; a null value throws here, not inside the
      // presenter.
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
