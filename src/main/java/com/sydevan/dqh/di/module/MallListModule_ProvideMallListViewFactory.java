/*
 * Dagger Factory returning the view kept by a MallListModule, with a null check on each get(). It
 * holds no state besides the module.
 */
package com.sydevan.dqh.di.module;

import com.sydevan.dqh.mvp.contract.MallListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MallListModule_ProvideMallListViewFactory implements Factory<MallListContract.View> {
  private final MallListModule module;

  public MallListModule_ProvideMallListViewFactory(MallListModule module) {
    this.module = module;
  }

  @Override
  public MallListContract.View get() {
    return provideMallListView(module);
  }

  public static MallListModule_ProvideMallListViewFactory create(MallListModule module) {
    return new MallListModule_ProvideMallListViewFactory(module);
  }

  // Static entry point used by get(). Callers holding a module can call it directly and get the
  // same checked view.
  public static MallListContract.View provideMallListView(MallListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMallListView());
  }
}
