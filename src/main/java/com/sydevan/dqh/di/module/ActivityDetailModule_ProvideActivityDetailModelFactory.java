/*
 * Dagger-generated factory for the CommonContract.Model binding of ActivityDetailModule. get()
 * obtains a CommonModel from modelProvider, forwards it to provideActivityDetailModel via the
 * static helper, and verifies the result is not null. The component creates the factory through
 * create(), passing the module and the CommonModel provider.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivityDetailModule_ProvideActivityDetailModelFactory implements Factory<CommonContract.Model> {
  private final ActivityDetailModule module;

  private final Provider<CommonModel> modelProvider;

  public ActivityDetailModule_ProvideActivityDetailModelFactory(ActivityDetailModule module,
      Provider<CommonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonContract.Model get() {
    // modelProvider is queried on every call; any reuse of the same CommonModel depends on that
    // provider, not on this factory.
    return provideActivityDetailModel(module, modelProvider.get());
  }

  public static ActivityDetailModule_ProvideActivityDetailModelFactory create(
      ActivityDetailModule module, Provider<CommonModel> modelProvider) {
    return new ActivityDetailModule_ProvideActivityDetailModelFactory(module, modelProvider);
  }

  public static CommonContract.Model provideActivityDetailModel(ActivityDetailModule instance,
      CommonModel model) {
    // Throws NullPointerException if provideActivityDetailModel returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityDetailModel(model));
  }
}
