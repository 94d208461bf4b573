/*
 * Dagger Factory that pairs a MallListModule with a CommonModel provider to supply
 * CommonContract.Model. get() delegates to the static provideMallListModel, which calls the module
 * and requires a non-null result.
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
public final class MallListModule_ProvideMallListModelFactory implements Factory<CommonContract.Model> {
  private final MallListModule module;

  // A provider is held instead of a ready CommonModel, so the model is obtained only when get() is
  // called.
  private final Provider<CommonModel> modelProvider;

  public MallListModule_ProvideMallListModelFactory(MallListModule module,
      Provider<CommonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonContract.Model get() {
    return provideMallListModel(module, modelProvider.get());
  }

  public static MallListModule_ProvideMallListModelFactory create(MallListModule module,
      Provider<CommonModel> modelProvider) {
    return new MallListModule_ProvideMallListModelFactory(module, modelProvider);
  }

  public static CommonContract.Model provideMallListModel(MallListModule instance,
      CommonModel model) {
    // Because the module returns its argument unchanged, this check fails only if the provider
    // supplied a null CommonModel.
    return Preconditions.checkNotNullFromProvides(instance.provideMallListModel(model));
  }
}
