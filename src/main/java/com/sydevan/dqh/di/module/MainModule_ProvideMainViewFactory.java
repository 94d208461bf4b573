/*
 * Factory that returns MainModule's view binding on each get(). It goes through a static helper,
 * which can also be called directly with a module instance.
 */
package com.sydevan.dqh.di.module;

import com.sydevan.dqh.mvp.contract.MainContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideMainViewFactory implements Factory<MainContract.View> {
  private final MainModule module;

  public MainModule_ProvideMainViewFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MainContract.View get() {
    return provideMainView(module);
  }

  public static MainModule_ProvideMainViewFactory create(MainModule module) {
    return new MainModule_ProvideMainViewFactory(module);
  }

  public static MainContract.View provideMainView(MainModule instance) {
    // checkNotNullFromProvides throws if provideMainView returns null, so a MainModule built with
    // a null view fails at injection time instead of later.
    return Preconditions.checkNotNullFromProvides(instance.provideMainView());
  }
}
