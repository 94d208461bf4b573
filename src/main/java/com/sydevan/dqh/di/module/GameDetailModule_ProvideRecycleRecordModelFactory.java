/*
 * Supplies the game-detail CommonContract.Model. get() obtains a CommonModel from modelProvider
 * and passes it to GameDetailModule.provideRecycleRecordModel, which returns it unchanged. The
 * static provideRecycleRecordModel is shared by get() and direct callers and wraps the call in
 * checkNotNullFromProvides, so a null result throws NullPointerException.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class GameDetailModule_ProvideRecycleRecordModelFactory implements Factory<CommonContract.Model> {
  private final GameDetailModule module;

  private final Provider<CommonModel> modelProvider;

  public GameDetailModule_ProvideRecycleRecordModelFactory(GameDetailModule module,
      Provider<CommonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonContract.Model get() {
    // The provider is queried on every call; this factory keeps no model.
    return provideRecycleRecordModel(module, modelProvider.get());
  }

  public static GameDetailModule_ProvideRecycleRecordModelFactory create(GameDetailModule module,
      Provider<CommonModel> modelProvider) {
    return new GameDetailModule_ProvideRecycleRecordModelFactory(module, modelProvider);
  }

  public static CommonContract.Model provideRecycleRecordModel(GameDetailModule instance,
      CommonModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecycleRecordModel(model));
  }
}
