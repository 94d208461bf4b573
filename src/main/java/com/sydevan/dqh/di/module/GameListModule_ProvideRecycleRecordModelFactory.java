/*
 * Produces a CommonContract.Model from GameListModule. Each get() takes a CommonModel from
 * modelProvider and hands it to the module's provideRecycleRecordModel. The static
 * provideRecycleRecordModel puts that result through checkNotNullFromProvides, which throws
 * NullPointerException on null instead of letting it be injected.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class GameListModule_ProvideRecycleRecordModelFactory implements Factory<CommonContract.Model> {
  private final GameListModule module;

  /**
   * Read once per get(); the factory keeps no model of its own.
   */
  private final Provider<CommonModel> modelProvider;

  public GameListModule_ProvideRecycleRecordModelFactory(GameListModule module,
      Provider<CommonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonContract.Model get() {
    return provideRecycleRecordModel(module, modelProvider.get());
  }

  public static GameListModule_ProvideRecycleRecordModelFactory create(GameListModule module,
      Provider<CommonModel> modelProvider) {
    return new GameListModule_ProvideRecycleRecordModelFactory(module, modelProvider);
  }

  public static CommonContract.Model provideRecycleRecordModel(GameListModule instance,
      CommonModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecycleRecordModel(model));
  }
}
