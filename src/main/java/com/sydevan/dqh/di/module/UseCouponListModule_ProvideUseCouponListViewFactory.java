/*
 * Supplies the UseCouponListContract.View binding by delegating each get() to the static
 * provideUseCouponListView, which reads the view from the held UseCouponListModule.
 */
package com.sydevan.dqh.di.module;

import com.sydevan.dqh.mvp.contract.UseCouponListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UseCouponListModule_ProvideUseCouponListViewFactory implements Factory<UseCouponListContract.View> {
  // Held for the factory's lifetime; it is the single source of the view.
  private final UseCouponListModule module;

  public UseCouponListModule_ProvideUseCouponListViewFactory(UseCouponListModule module) {
    this.module = module;
  }

  @Override
  public UseCouponListContract.View get() {
    return provideUseCouponListView(module);
  }

  public static UseCouponListModule_ProvideUseCouponListViewFactory create(
      UseCouponListModule module) {
    return new UseCouponListModule_ProvideUseCouponListViewFactory(module);
  }

  public static UseCouponListContract.View provideUseCouponListView(UseCouponListModule instance) {
    // A null view from the module ends in NullPointerException here rather than reaching the
    // injected class.
    return Preconditions.checkNotNullFromProvides(instance.provideUseCouponListView());
  }
}
