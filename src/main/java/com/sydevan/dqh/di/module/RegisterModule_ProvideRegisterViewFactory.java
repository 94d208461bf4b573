/*
 * Dagger factory that returns the RegisterContract.View held by a RegisterModule and null-checks
 * it on every request.
 */
package com.sydevan.dqh.di.module;

import com.sydevan.dqh.mvp.contract.RegisterContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class RegisterModule_ProvideRegisterViewFactory
    implements Factory<RegisterContract.View> {
  private final RegisterModule module;

  public RegisterModule_ProvideRegisterViewFactory(RegisterModule module) {
    this.module = module;
  }

  @Override
  public RegisterContract.View get() {
    return provideRegisterView(module);
  }

  public static RegisterModule_ProvideRegisterViewFactory create(RegisterModule module) {
    return new RegisterModule_ProvideRegisterViewFactory(module);
  }

  public static RegisterContract.View provideRegisterView(RegisterModule instance) {
    // A null view from the module becomes a NullPointerException here, at the first injection that
    // needs it.
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterView());
  }
}
