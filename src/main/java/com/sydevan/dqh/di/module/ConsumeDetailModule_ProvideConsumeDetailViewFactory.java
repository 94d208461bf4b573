/*
 * Dagger-generated factory that returns the View held by a ConsumeDetailModule; get() forwards to
 * the static helper, which the component can also call directly.
 */
package com.sydevan.dqh.di.module;

import com.sydevan.dqh.mvp.contract.ConsumeDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ConsumeDetailModule_ProvideConsumeDetailViewFactory implements Factory<ConsumeDetailContract.View> {
  private final ConsumeDetailModule module;

  public ConsumeDetailModule_ProvideConsumeDetailViewFactory(ConsumeDetailModule module) {
    this.module = module;
  }

  @Override
  public ConsumeDetailContract.View get() {
    return provideConsumeDetailView(module);
  }

  public static ConsumeDetailModule_ProvideConsumeDetailViewFactory create(
      ConsumeDetailModule module) {
    return new ConsumeDetailModule_ProvideConsumeDetailViewFactory(module);
  }

  public static ConsumeDetailContract.View provideConsumeDetailView(ConsumeDetailModule instance) {
    // A null view, accepted by the module constructor, becomes a NullPointerException here when
    // injection happens.
    return Preconditions.checkNotNullFromProvides(instance.provideConsumeDetailView());
  }
}
