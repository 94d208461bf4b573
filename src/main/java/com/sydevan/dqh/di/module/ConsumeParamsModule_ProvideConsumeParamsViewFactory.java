/*
 * Hands out the view held by a ConsumeParamsModule. Each call to get asks the module again. If the
 * module was built with a null view, get throws a NullPointerException, because the binding is not
 * marked nullable.
 */
package com.sydevan.dqh.di.module;

import com.sydevan.dqh.mvp.contract.ConsumeParamsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsumeParamsModule_ProvideConsumeParamsViewFactory
    implements Factory<ConsumeParamsContract.View> {
  private final ConsumeParamsModule module;

  public ConsumeParamsModule_ProvideConsumeParamsViewFactory(ConsumeParamsModule module) {
    this.module = module;
  }

  @Override
  public ConsumeParamsContract.View get() {
    return Preconditions.checkNotNull(
        module.provideConsumeParamsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConsumeParamsContract.View> create(ConsumeParamsModule module) {
    return new ConsumeParamsModule_ProvideConsumeParamsViewFactory(module);
  }
}
