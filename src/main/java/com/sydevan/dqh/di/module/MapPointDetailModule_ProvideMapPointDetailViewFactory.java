/*
 * Dagger Factory for MapPointDetailContract.View. It keeps the MapPointDetailModule and on each
 * get() returns the module's view after checking that it is not null.
 */
package com.sydevan.dqh.di.module;

import com.sydevan.dqh.mvp.contract.MapPointDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapPointDetailModule_ProvideMapPointDetailViewFactory implements Factory<MapPointDetailContract.View> {
  private final MapPointDetailModule module;

  public MapPointDetailModule_ProvideMapPointDetailViewFactory(MapPointDetailModule module) {
    this.module = module;
  }

  @Override
  public MapPointDetailContract.View get() {
    // Every call goes back to the module, which returns the same stored view each time.
    return provideMapPointDetailView(module);
  }

  public static MapPointDetailModule_ProvideMapPointDetailViewFactory create(
      MapPointDetailModule module) {
    return new MapPointDetailModule_ProvideMapPointDetailViewFactory(module);
  }

  public static MapPointDetailContract.View provideMapPointDetailView(MapPointDetailModule instance) {
    // checkNotNullFromProvides throws a NullPointerException for a null view and otherwise passes
    // the view through.
    return Preconditions.checkNotNullFromProvides(instance.provideMapPointDetailView());
  }
}
