/*
 * Produces an RxErrorHandler by passing the Application from its provider to
 * AppModule.proRxErrorHandler on each get; the static method lets callers supply both arguments
 * directly. A null result from the module method becomes an immediate NullPointerException.
 */
package com.galdevex.libs.di.module;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProRxErrorHandlerFactory implements Factory<RxErrorHandler> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProRxErrorHandlerFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RxErrorHandler get() {
    // Makes a new handler on every get; DaggerAppComponent wraps this factory in DoubleCheck so
    // the app sees only one.
    return proRxErrorHandler(module, applicationProvider.get());
  }

  public static AppModule_ProRxErrorHandlerFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProRxErrorHandlerFactory(module, applicationProvider);
  }

  public static RxErrorHandler proRxErrorHandler(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.proRxErrorHandler(application));
  }
}
