/*
 * Exposes the view stored in a NewCycleGroupModule as NewCycleGroupContract.View. get() delegates
 * to the static method, which calls provideNewCycleGroupView.
 */
package com.sydevan.dqh.di.module;

import com.sydevan.dqh.mvp.contract.NewCycleGroupContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NewCycleGroupModule_ProvideNewCycleGroupViewFactory implements Factory<NewCycleGroupContract.View> {
  private final NewCycleGroupModule module;

  public NewCycleGroupModule_ProvideNewCycleGroupViewFactory(NewCycleGroupModule module) {
    this.module = module;
  }

  @Override
  public NewCycleGroupContract.View get() {
    return provideNewCycleGroupView(module);
  }

  public static NewCycleGroupModule_ProvideNewCycleGroupViewFactory create(
      NewCycleGroupModule module) {
    return new NewCycleGroupModule_ProvideNewCycleGroupViewFactory(module);
  }

  public static NewCycleGroupContract.View provideNewCycleGroupView(NewCycleGroupModule instance) {
    // Rejects a null view with NullPointerException, so a module constructed with null fails on
    // the first request for the view rather than on its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideNewCycleGroupView());
  }
}
