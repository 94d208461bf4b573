/*
 * Gives out the GameListContract.View from a GameListModule's provideRecycleRecordView on each
 * get(). A null result is rejected by checkNotNullFromProvides.
 */
package com.sydevan.dqh.di.module;

import com.sydevan.dqh.mvp.contract.GameListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class GameListModule_ProvideRecycleRecordViewFactory implements Factory<GameListContract.View> {
  private final GameListModule module;

  public GameListModule_ProvideRecycleRecordViewFactory(GameListModule module) {
    this.module = module;
  }

  @Override
  public GameListContract.View get() {
    return provideRecycleRecordView(module);
  }

  public static GameListModule_ProvideRecycleRecordViewFactory create(GameListModule module) {
    return new GameListModule_ProvideRecycleRecordViewFactory(module);
  }

  /**
   * Callers may use this static method directly with a module instance, without creating the
   * factory object.
   */
  public static GameListContract.View provideRecycleRecordView(GameListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecycleRecordView());
  }
}
