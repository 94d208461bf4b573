/*
 * Supplies a DeleteTeamListFragment with a DeleteTeamPresenter. The Builder takes a
 * DeleteTeamModule and an AppComponent, and build() hands them to the private constructor.
 * initialize() links providers in dependency order: Gson and Application from the app component
 * make a CommonModel, which the module wraps as the contract model; the module also provides the
 * view. The presenter combines model, view, the app's RxErrorHandler and Application, and inject()
 * places the resulting presenter on the fragment.
 */
package com.sydevan.dqh.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.galdevex.libs.mvp.model.CommonModel_Factory;
import com.sydevan.dqh.di.module.DeleteTeamModule;
import com.sydevan.dqh.di.module.DeleteTeamModule_ProvideDeleteTeamModelFactory;
import com.sydevan.dqh.di.module.DeleteTeamModule_ProvideDeleteTeamViewFactory;
import com.sydevan.dqh.mvp.contract.DeleteTeamContract;
import com.sydevan.dqh.mvp.presenter.DeleteTeamPresenter;
import com.sydevan.dqh.mvp.presenter.DeleteTeamPresenter_Factory;
import com.sydevan.dqh.mvp.ui.fragment.cyclegroup.DeleteTeamListFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * All providers except the three app-level adapters are cached per instance. A presenter is
 * therefore shared by every fragment injected through the same component, and only by those.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ProtoTypeFileNotFoundProblem",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerDeleteTeamComponent implements DeleteTeamComponent {
  private Provider<Application> applicationProvider;

  private Provider<Gson> gsonProvider;

  private Provider<CommonModel> commonModelProvider;

  private Provider<CommonContract.Model> provideDeleteTeamModelProvider;

  private Provider<DeleteTeamContract.View> provideDeleteTeamViewProvider;

  // This is a plain adapter with no caching, so each get() forwards to the AppComponent.
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // Cached, so the first get() creates the presenter together with its cached model and view, and
  // every later get() on this instance returns the same one.
  private Provider<DeleteTeamPresenter> deleteTeamPresenterProvider;

  private DaggerDeleteTeamComponent(DeleteTeamModule deleteTeamModuleParam,
      AppComponent appComponentParam) {

    initialize(deleteTeamModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // The assignment order follows the dependencies, because each create(...) stores the provider
  // references it receives at that moment. A provider assigned later would reach the factory as
  // null. No object is constructed yet; construction waits for the first get().
  @SuppressWarnings("unchecked")
  private void initialize(final DeleteTeamModule deleteTeamModuleParam,
      final AppComponent appComponentParam) {
    this.gsonProvider = new AppGsonProvider(appComponentParam);
    this.applicationProvider = new AppApplicationProvider(appComponentParam);
    this.commonModelProvider = DoubleCheck.provider(CommonModel_Factory.create(gsonProvider, applicationProvider));
    this.provideDeleteTeamModelProvider = DoubleCheck.provider(DeleteTeamModule_ProvideDeleteTeamModelFactory.create(deleteTeamModuleParam, commonModelProvider));
    this.provideDeleteTeamViewProvider = DoubleCheck.provider(DeleteTeamModule_ProvideDeleteTeamViewFactory.create(deleteTeamModuleParam));
    this.rxErrorHandlerProvider = new AppRxErrorHandlerProvider(appComponentParam);
    this.deleteTeamPresenterProvider = DoubleCheck.provider(DeleteTeamPresenter_Factory.create(provideDeleteTeamModelProvider, provideDeleteTeamViewProvider, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(DeleteTeamListFragment fragment) {
    injectDeleteTeamListFragment(fragment);
  }

  // Reaching for the presenter here triggers the lazy construction of the whole chain on first
  // use. The same instance is passed in and returned.
  private DeleteTeamListFragment injectDeleteTeamListFragment(DeleteTeamListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, deleteTeamPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private DeleteTeamModule deleteTeamModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument fails immediately with a NullPointerException instead of surfacing later in
     * build().
     */
    public Builder deleteTeamModule(DeleteTeamModule deleteTeamModule) {
      this.deleteTeamModule = Preconditions.checkNotNull(deleteTeamModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each required setter must have run first. checkBuilderRequirement throws an
     * IllegalStateException naming the absent class, for example DeleteTeamModule if only
     * appComponent(...) was called.
     */
    public DeleteTeamComponent build() {
      Preconditions.checkBuilderRequirement(deleteTeamModule, DeleteTeamModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDeleteTeamComponent(deleteTeamModule, appComponent);
    }
  }

  private static final class AppGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    AppGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullFromComponent(appComponent.gson());
    }
  }

  // Reads the Application from the AppComponent on each get(). A null result is turned into a
  // NullPointerException by checkNotNullFromComponent before it can reach CommonModel or the
  // presenter.
  private static final class AppApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    AppApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  private static final class AppRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
