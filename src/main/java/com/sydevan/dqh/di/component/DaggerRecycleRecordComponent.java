/*
 * Wires a RecycleRecordPresenter into a RecycleRecordFragment. A Builder collects a
 * RecycleRecordModule and an AppComponent, and the private constructor runs initialize once.
 * initialize chains providers from the AppComponent accessors through CommonModel and the module's
 * model and view bindings to the presenter. inject then hands the fragment the presenter.
 * Providers wrapped in DoubleCheck keep their first result for the life of this component, so
 * every fragment injected through one component shares a single presenter, model and view.
 */
package com.sydevan.dqh.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.galdevex.libs.mvp.model.CommonModel_Factory;
import com.sydevan.dqh.di.module.RecycleRecordModule;
import com.sydevan.dqh.di.module.RecycleRecordModule_ProvideRecycleRecordModelFactory;
import com.sydevan.dqh.di.module.RecycleRecordModule_ProvideRecycleRecordViewFactory;
import com.sydevan.dqh.mvp.contract.RecycleRecordContract;
import com.sydevan.dqh.mvp.presenter.RecycleRecordPresenter;
import com.sydevan.dqh.mvp.presenter.RecycleRecordPresenter_Factory;
import com.sydevan.dqh.mvp.ui.fragment.RecycleRecordFragment;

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
public final class DaggerRecycleRecordComponent implements RecycleRecordComponent {
  // Each provider field is set once in initialize and only read afterwards; the factories created
  // there hold references to one another through these fields.
  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<CommonModel> commonModelProvider;

  private Provider<CommonContract.Model> provideRecycleRecordModelProvider;

  private Provider<RecycleRecordContract.View> provideRecycleRecordViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<RecycleRecordPresenter> recycleRecordPresenterProvider;

  private DaggerRecycleRecordComponent(RecycleRecordModule recycleRecordModuleParam,
      AppComponent appComponentParam) {

    initialize(recycleRecordModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters here: each create call receives the current field value, so a provider must be
  // assigned before any line that passes it on, or the factory would keep a null reference.
  private void initialize(final RecycleRecordModule recycleRecordModuleParam,
      final AppComponent appComponentParam) {
    this.gsonProvider = new com_galdevex_libs_di_component_AppComponent_gson(appComponentParam);
    this.ApplicationProvider = new com_galdevex_libs_di_component_AppComponent_Application(appComponentParam);
    // DoubleCheck builds CommonModel once per component: the first get() constructs it and a
    // second get() returns the same cached instance.
    this.commonModelProvider =
        DoubleCheck.provider(CommonModel_Factory.create(gsonProvider, ApplicationProvider));
    this.provideRecycleRecordModelProvider =
        DoubleCheck.provider(
            RecycleRecordModule_ProvideRecycleRecordModelFactory.create(recycleRecordModuleParam,
                commonModelProvider));
    this.provideRecycleRecordViewProvider =
        DoubleCheck.provider(
            RecycleRecordModule_ProvideRecycleRecordViewFactory.create(recycleRecordModuleParam));
    // Not cached here, so each get() calls appComponent.rxErrorHandler() again; any reuse of the
    // handler depends on AppComponent.
    this.rxErrorHandlerProvider =
        new com_galdevex_libs_di_component_AppComponent_rxErrorHandler(appComponentParam);
    // The presenter factory draws the model, view, error handler and Application from these four
    // providers when the presenter is first requested, not when this line runs, because
    // DoubleCheck defers construction.
    this.recycleRecordPresenterProvider =
        DoubleCheck.provider(
            RecycleRecordPresenter_Factory.create(provideRecycleRecordModelProvider,
                provideRecycleRecordViewProvider, rxErrorHandlerProvider, ApplicationProvider));
  }

  @Override
  public void inject(RecycleRecordFragment recycleRecordFragment) {
    injectRecycleRecordFragment(recycleRecordFragment);
  }

  private RecycleRecordFragment injectRecycleRecordFragment(
      RecycleRecordFragment instance) {
    // recycleRecordPresenterProvider.get() builds the presenter on the first inject and returns
    // the same one afterwards; injectMPresenter stores that instance on the fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, recycleRecordPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private RecycleRecordModule recycleRecordModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder recycleRecordModule(RecycleRecordModule recycleRecordModule) {
      this.recycleRecordModule = Preconditions.checkNotNull(recycleRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was never called; the
     * setters themselves reject null at once with a NullPointerException.
     */
    public RecycleRecordComponent build() {
      Preconditions.checkBuilderRequirement(recycleRecordModule, RecycleRecordModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRecycleRecordComponent(recycleRecordModule, appComponent);
    }
  }

  private static final class com_galdevex_libs_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_galdevex_libs_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // checkNotNullFromComponent throws NullPointerException if AppComponent.gson() returns null,
      // so a missing value fails at first use instead of reaching CommonModel as null.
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
