/*
 * Dagger-generated factory for the CommonContract.Model binding of ConsumeDetailModule. get()
 * pulls a CommonModel from modelProvider, hands it to provideConsumeDetailModel via the static
 * helper, and rejects a null result. The component creates it with create(), passing the module
 * and provider.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ConsumeDetailModule_ProvideConsumeDetailModelFactory implements Factory<CommonContract.Model> {
  private final ConsumeDetailModule module;

  private final Provider<CommonModel> modelProvider;

  public ConsumeDetailModule_ProvideConsumeDetailModelFactory(ConsumeDetailModule module,
      Provider<CommonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonContract.Model get() {
    // modelProvider is asked on every call; this factory itself caches nothing.
    return provideConsumeDetailModel(module, modelProvider.get());
  }

  public static ConsumeDetailModule_ProvideConsumeDetailModelFactory create(
      ConsumeDetailModule module, Provider<CommonModel> modelProvider) {
    return new ConsumeDetailModule_ProvideConsumeDetailModelFactory(module, modelProvider);
  }

  public static CommonContract.Model provideConsumeDetailModel(ConsumeDetailModule instance,
      CommonModel model) {
    // checkNotNullFromProvides throws NullPointerException when provideConsumeDetailModel returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideConsumeDetailModel(model));
  }
}
