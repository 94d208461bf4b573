/*
 * Supplies a RegisterFragment with its RegisterPresenter. DaggerRegisterComponent.builder()
 * gathers a RegisterModule and an AppComponent, and build() checks that both are present.
 * initialize then links providers in dependency order: Gson and Application from AppComponent feed
 * CommonModel, which the module turns into the CommonContract.Model binding. That binding, the
 * module's view and AppComponent's RxErrorHandler all go to the presenter. Cached providers give
 * one instance per component object, so a fresh component must be built to get a fresh presenter.
 */
package com.sydevan.dqh.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.galdevex.libs.mvp.model.CommonModel_Factory;
import com.sydevan.dqh.di.module.RegisterModule;
import com.sydevan.dqh.di.module.RegisterModule_ProvideRegisterModelFactory;
import com.sydevan.dqh.di.module.RegisterModule_ProvideRegisterViewFactory;
import com.sydevan.dqh.mvp.contract.RegisterContract;
import com.sydevan.dqh.mvp.presenter.RegisterPresenter;
import com.sydevan.dqh.mvp.presenter.RegisterPresenter_Factory;
import com.sydevan.dqh.mvp.ui.fragment.user.RegisterFragment;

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
public final class DaggerRegisterComponent implements RegisterComponent {
  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  // Cached through DoubleCheck in initialize, so every get() on it returns the same CommonModel
  // for this component.
  private Provider<CommonModel> commonModelProvider;

  // Declared as the shared CommonContract.Model type; its value comes from the module's provider
  // method, which receives the cached CommonModel.
  private Provider<CommonContract.Model> provideRegisterModelProvider;

  private Provider<RegisterContract.View> provideRegisterViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<RegisterPresenter> registerPresenterProvider;

  // Reached only from Builder.build(), after both arguments have been confirmed non-null.
  private DaggerRegisterComponent(RegisterModule registerModuleParam,
      AppComponent appComponentParam) {

    initialize(registerModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // The DoubleCheck wrappers defer construction, so no CommonModel, view or presenter is built
  // during wiring; they appear on the first inject. The assignments run top-down because each
  // create call captures the provider already stored in a field.
  private void initialize(final RegisterModule registerModuleParam,
      final AppComponent appComponentParam) {
    this.gsonProvider = new com_galdevex_libs_di_component_AppComponent_gson(appComponentParam);
    this.ApplicationProvider = new com_galdevex_libs_di_component_AppComponent_Application(appComponentParam);
    this.commonModelProvider =
        DoubleCheck.provider(CommonModel_Factory.create(gsonProvider, ApplicationProvider));
    this.provideRegisterModelProvider =
        DoubleCheck.provider(
            RegisterModule_ProvideRegisterModelFactory.create(registerModuleParam,
                commonModelProvider));
    this.provideRegisterViewProvider =
        DoubleCheck.provider(
            RegisterModule_ProvideRegisterViewFactory.create(registerModuleParam));
    // Left unwrapped: every get() goes back to AppComponent, unlike the cached providers around
    // it.
    this.rxErrorHandlerProvider =
        new com_galdevex_libs_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.registerPresenterProvider =
        DoubleCheck.provider(
            RegisterPresenter_Factory.create(provideRegisterModelProvider,
                provideRegisterViewProvider, rxErrorHandlerProvider, ApplicationProvider));
  }

  @Override
  public void inject(RegisterFragment registerFragment) {
    injectRegisterFragment(registerFragment);
  }

  private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
    // The first call constructs the presenter, and through its factory the model and view. Later
    // inject calls on the same component reuse that presenter, so injecting two RegisterFragment
    // objects gives both the same instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, registerPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private RegisterModule registerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException instead of waiting for build().
     */
    public Builder registerModule(RegisterModule registerModule) {
      this.registerModule = Preconditions.checkNotNull(registerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The requirements are checked in order, so a builder with neither set reports RegisterModule
     * first, as an IllegalStateException.
     */
    public RegisterComponent build() {
      Preconditions.checkBuilderRequirement(registerModule, RegisterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRegisterComponent(registerModule, appComponent);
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
      // A null from AppComponent.Application() becomes a NullPointerException here, at the moment
      // CommonModel or the presenter asks for it.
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
