/*
 * Supplies a CommonContract.Model for the consume-message screen. On every get() it asks
 * modelProvider for a CommonModel and passes it to the module's provideConsumeMessageModel. The
 * static create builds the factory. The static provideConsumeMessageModel makes the module call
 * and adds a null check, so a null result from the module throws instead of being injected.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ConsumeMessageModule_ProvideConsumeMessageModelFactory implements Factory<CommonContract.Model> {
  private final ConsumeMessageModule module;

  /**
   * Queried once per get(). Any caching or scoping of the CommonModel depends on the Provider
   * passed in.
   */
  private final Provider<CommonModel> modelProvider;

  public ConsumeMessageModule_ProvideConsumeMessageModelFactory(ConsumeMessageModule module,
      Provider<CommonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonContract.Model get() {
    return provideConsumeMessageModel(module, modelProvider.get());
  }

  public static ConsumeMessageModule_ProvideConsumeMessageModelFactory create(
      ConsumeMessageModule module, Provider<CommonModel> modelProvider) {
    return new ConsumeMessageModule_ProvideConsumeMessageModelFactory(module, modelProvider);
  }

  public static CommonContract.Model provideConsumeMessageModel(ConsumeMessageModule instance,
      CommonModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideConsumeMessageModel(model));
  }
}
