/*
 * Returns the GameContract.View held by a GameModule on every get(), through the static
 * provideView. There checkNotNullFromProvides throws NullPointerException if the module was built
 * with a null view.
 */
package com.sydevan.dqh.di.module;

import com.sydevan.dqh.mvp.contract.GameContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class GameModule_ProvideViewFactory implements Factory<GameContract.View> {
  private final GameModule module;

  public GameModule_ProvideViewFactory(GameModule module) {
    this.module = module;
  }

  @Override
  public GameContract.View get() {
    return provideView(module);
  }

  public static GameModule_ProvideViewFactory create(GameModule module) {
    return new GameModule_ProvideViewFactory(module);
  }

  public static GameContract.View provideView(GameModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
