/*
 * Builds the app-wide object graph from one AppModule. Builder demands a non-null module, the
 * constructor wires one provider for each binding, and each accessor just reads its provider. The
 * error handler and the permissions object both get the Application from the shared application
 * provider, so they see the same instance. Objects are made on the first get, not when the
 * component is built.
 */
package com.galdevex.libs.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.galdevex.libs.di.module.AppModule;
import com.galdevex.libs.di.module.AppModule_ProRxErrorHandlerFactory;
import com.galdevex.libs.di.module.AppModule_ProvideApplicationFactory;
import com.galdevex.libs.di.module.AppModule_ProvideGsonFactory;
import com.galdevex.libs.di.module.AppModule_ProvideRxPermissionsFactory;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * App-wide component: every binding of AppModule is a singleton, memoized with DoubleCheck.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> provideApplicationProvider;

  private Provider<RxErrorHandler> proRxErrorHandlerProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  private final DaggerAppComponent appComponent = this;

  private DaggerAppComponent(AppModule appModuleParam) {

    initialize(appModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AppModule appModuleParam) {
    // The application provider is wired first because the error-handler and permissions providers
    // below take it as input.
    this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModuleParam));
    this.proRxErrorHandlerProvider = DoubleCheck.provider(AppModule_ProRxErrorHandlerFactory.create(appModuleParam, provideApplicationProvider));
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(appModuleParam));
    this.provideRxPermissionsProvider = DoubleCheck.provider(AppModule_ProvideRxPermissionsFactory.create(appModuleParam, provideApplicationProvider));
  }

  @Override
  public RxErrorHandler rxErrorHandler() {
    return proRxErrorHandlerProvider.get();
  }

  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  @Override
  public Application Application() {
    return provideApplicationProvider.get();
  }

  @Override
  public RxPermissions rxPermissions() {
    return provideRxPermissionsProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // A null module fails here with NullPointerException instead of later inside a factory.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // build throws IllegalStateException if appModule was never set, because every binding needs
      // the module.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }
}
