/*
 * Dagger factory for the CommonContract.Model binding of RecycleRecordModule. It stores the module
 * and a Provider of CommonModel. Each get() fetches a model from that provider, runs it through
 * the module's provides method and returns it after a null check.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RecycleRecordModule_ProvideRecycleRecordModelFactory
    implements Factory<CommonContract.Model> {
  private final RecycleRecordModule module;

  /**
   * Nothing is fetched when the factory is built; the provider is queried only inside get().
   */
  private final Provider<CommonModel> modelProvider;

  public RecycleRecordModule_ProvideRecycleRecordModelFactory(
      RecycleRecordModule module, Provider<CommonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonContract.Model get() {
    return provideRecycleRecordModel(module, modelProvider.get());
  }

  public static RecycleRecordModule_ProvideRecycleRecordModelFactory create(
      RecycleRecordModule module, Provider<CommonModel> modelProvider) {
    return new RecycleRecordModule_ProvideRecycleRecordModelFactory(module, modelProvider);
  }

  public static CommonContract.Model provideRecycleRecordModel(
      RecycleRecordModule instance, CommonModel model) {
    // Fails with a NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideRecycleRecordModel(model));
  }
}
