/*
 * Dagger Factory for MyCycleGroupModule's CommonContract.Model binding. get() asks modelProvider
 * for a CommonModel, passes it to the module's provides method and returns it after a null check.
 * Its static members build a factory or run the provision directly.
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
public final class MyCycleGroupModule_ProvideMyCycleGroupModelFactory implements Factory<CommonContract.Model> {
  private final MyCycleGroupModule module;

  // Kept as a provider, so no CommonModel is requested until get() is first called.
  private final Provider<CommonModel> modelProvider;

  public MyCycleGroupModule_ProvideMyCycleGroupModelFactory(MyCycleGroupModule module,
      Provider<CommonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonContract.Model get() {
    return provideMyCycleGroupModel(module, modelProvider.get());
  }

  public static MyCycleGroupModule_ProvideMyCycleGroupModelFactory create(MyCycleGroupModule module,
      Provider<CommonModel> modelProvider) {
    return new MyCycleGroupModule_ProvideMyCycleGroupModelFactory(module, modelProvider);
  }

  public static CommonContract.Model provideMyCycleGroupModel(MyCycleGroupModule instance,
      CommonModel model) {
    // The module returns its argument, so this check fails only when the provider supplied null.
    return Preconditions.checkNotNullFromProvides(instance.provideMyCycleGroupModel(model));
  }
}
