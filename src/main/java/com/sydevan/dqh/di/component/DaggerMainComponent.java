/*
 * Wires the main screen's objects: the Builder collects a MainModule and an AppComponent, the
 * constructor runs initialize to link the providers, and inject sets the activity's presenter.
 * Gson, Application and RxErrorHandler are fetched from the app component on each request, whereas
 * the common model, main model, view and presenter are each cached by DoubleCheck so one instance
 * lives as long as this component.
 */
package com.sydevan.dqh.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.galdevex.libs.base.BaseActivity_MembersInjector;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.galdevex.libs.mvp.model.CommonModel_Factory;
import com.sydevan.dqh.di.module.MainModule;
import com.sydevan.dqh.di.module.MainModule_ProvideMainModelFactory;
import com.sydevan.dqh.di.module.MainModule_ProvideMainViewFactory;
import com.sydevan.dqh.mvp.contract.MainContract;
import com.sydevan.dqh.mvp.presenter.MainPresenter;
import com.sydevan.dqh.mvp.presenter.MainPresenter_Factory;
import com.sydevan.dqh.mvp.ui.activity.MainActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component that injects a MainPresenter into a MainActivity. The Gson, Application and error
 * handler come from the app component; the model and view come from MainModule.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMainComponent implements MainComponent {
  // Cached; yields the main model that MainModule builds from the shared CommonModel.
  private Provider<CommonContract.Model> provideMainModelProvider;

  private Provider<MainContract.View> provideMainViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<Gson> gsonProvider;

  private Provider<CommonModel> commonModelProvider;

  private final DaggerMainComponent mainComponent = this;

  // Private, so the only way in is Builder.build, after both builder requirements have passed.
  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters: a factory stores the provider fields passed to it, so each must be assigned
    // before the provider that depends on it is created.
    this.gsonProvider = new AppComponentGsonProvider(builder.appComponent);
    this.ApplicationProvider = new AppComponentApplicationProvider(builder.appComponent);
    this.commonModelProvider =
        DoubleCheck.provider(
            CommonModel_Factory.create(gsonProvider, ApplicationProvider));
    this.provideMainModelProvider =
        DoubleCheck.provider(
            MainModule_ProvideMainModelFactory.create(
                builder.mainModule, commonModelProvider));
    this.provideMainViewProvider =
        DoubleCheck.provider(MainModule_ProvideMainViewFactory.create(builder.mainModule));
    // Not cached here: every get goes back to the app component.
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandlerProvider(builder.appComponent);
    // The presenter takes the main model, view, error handler and Application; after the first
    // get, DoubleCheck returns that same presenter.
    this.mainPresenterProvider =
        DoubleCheck.provider(
            MainPresenter_Factory.create(
                provideMainModelProvider,
                provideMainViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider));
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // The presenter provider is cached, so a second activity injected by this same component
    // receives the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MainModule mainModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder mainModule(MainModule mainModule) {
      // A null argument throws NullPointerException immediately.
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails fast if MainModule or the app component is missing instead of letting injection fail
     * with a null.
     */
    public MainComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was skipped.
      Preconditions.checkBuilderRequirement(mainModule, MainModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainComponent(this);
    }
  }

  // Turns one app-component accessor into a Provider with no caching; each get calls the accessor
  // again.
  private static final class AppComponentGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    AppComponentGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // If the app component returns null, NullPointerException is thrown rather than a null being
      // injected.
      return Preconditions.checkNotNullFromComponent(appComponent.gson());
    }
  }

  private static final class AppComponentRxErrorHandlerProvider
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponentRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }

  private static final class AppComponentApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    AppComponentApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }
}
