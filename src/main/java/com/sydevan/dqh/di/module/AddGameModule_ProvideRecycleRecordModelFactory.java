/*
 * Dagger-generated factory for the CommonContract.Model binding of AddGameModule. Each get() pulls
 * a CommonModel from modelProvider and runs it through the module's provideRecycleRecordModel via
 * the static helper, which rejects null. Instances come from create().
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AddGameModule_ProvideRecycleRecordModelFactory implements Factory<CommonContract.Model> {
  private final AddGameModule module;

  private final Provider<CommonModel> modelProvider;

  public AddGameModule_ProvideRecycleRecordModelFactory(AddGameModule module,
      Provider<CommonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonContract.Model get() {
    // Every call asks modelProvider again, so the result matches whatever instance that provider
    // returns.
    return provideRecycleRecordModel(module, modelProvider.get());
  }

  public static AddGameModule_ProvideRecycleRecordModelFactory create(AddGameModule module,
      Provider<CommonModel> modelProvider) {
    return new AddGameModule_ProvideRecycleRecordModelFactory(module, modelProvider);
  }

  public static CommonContract.Model provideRecycleRecordModel(AddGameModule instance,
      CommonModel model) {
    // A null result from the module method makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRecycleRecordModel(model));
  }
}
