/*
 * Resolves CommonContract.Model for NewCycleGroupModule. get() takes a CommonModel from
 * modelProvider, routes it through provideNewCycleGroupModel, which hands it back unchanged, and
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
public final class NewCycleGroupModule_ProvideNewCycleGroupModelFactory implements Factory<CommonContract.Model> {
  private final NewCycleGroupModule module;

  private final Provider<CommonModel> modelProvider;

  public NewCycleGroupModule_ProvideNewCycleGroupModelFactory(NewCycleGroupModule module,
      Provider<CommonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonContract.Model get() {
    return provideNewCycleGroupModel(module, modelProvider.get());
  }

  public static NewCycleGroupModule_ProvideNewCycleGroupModelFactory create(
      NewCycleGroupModule module, Provider<CommonModel> modelProvider) {
    // create and the constructor do the same thing: both only store the module and the provider,
    // so no CommonModel is built until get() runs.
    return new NewCycleGroupModule_ProvideNewCycleGroupModelFactory(module, modelProvider);
  }

  public static CommonContract.Model provideNewCycleGroupModel(NewCycleGroupModule instance,
      CommonModel model) {
    // A null from the provider reaches this check and throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNewCycleGroupModel(model));
  }
}
