/*
 * Gives an AddGameFragment its AddGamePresenter. The presenter is built from an AddGameModule and
 * from Application, Gson and RxErrorHandler taken from an AppComponent. A Builder collects the two
 * inputs, and the private constructor links providers without creating anything. The first inject
 * call resolves the presenter, which pulls the model through CommonModel and the view from the
 * module. DoubleCheck wrappers keep the first CommonModel, model, view and presenter, so later
 * injects through the same component reuse them.
 */
package com.sydevan.dqh.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.galdevex.libs.mvp.model.CommonModel_Factory;
import com.sydevan.dqh.di.module.AddGameModule;
import com.sydevan.dqh.di.module.AddGameModule_ProvideRecycleRecordModelFactory;
import com.sydevan.dqh.di.module.AddGameModule_ProvideRecycleRecordViewFactory;
import com.sydevan.dqh.mvp.contract.AddGameContract;
import com.sydevan.dqh.mvp.presenter.AddGamePresenter;
import com.sydevan.dqh.mvp.presenter.AddGamePresenter_Factory;
import com.sydevan.dqh.mvp.ui.fragment.AddGameFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class DaggerAddGameComponent implements AddGameComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Built once from the Gson and Application providers on first request, then returned unchanged
   * by DoubleCheck on later calls.
   */
  private Provider<CommonModel> commonModelProvider;

  /**
   * Model provider fed by the module and the cached CommonModel. It is the presenter factory's
   * first argument.
   */
  private Provider<CommonContract.Model> provideRecycleRecordModelProvider;

  private Provider<AddGameContract.View> provideRecycleRecordViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * DoubleCheck memoizes the presenter thread-safely, so two fragments injected through one
   * component share it.
   */
  private Provider<AddGamePresenter> addGamePresenterProvider;

  private final DaggerAddGameComponent addGameComponent = this;

  private DaggerAddGameComponent(AddGameModule addGameModuleParam, AppComponent appComponentParam) {

    initialize(addGameModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Assignment order is a dependency order. Factories receive the provider fields by value at
   * create time, so any provider used as an argument must be assigned earlier in this method, or
   * the factory would hold null.
   */
  private void initialize(final AddGameModule addGameModuleParam, final AppComponent appComponentParam) {

    this.gsonProvider = new GsonProvider(appComponentParam);

    this.ApplicationProvider = new ApplicationProvider(appComponentParam);

    this.commonModelProvider =
        DoubleCheck.provider(
            CommonModel_Factory.create(gsonProvider, ApplicationProvider));

    this.provideRecycleRecordModelProvider =
        DoubleCheck.provider(
            AddGameModule_ProvideRecycleRecordModelFactory.create(addGameModuleParam, commonModelProvider));

    this.provideRecycleRecordViewProvider =
        DoubleCheck.provider(AddGameModule_ProvideRecycleRecordViewFactory.create(addGameModuleParam));

    // Unlike the model, view and presenter, this provider is not cached. Every get forwards to the
    // AppComponent.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

    this.addGamePresenterProvider =
        DoubleCheck.provider(
            AddGamePresenter_Factory.create(
                provideRecycleRecordModelProvider,
                provideRecycleRecordViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider));
  }

  @Override
  public void inject(AddGameFragment addGameFragment) {

    injectAddGameFragment(addGameFragment);
  }

  /**
   * Resolving the presenter here is where objects actually get created. If an AppComponent getter
   * returns null, the NullPointerException is raised during this call.
   */
  private AddGameFragment injectAddGameFragment(AddGameFragment instance) {

    BaseFragment_MembersInjector.injectMPresenter(instance, addGamePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AddGameModule addGameModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * checkNotNull fails fast on null here, which leaves build to detect only a setter that was
     * skipped.
     */
    public Builder addGameModule(AddGameModule addGameModule) {
      this.addGameModule = Preconditions.checkNotNull(addGameModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either the module or the AppComponent was never set.
     * Otherwise it returns a component with its providers already linked.
     */
    public AddGameComponent build() {
      Preconditions.checkBuilderRequirement(addGameModule, AddGameModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddGameComponent(addGameModule, appComponent);
    }
  }

  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // The null check is made on each get, because this provider keeps no value of its own.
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
