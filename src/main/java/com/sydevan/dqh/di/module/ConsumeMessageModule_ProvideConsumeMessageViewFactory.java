/*
 * Hands out the ConsumeMessageContract.View held by a ConsumeMessageModule. Each get() asks the
 * module again rather than caching, and the result passes through Dagger's @Provides null check.
 */
package com.sydevan.dqh.di.module;

import com.sydevan.dqh.mvp.contract.ConsumeMessageContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ConsumeMessageModule_ProvideConsumeMessageViewFactory implements Factory<ConsumeMessageContract.View> {
  private final ConsumeMessageModule module;

  public ConsumeMessageModule_ProvideConsumeMessageViewFactory(ConsumeMessageModule module) {
    this.module = module;
  }

  @Override
  public ConsumeMessageContract.View get() {
    return provideConsumeMessageView(module);
  }

  public static ConsumeMessageModule_ProvideConsumeMessageViewFactory create(
      ConsumeMessageModule module) {
    return new ConsumeMessageModule_ProvideConsumeMessageViewFactory(module);
  }

  public static ConsumeMessageContract.View provideConsumeMessageView(ConsumeMessageModule instance) {
    // If the module was built with a null view, checkNotNullFromProvides throws
    // NullPointerException here instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideConsumeMessageView());
  }
}
