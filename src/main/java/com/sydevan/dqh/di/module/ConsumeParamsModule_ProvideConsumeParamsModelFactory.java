/*
 * Produces CommonContract.Model objects on demand. Each call to get asks the CommonModel provider
 * for an instance and passes it through the module's provide method. A null result is rejected
 * with a NullPointerException that carries a fixed message. The static create method only wraps
 * the constructor.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsumeParamsModule_ProvideConsumeParamsModelFactory implements Factory<CommonContract.Model> {
  private final ConsumeParamsModule module;

  private final Provider<CommonModel> modelProvider;

  public ConsumeParamsModule_ProvideConsumeParamsModelFactory(
      ConsumeParamsModule module, Provider<CommonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonContract.Model get() {
    // The provider is asked again on every call, so any reuse of one model comes from that
    // provider, not from this factory.
    return Preconditions.checkNotNull(
        module.provideConsumeParamsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommonContract.Model> create(
      ConsumeParamsModule module, Provider<CommonModel> modelProvider) {
    return new ConsumeParamsModule_ProvideConsumeParamsModelFactory(module, modelProvider);
  }
}
