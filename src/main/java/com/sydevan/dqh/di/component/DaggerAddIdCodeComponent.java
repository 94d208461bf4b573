/*
 * Fills an AddIdCodeFragment's presenter, building it from an AddIdCodeModule and from
 * Application, Gson and RxErrorHandler exposed by an AppComponent. Use builder(), supply both
 * inputs and call build(). Construction only links providers, and the first inject creates the
 * presenter, model, CommonModel and view. The DoubleCheck-wrapped providers then hand back those
 * same instances for the rest of the component's life.
 */
package com.sydevan.dqh.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.galdevex.libs.mvp.model.CommonModel_Factory;
import com.sydevan.dqh.di.module.AddIdCodeModule;
import com.sydevan.dqh.di.module.AddIdCodeModule_ProvideAddIdCodeModelFactory;
import com.sydevan.dqh.di.module.AddIdCodeModule_ProvideAddIdCodeViewFactory;
import com.sydevan.dqh.mvp.contract.AddIdCodeContract;
import com.sydevan.dqh.mvp.presenter.AddIdCodePresenter;
import com.sydevan.dqh.mvp.presenter.AddIdCodePresenter_Factory;
import com.sydevan.dqh.mvp.ui.fragment.user.AddIdCodeFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class DaggerAddIdCodeComponent implements AddIdCodeComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<Gson> gsonProvider;

  /**
   * CommonModel is created lazily from Gson and Application and kept after the first get.
   */
  private Provider<CommonModel> commonModelProvider;

  /**
   * Single instance per component. The module's factory receives the cached CommonModel provider
   * to build it.
   */
  private Provider<CommonContract.Model> provideAddIdCodeModelProvider;

  private Provider<AddIdCodeContract.View> provideAddIdCodeViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Injected into every AddIdCodeFragment this component handles, always as the same cached
   * instance.
   */
  private Provider<AddIdCodePresenter> addIdCodePresenterProvider;

  private final DaggerAddIdCodeComponent addIdCodeComponent = this;

  private DaggerAddIdCodeComponent(AddIdCodeModule addIdCodeModuleParam, AppComponent appComponentParam) {

    initialize(addIdCodeModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Steps run in dependency order because each create call stores the providers it is given at
   * that moment. Moving the CommonModel line above the gson or Application assignment, for
   * example, would leave CommonModel_Factory holding null providers.
   */
  private void initialize(final AddIdCodeModule addIdCodeModuleParam, final AppComponent appComponentParam) {

    this.gsonProvider = new GsonProvider(appComponentParam);

    this.ApplicationProvider = new ApplicationProvider(appComponentParam);

    this.commonModelProvider =
        DoubleCheck.provider(
            CommonModel_Factory.create(gsonProvider, ApplicationProvider));

    this.provideAddIdCodeModelProvider =
        DoubleCheck.provider(
            AddIdCodeModule_ProvideAddIdCodeModelFactory.create(addIdCodeModuleParam,
                commonModelProvider));

    // The view comes from the module alone and is cached, so repeated presenter requests see one
    // view.
    this.provideAddIdCodeViewProvider =
        DoubleCheck.provider(
            AddIdCodeModule_ProvideAddIdCodeViewFactory.create(addIdCodeModuleParam));

    // Left without DoubleCheck, so each get calls back into the AppComponent and checks the result
    // for null.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

    this.addIdCodePresenterProvider =
        DoubleCheck.provider(
            AddIdCodePresenter_Factory.create(
                provideAddIdCodeModelProvider,
                provideAddIdCodeViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider));
  }

  @Override
  public void inject(AddIdCodeFragment addIdCodeFragment) {

    injectAddIdCodeFragment(addIdCodeFragment);
  }

  /**
   * The first presenter get walks the whole chain: presenter, then model, then CommonModel, then
   * Gson and Application, then view and error handler. Later calls return the cached presenter.
   */
  private AddIdCodeFragment injectAddIdCodeFragment(AddIdCodeFragment instance) {

    BaseFragment_MembersInjector.injectMPresenter(instance, addIdCodePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AddIdCodeModule addIdCodeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null fails here with NullPointerException, not later at build.
     */
    public Builder addIdCodeModule(AddIdCodeModule addIdCodeModule) {
      this.addIdCodeModule = Preconditions.checkNotNull(addIdCodeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If the module or the AppComponent is still unset, checkBuilderRequirement throws
     * IllegalStateException and no component is created.
     */
    public AddIdCodeComponent build() {
      Preconditions.checkBuilderRequirement(addIdCodeModule, AddIdCodeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddIdCodeComponent(addIdCodeModule, appComponent);
    }
  }

  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  private static final class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Throws if the AppComponent's gson getter returns null, so CommonModel is never built with
      // a null Gson.
      return Preconditions.checkNotNullFromComponent(appComponent.gson());
    }
  }

  private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
