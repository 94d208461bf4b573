/*
 * Supplies the SosContract.View binding: each get() delegates to the static provideSosView, which
 * asks the held SosModule for its view.
 */
package com.sydevan.dqh.di.module;

import com.sydevan.dqh.mvp.contract.SosContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SosModule_ProvideSosViewFactory implements Factory<SosContract.View> {
  private final SosModule module;

  public SosModule_ProvideSosViewFactory(SosModule module) {
    this.module = module;
  }

  @Override
  public SosContract.View get() {
    return provideSosView(module);
  }

  public static SosModule_ProvideSosViewFactory create(SosModule module) {
    return new SosModule_ProvideSosViewFactory(module);
  }

  public static SosContract.View provideSosView(SosModule instance) {
    // If the module returns null, this throws NullPointerException at injection time instead of
    // passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideSosView());
  }
}
