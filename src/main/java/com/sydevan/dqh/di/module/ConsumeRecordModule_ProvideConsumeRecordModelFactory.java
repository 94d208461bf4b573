/*
 * Supplies a CommonContract.Model for the consume-record screen. get() pulls a CommonModel from
 * modelProvider and passes it to ConsumeRecordModule.provideConsumeRecordModel, which returns it
 * unchanged. The static provideConsumeRecordModel wraps that call in a null check, so a null model
 * throws NullPointerException rather than being injected.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ConsumeRecordModule_ProvideConsumeRecordModelFactory implements Factory<CommonContract.Model> {
  private final ConsumeRecordModule module;

  private final Provider<CommonModel> modelProvider;

  public ConsumeRecordModule_ProvideConsumeRecordModelFactory(ConsumeRecordModule module,
      Provider<CommonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonContract.Model get() {
    // modelProvider.get() runs on every call, so whether the same CommonModel comes back depends
    // on that Provider.
    return provideConsumeRecordModel(module, modelProvider.get());
  }

  public static ConsumeRecordModule_ProvideConsumeRecordModelFactory create(
      ConsumeRecordModule module, Provider<CommonModel> modelProvider) {
    return new ConsumeRecordModule_ProvideConsumeRecordModelFactory(module, modelProvider);
  }

  public static CommonContract.Model provideConsumeRecordModel(ConsumeRecordModule instance,
      CommonModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideConsumeRecordModel(model));
  }
}
