/*
 * Dagger Factory that returns the MyCycleGroupContract.View stored in a MyCycleGroupModule,
 * null-checked on each get(). It holds only the module reference.
 */
package com.sydevan.dqh.di.module;

import com.sydevan.dqh.mvp.contract.MyCycleGroupContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyCycleGroupModule_ProvideMyCycleGroupViewFactory implements Factory<MyCycleGroupContract.View> {
  private final MyCycleGroupModule module;

  public MyCycleGroupModule_ProvideMyCycleGroupViewFactory(MyCycleGroupModule module) {
    this.module = module;
  }

  @Override
  public MyCycleGroupContract.View get() {
    return provideMyCycleGroupView(module);
  }

  public static MyCycleGroupModule_ProvideMyCycleGroupViewFactory create(
      MyCycleGroupModule module) {
    return new MyCycleGroupModule_ProvideMyCycleGroupViewFactory(module);
  }

  public static MyCycleGroupContract.View provideMyCycleGroupView(MyCycleGroupModule instance) {
    // Each call reads the module's field again, so it always sees the view the module was built
    // with, and throws a NullPointerException if that view was null.
    return Preconditions.checkNotNullFromProvides(instance.provideMyCycleGroupView());
  }
}
