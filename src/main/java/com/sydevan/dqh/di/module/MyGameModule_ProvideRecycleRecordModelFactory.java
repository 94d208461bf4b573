/*
 * Supplies a CommonContract.Model on demand: get() asks modelProvider for a CommonModel, hands it
 * to MyGameModule.provideRecycleRecordModel and rejects a null result. Nothing is cached here, so
 * every get() runs the provider and the module method again.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MyGameModule_ProvideRecycleRecordModelFactory implements Factory<CommonContract.Model> {
  private final MyGameModule module;

  private final Provider<CommonModel> modelProvider;

  public MyGameModule_ProvideRecycleRecordModelFactory(MyGameModule module,
      Provider<CommonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonContract.Model get() {
    // The provider is resolved before the module method runs, so an error while building the
    // CommonModel surfaces at this call.
    return provideRecycleRecordModel(module, modelProvider.get());
  }

  public static MyGameModule_ProvideRecycleRecordModelFactory create(MyGameModule module,
      Provider<CommonModel> modelProvider) {
    return new MyGameModule_ProvideRecycleRecordModelFactory(module, modelProvider);
  }

  public static CommonContract.Model provideRecycleRecordModel(MyGameModule instance,
      CommonModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecycleRecordModel(model));
  }
}
