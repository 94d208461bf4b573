/*
 * Wires a GameActivity to its GamePresenter. The Builder gathers a GameModule and an AppComponent,
 * and build() passes them to the constructor, whose initialize() creates the provider chain.
 * App-level Gson and Application produce a CommonModel, the module derives the contract model from
 * it and supplies the view, and the presenter receives model, view, RxErrorHandler and
 * Application. inject() fetches the presenter and stores it through the activity's base-class
 * injector.
 */
package com.sydevan.dqh.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.galdevex.libs.base.BaseActivity_MembersInjector;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.galdevex.libs.mvp.model.CommonModel_Factory;
import com.sydevan.dqh.di.module.GameModule;
import com.sydevan.dqh.di.module.GameModule_ProvideModelFactory;
import com.sydevan.dqh.di.module.GameModule_ProvideViewFactory;
import com.sydevan.dqh.mvp.contract.GameContract;
import com.sydevan.dqh.mvp.presenter.GamePresenter;
import com.sydevan.dqh.mvp.presenter.GamePresenter_Factory;
import com.sydevan.dqh.mvp.ui.activity.GameActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Provider state lives per instance, so activities injected via one component share a presenter,
 * while each new build() starts a fresh graph.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ProtoTypeFileNotFoundProblem",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerGameComponent implements GameComponent {
  private Provider<Application> applicationProvider;

  private Provider<Gson> gsonProvider;

  private Provider<CommonModel> commonModelProvider;

  private Provider<CommonContract.Model> provideModelProvider;

  private Provider<GameContract.View> provideViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // DoubleCheck caching means the presenter, and with it the model and view, is created once per
  // component, on the first inject().
  private Provider<GamePresenter> gamePresenterProvider;

  private DaggerGameComponent(GameModule gameModuleParam, AppComponent appComponentParam) {

    initialize(gameModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Factories capture the provider fields at creation, so each provider is assigned before the
  // factory that consumes it; reordering these lines would pass null providers. Construction is
  // deferred until get() is first called.
  @SuppressWarnings("unchecked")
  private void initialize(final GameModule gameModuleParam, final AppComponent appComponentParam) {
    this.gsonProvider = new AppGsonProvider(appComponentParam);
    this.applicationProvider = new AppApplicationProvider(appComponentParam);
    this.commonModelProvider = DoubleCheck.provider(CommonModel_Factory.create(gsonProvider, applicationProvider));
    this.provideModelProvider = DoubleCheck.provider(GameModule_ProvideModelFactory.create(gameModuleParam, commonModelProvider));
    this.provideViewProvider = DoubleCheck.provider(GameModule_ProvideViewFactory.create(gameModuleParam));
    this.rxErrorHandlerProvider = new AppRxErrorHandlerProvider(appComponentParam);
    this.gamePresenterProvider = DoubleCheck.provider(GamePresenter_Factory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(GameActivity activity) {
    injectGameActivity(activity);
  }

  // The target here is BaseActivity_MembersInjector rather than a fragment injector, because
  // GameActivity is injected as an activity. The first get() builds the presenter, and later
  // injections reuse it.
  private GameActivity injectGameActivity(GameActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, gamePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private GameModule gameModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws a NullPointerException for a null module right at this call.
     */
    public Builder gameModule(GameModule gameModule) {
      this.gameModule = Preconditions.checkNotNull(gameModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException naming whichever of GameModule or
     * AppComponent was never supplied.
     */
    public GameComponent build() {
      Preconditions.checkBuilderRequirement(gameModule, GameModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGameComponent(gameModule, appComponent);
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

  // Forwards to AppComponent.rxErrorHandler() on every get(), uncached. checkNotNullFromComponent
  // turns a null result into a NullPointerException.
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
