/*
 * Returns the GameDetailContract.View stored in a GameDetailModule. It calls the module's
 * provideRecycleRecordView on every get() and rejects a null view with NullPointerException.
 */
package com.sydevan.dqh.di.module;

import com.sydevan.dqh.mvp.contract.GameDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class GameDetailModule_ProvideRecycleRecordViewFactory implements Factory<GameDetailContract.View> {
  private final GameDetailModule module;

  public GameDetailModule_ProvideRecycleRecordViewFactory(GameDetailModule module) {
    this.module = module;
  }

  @Override
  public GameDetailContract.View get() {
    return provideRecycleRecordView(module);
  }

  /**
   * Only captures the module; no view is read until get() is called.
   */
  public static GameDetailModule_ProvideRecycleRecordViewFactory create(GameDetailModule module) {
    return new GameDetailModule_ProvideRecycleRecordViewFactory(module);
  }

  public static GameDetailContract.View provideRecycleRecordView(GameDetailModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecycleRecordView());
  }
}
