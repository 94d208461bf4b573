/*
 * Supplies the CommonContract.Model binding of WalkRecordModule. get() resolves a CommonModel via
 * modelProvider and routes it through the static provideRecycleRecordModel into the module method
 * of the same name, rejecting a null result.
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
public final class WalkRecordModule_ProvideRecycleRecordModelFactory implements Factory<CommonContract.Model> {
  private final WalkRecordModule module;

  // Asked once per get(); the factory stores no model itself.
  private final Provider<CommonModel> modelProvider;

  public WalkRecordModule_ProvideRecycleRecordModelFactory(WalkRecordModule module,
      Provider<CommonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonContract.Model get() {
    return provideRecycleRecordModel(module, modelProvider.get());
  }

  public static WalkRecordModule_ProvideRecycleRecordModelFactory create(WalkRecordModule module,
      Provider<CommonModel> modelProvider) {
    return new WalkRecordModule_ProvideRecycleRecordModelFactory(module, modelProvider);
  }

  // Usable directly when a CommonModel is already available; throws NullPointerException if the
  // module returns null.
  public static CommonContract.Model provideRecycleRecordModel(WalkRecordModule instance,
      CommonModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecycleRecordModel(model));
  }
}
