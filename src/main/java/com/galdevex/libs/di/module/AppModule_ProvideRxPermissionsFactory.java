/*
 * Builds RxPermissions once per get by passing the Application from its provider to
 * AppModule.provideRxPermissions; a null return is reported at once as NullPointerException.
 */
package com.galdevex.libs.di.module;

import android.app.Application;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideRxPermissionsFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RxPermissions get() {
    // The provider is read at each get, not in the constructor, so create can run before any
    // object has been built.
    return provideRxPermissions(module, applicationProvider.get());
  }

  public static AppModule_ProvideRxPermissionsFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideRxPermissionsFactory(module, applicationProvider);
  }

  // Takes the Application as an argument, letting callers skip the provider.
  public static RxPermissions provideRxPermissions(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxPermissions(application));
  }
}
