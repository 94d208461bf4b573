/*
 * Dagger Factory that yields the MapPointListContract.View held by a MapPointListModule, checking
 * for null on every get().
 */
package com.sydevan.dqh.di.module;

import com.sydevan.dqh.mvp.contract.MapPointListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapPointListModule_ProvideMapPointListViewFactory implements Factory<MapPointListContract.View> {
  private final MapPointListModule module;

  public MapPointListModule_ProvideMapPointListViewFactory(MapPointListModule module) {
    // The module is stored without a check, so a null module fails with a NullPointerException at
    // the first get().
    this.module = module;
  }

  @Override
  public MapPointListContract.View get() {
    return provideMapPointListView(module);
  }

  public static MapPointListModule_ProvideMapPointListViewFactory create(MapPointListModule module) {
    return new MapPointListModule_ProvideMapPointListViewFactory(module);
  }

  public static MapPointListContract.View provideMapPointListView(MapPointListModule instance) {
    // Runs the module's provides method and turns a null view into a NullPointerException instead
    // of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideMapPointListView());
  }
}
