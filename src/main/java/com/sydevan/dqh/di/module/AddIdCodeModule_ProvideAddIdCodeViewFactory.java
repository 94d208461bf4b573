/*
 * Dagger-generated factory that returns the View kept by an AddIdCodeModule; get() and the static
 * helper share one path.
 */
package com.sydevan.dqh.di.module;

import com.sydevan.dqh.mvp.contract.AddIdCodeContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AddIdCodeModule_ProvideAddIdCodeViewFactory implements Factory<AddIdCodeContract.View> {
  private final AddIdCodeModule module;

  public AddIdCodeModule_ProvideAddIdCodeViewFactory(AddIdCodeModule module) {
    this.module = module;
  }

  @Override
  public AddIdCodeContract.View get() {
    return provideAddIdCodeView(module);
  }

  public static AddIdCodeModule_ProvideAddIdCodeViewFactory create(AddIdCodeModule module) {
    return new AddIdCodeModule_ProvideAddIdCodeViewFactory(module);
  }

  public static AddIdCodeContract.View provideAddIdCodeView(AddIdCodeModule instance) {
    // Throws NullPointerException if the module was built with a null view, stopping null before
    // it reaches a presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideAddIdCodeView());
  }
}
