/*
 * Resolves CommonContract.Model for PostStationModule. get() takes a CommonModel from
 * modelProvider, passes it through providePostStationModel, which returns it unchanged, then
 * null-checks it.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PostStationModule_ProvidePostStationModelFactory implements Factory<CommonContract.Model> {
  private final PostStationModule module;

  private final Provider<CommonModel> modelProvider;

  public PostStationModule_ProvidePostStationModelFactory(PostStationModule module,
      Provider<CommonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonContract.Model get() {
    // No result is kept between calls, so instance reuse depends only on what modelProvider
    // returns.
    return providePostStationModel(module, modelProvider.get());
  }

  public static PostStationModule_ProvidePostStationModelFactory create(PostStationModule module,
      Provider<CommonModel> modelProvider) {
    return new PostStationModule_ProvidePostStationModelFactory(module, modelProvider);
  }

  public static CommonContract.Model providePostStationModel(PostStationModule instance,
      CommonModel model) {
    // It is static so callers can run the module method without a factory. A null from the
    // provider throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePostStationModel(model));
  }
}
