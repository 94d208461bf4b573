/*
 * Dagger-generated factory that supplies the View held by an ActivityDetailModule; get() forwards
 * to the static helper, which the component may also call directly.
 */
package com.sydevan.dqh.di.module;

import com.sydevan.dqh.mvp.contract.ActivityDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ActivityDetailModule_ProvideActivityDetailViewFactory implements Factory<ActivityDetailContract.View> {
  private final ActivityDetailModule module;

  public ActivityDetailModule_ProvideActivityDetailViewFactory(ActivityDetailModule module) {
    this.module = module;
  }

  @Override
  public ActivityDetailContract.View get() {
    return provideActivityDetailView(module);
  }

  public static ActivityDetailModule_ProvideActivityDetailViewFactory create(
      ActivityDetailModule module) {
    return new ActivityDetailModule_ProvideActivityDetailViewFactory(module);
  }

  public static ActivityDetailContract.View provideActivityDetailView(ActivityDetailModule instance) {
    // checkNotNullFromProvides turns a null view, stored at module construction, into a
    // NullPointerException when injection happens.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityDetailView());
  }
}
