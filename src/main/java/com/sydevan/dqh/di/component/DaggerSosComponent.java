/*
 * Builds the object graph that injects a SosPresenter into SosActivity. The Builder requires a
 * SosModule and an AppComponent, and initialize turns them into a chain of providers ending in the
 * presenter provider. Each inject call reads from that provider. Gson, Application and
 * RxErrorHandler are delegated to the AppComponent per request, while CommonModel, the Sos model
 * and view, and the presenter are cached after first use within one component.
 */
package com.sydevan.dqh.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.galdevex.libs.base.BaseActivity_MembersInjector;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.galdevex.libs.mvp.model.CommonModel_Factory;
import com.sydevan.dqh.di.module.SosModule;
import com.sydevan.dqh.di.module.SosModule_ProvideSosModelFactory;
import com.sydevan.dqh.di.module.SosModule_ProvideSosViewFactory;
import com.sydevan.dqh.mvp.contract.SosContract;
import com.sydevan.dqh.mvp.presenter.SosPresenter;
import com.sydevan.dqh.mvp.presenter.SosPresenter_Factory;
import com.sydevan.dqh.mvp.ui.activity.SosActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSosComponent implements SosComponent {
  private Provider<CommonContract.Model> provideSosModelProvider;

  private Provider<SosContract.View> provideSosViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // Memoised, so all activities injected by this component share one presenter; build another
  // component to get a separate one.
  private Provider<SosPresenter> sosPresenterProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<Gson> gsonProvider;

  private Provider<CommonModel> commonModelProvider;

  private final DaggerSosComponent sosComponent = this;

  private DaggerSosComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.gsonProvider = new AppComponentGsonProvider(builder.appComponent);
    this.ApplicationProvider = new AppComponentApplicationProvider(builder.appComponent);
    // Built on first get() from the Gson and Application providers and reused afterwards.
    this.commonModelProvider =
        DoubleCheck.provider(
            CommonModel_Factory.create(gsonProvider, ApplicationProvider));
    // SosModule adapts the shared CommonModel into the CommonContract.Model the presenter expects,
    // called only once thanks to caching.
    this.provideSosModelProvider =
        DoubleCheck.provider(
            SosModule_ProvideSosModelFactory.create(
                builder.sosModule, commonModelProvider));
    this.provideSosViewProvider =
        DoubleCheck.provider(SosModule_ProvideSosViewFactory.create(builder.sosModule));
    // This provider does no caching of its own; each get() queries the AppComponent.
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandlerProvider(builder.appComponent);
    // Created lazily from model, view, error handler and Application; the first get() triggers
    // creation of the model and view too.
    this.sosPresenterProvider =
        DoubleCheck.provider(
            SosPresenter_Factory.create(
                provideSosModelProvider,
                provideSosViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider));
  }

  @Override
  public void inject(SosActivity activity) {
    injectSosActivity(activity);
  }

  private SosActivity injectSosActivity(SosActivity instance) {
    // The presenter provider's get() causes creation on the first injection; the members injector
    // then assigns the result to the activity's presenter member.
    BaseActivity_MembersInjector.injectMPresenter(instance, sosPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SosModule sosModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder sosModule(SosModule sosModule) {
      // Rejects a null module immediately with NullPointerException.
      this.sosModule = Preconditions.checkNotNull(sosModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException if sosModule or appComponent was not supplied, before any
     * provider is wired.
     */
    public SosComponent build() {
      Preconditions.checkBuilderRequirement(sosModule, SosModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSosComponent(this);
    }
  }

  private static final class AppComponentGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    AppComponentGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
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
      // Looks the handler up on every call; a null result throws NullPointerException instead of
      // reaching the presenter.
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
