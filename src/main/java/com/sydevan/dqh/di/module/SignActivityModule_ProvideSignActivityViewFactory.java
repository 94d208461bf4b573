/*
 * Dagger factory that reads the SignActivityContract.View from a SignActivityModule and returns it
 * after a null check on each get().
 */
package com.sydevan.dqh.di.module;

import com.sydevan.dqh.mvp.contract.SignActivityContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SignActivityModule_ProvideSignActivityViewFactory
    implements Factory<SignActivityContract.View> {
  private final SignActivityModule module;

  public SignActivityModule_ProvideSignActivityViewFactory(SignActivityModule module) {
    this.module = module;
  }

  @Override
  public SignActivityContract.View get() {
    return provideSignActivityView(module);
  }

  public static SignActivityModule_ProvideSignActivityViewFactory create(SignActivityModule module) {
    return new SignActivityModule_ProvideSignActivityViewFactory(module);
  }

  public static SignActivityContract.View provideSignActivityView(SignActivityModule instance) {
    // Throws a NullPointerException when the module was built with a null view, at the first
    // injection that needs it.
    return Preconditions.checkNotNullFromProvides(instance.provideSignActivityView());
  }
}
