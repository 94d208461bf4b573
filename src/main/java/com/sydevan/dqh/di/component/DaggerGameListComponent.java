/*
 * Wires up the objects that a game list fragment needs and hands it a presenter. The Builder takes
 * a GameListModule and an AppComponent, and both are required. The constructor passes them to
 * initialize, which chains providers in dependency order. Gson and Application come from
 * AppComponent and feed one cached CommonModel. The module turns that CommonModel into the
 * contract model and also supplies the view. The model, the view, the error handler and the
 * Application then build one cached presenter, which inject sets on the fragment.
 */
package com.sydevan.dqh.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.galdevex.libs.mvp.model.CommonModel_Factory;
import com.sydevan.dqh.di.module.GameListModule;
import com.sydevan.dqh.di.module.GameListModule_ProvideRecycleRecordModelFactory;
import com.sydevan.dqh.di.module.GameListModule_ProvideRecycleRecordViewFactory;
import com.sydevan.dqh.mvp.contract.GameListContract;
import com.sydevan.dqh.mvp.presenter.GameListPresenter;
import com.sydevan.dqh.mvp.presenter.GameListPresenter_Factory;
import com.sydevan.dqh.mvp.ui.fragment.GameListFragment;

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
public final class DaggerGameListComponent implements GameListComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<Gson> gsonProvider;

  private Provider<CommonModel> commonModelProvider;

  // Typed as the shared CommonContract.Model rather than a game-list model, so the presenter
  // receives the module's result built on top of CommonModel.
  private Provider<CommonContract.Model> provideRecycleRecordModelProvider;

  private Provider<GameListContract.View> provideRecycleRecordViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // Wrapped in DoubleCheck, so the first get builds the presenter and every later get on this
  // component returns that same instance.
  private Provider<GameListPresenter> gameListPresenterProvider;

  private final DaggerGameListComponent gameListComponent = this;

  private DaggerGameListComponent(GameListModule gameListModuleParam, AppComponent appComponent) {

    initialize(gameListModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters here: each create call captures the provider fields as they are at that moment.
  // A provider must be assigned before any line that passes it on. If the presenter line moved
  // above the model line, its factory would hold a null provider and fail on the first get.
  private void initialize(final GameListModule gameListModuleParam, final AppComponent appComponent) {
    // These adapters call AppComponent on every get and add no caching of their own, so whether
    // Gson or Application is shared depends on AppComponent alone.
    this.gsonProvider = new com_galdevex_libs_di_component_AppComponent_gson(appComponent);
    this.ApplicationProvider = new com_galdevex_libs_di_component_AppComponent_Application(appComponent);
    // DoubleCheck builds the CommonModel once, on its first get, so the model provider and
    // anything else here share one CommonModel.
    this.commonModelProvider = DoubleCheck.provider(CommonModel_Factory.create(gsonProvider, ApplicationProvider));
    this.provideRecycleRecordModelProvider = DoubleCheck.provider(GameListModule_ProvideRecycleRecordModelFactory.create(gameListModuleParam, commonModelProvider));
    // The view factory depends only on the module instance, and its first result is cached for the
    // life of this component.
    this.provideRecycleRecordViewProvider = DoubleCheck.provider(GameListModule_ProvideRecycleRecordViewFactory.create(gameListModuleParam));
    this.rxErrorHandlerProvider = new com_galdevex_libs_di_component_AppComponent_rxErrorHandler(appComponent);
    this.gameListPresenterProvider = DoubleCheck.provider(GameListPresenter_Factory.create(provideRecycleRecordModelProvider, provideRecycleRecordViewProvider, rxErrorHandlerProvider, ApplicationProvider));
  }

  @Override
  public void inject(GameListFragment fragment) {
    injectGameListFragment(fragment);
  }

  // The first get here resolves the whole chain. The presenter asks for the model, view, handler
  // and Application, and the model asks for CommonModel, which in turn reads Gson and Application
  // from AppComponent.
  private GameListFragment injectGameListFragment(GameListFragment instance) {
    // Only the presenter field declared on the base fragment type is filled; no other members of
    // the fragment are set.
    BaseFragment_MembersInjector.injectMPresenter(instance, gameListPresenterProvider.get());
    return instance;
  }

  // Both setters must be called before build. Each setter throws NullPointerException at once on a
  // null argument, and calling a setter twice keeps the last value.
  public static final class Builder {
    private GameListModule gameListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder gameListModule(GameListModule gameListModule) {
      this.gameListModule = Preconditions.checkNotNull(gameListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If either dependency was never set, build throws IllegalStateException naming the missing
     * class, before any provider is created.
     */
    public GameListComponent build() {
      Preconditions.checkBuilderRequirement(gameListModule, GameListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGameListComponent(gameListModule, appComponent);
    }
  }

  // checkNotNullFromComponent turns a null Gson from AppComponent into a NullPointerException
  // right here, instead of letting null reach CommonModel.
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

  // Reads Application from AppComponent on each get. The same adapter instance feeds both
  // CommonModel and the presenter.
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

  // The error handler is fetched from AppComponent on every presenter build, though the cached
  // presenter means that happens only once.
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
