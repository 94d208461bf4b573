/*
 * Implements AchievementListComponent by wiring a chain of providers once and then handing out a
 * presenter on injection. Builder collects the module and AppComponent, build checks that both are
 * set, and the constructor runs initialize, which creates each provider after the ones it depends
 * on. Small adapter classes read AppComponent values on demand. The model, view and presenter
 * providers are wrapped in DoubleCheck, so each object is created once per component instance.
 * inject takes the presenter and stores it in the fragment's mPresenter.
 */
package com.sydevan.dqh.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.galdevex.libs.base.BaseFragment_MembersInjector;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.galdevex.libs.mvp.model.CommonModel_Factory;
import com.sydevan.dqh.di.module.AchievementListModule;
import com.sydevan.dqh.di.module.AchievementListModule_ProvideActivateListModelFactory;
import com.sydevan.dqh.di.module.AchievementListModule_ProvideActivateListViewFactory;
import com.sydevan.dqh.mvp.contract.AchievementListContract;
import com.sydevan.dqh.mvp.presenter.AchievementListPresenter;
import com.sydevan.dqh.mvp.presenter.AchievementListPresenter_Factory;
import com.sydevan.dqh.mvp.ui.fragment.AchievementListFragment;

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
public final class DaggerAchievementListComponent implements AchievementListComponent {
  private Provider<CommonModel> commonModelProvider;

  private Provider<CommonContract.Model> provideActivateListModelProvider;

  private Provider<AchievementListContract.View> provideActivateListViewProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AchievementListPresenter> achievementListPresenterProvider;

  private final DaggerAchievementListComponent achievementListComponent = this;

  private DaggerAchievementListComponent(Builder builder) {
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
    // DoubleCheck keeps the first CommonModel, so gson and Application are fetched from
    // AppComponent only once for it.
    this.commonModelProvider =
        DoubleCheck.provider(CommonModel_Factory.create(gsonProvider, ApplicationProvider));
    this.provideActivateListModelProvider =
        DoubleCheck.provider(AchievementListModule_ProvideActivateListModelFactory.create(builder.achievementListModule, commonModelProvider));
    this.provideActivateListViewProvider =
        DoubleCheck.provider(AchievementListModule_ProvideActivateListViewFactory.create(builder.achievementListModule));
    this.rxErrorHandlerProvider = new com_galdevex_libs_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    // Presenter arguments go in this order: model, view, error handler, Application. Because of
    // DoubleCheck, injecting two fragments with one component instance gives both of them the same
    // presenter.
    this.achievementListPresenterProvider =
        DoubleCheck.provider(AchievementListPresenter_Factory.create(provideActivateListModelProvider, provideActivateListViewProvider, rxErrorHandlerProvider, ApplicationProvider));
  }

  @Override
  public void inject(AchievementListFragment fragment) {
    injectAchievementListFragment(fragment);
  }

  private AchievementListFragment injectAchievementListFragment(AchievementListFragment instance) {
    // The first call creates the presenter, building the model and view first, and sets it through
    // the base fragment's injector; later calls reuse that presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, achievementListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AchievementListModule achievementListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder achievementListModule(AchievementListModule achievementListModule) {
      // Null is rejected at once with a NullPointerException, rather than at build time.
      this.achievementListModule = Preconditions.checkNotNull(achievementListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AchievementListComponent build() {
      // If either piece is missing, build throws IllegalStateException, so both setters must be
      // called first.
      Preconditions.checkBuilderRequirement(achievementListModule, AchievementListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAchievementListComponent(this);
    }
  }

  private static final class com_galdevex_libs_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_galdevex_libs_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Asks AppComponent on every get; a null result throws instead of reaching CommonModel.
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
