/*
 * Dagger Factory that turns a MapPointDetailModule and a CommonModel provider into
 * CommonContract.Model instances. get() fetches the model, routes it through
 * provideMapPointDetailModel on the module, and throws if the result is null. create is a static
 * shortcut for the constructor.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapPointDetailModule_ProvideMapPointDetailModelFactory implements Factory<CommonContract.Model> {
  // Only read, never reassigned, so every get() uses this same module instance.
  private final MapPointDetailModule module;

  private final Provider<CommonModel> modelProvider;

  public MapPointDetailModule_ProvideMapPointDetailModelFactory(MapPointDetailModule module,
      Provider<CommonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonContract.Model get() {
    return provideMapPointDetailModel(module, modelProvider.get());
  }

  public static MapPointDetailModule_ProvideMapPointDetailModelFactory create(
      MapPointDetailModule module, Provider<CommonModel> modelProvider) {
    return new MapPointDetailModule_ProvideMapPointDetailModelFactory(module, modelProvider);
  }

  public static CommonContract.Model provideMapPointDetailModel(MapPointDetailModule instance,
      CommonModel model) {
    // Static so it can be called with an explicit module and model, with no factory object needed.
    return Preconditions.checkNotNullFromProvides(instance.provideMapPointDetailModel(model));
  }
}
