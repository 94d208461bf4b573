/*
 * Dagger factory for RouteCustomModule's model binding. Each get() asks modelProvider for a
 * CommonModel, runs it through provideModel and returns the result after a null check. The static
 * create() and provideModel let generated code wire or invoke the same path.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RouteCustomModule_ProvideModelFactory
    implements Factory<CommonContract.Model> {
  private final RouteCustomModule module;

  private final Provider<CommonModel> modelProvider;

  public RouteCustomModule_ProvideModelFactory(
      RouteCustomModule module, Provider<CommonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonContract.Model get() {
    // modelProvider.get() runs on every request, so reuse of one model depends on that provider's
    // scope.
    return provideModel(module, modelProvider.get());
  }

  public static RouteCustomModule_ProvideModelFactory create(
      RouteCustomModule module, Provider<CommonModel> modelProvider) {
    return new RouteCustomModule_ProvideModelFactory(module, modelProvider);
  }

  public static CommonContract.Model provideModel(
      RouteCustomModule instance, CommonModel model) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
