/*
 * Dagger factory that returns the RouteCustomContract.View held by a RouteCustomModule and
 * null-checks it on each get().
 */
package com.sydevan.dqh.di.module;

import com.sydevan.dqh.mvp.contract.RouteCustomContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class RouteCustomModule_ProvideViewFactory
    implements Factory<RouteCustomContract.View> {
  private final RouteCustomModule module;

  public RouteCustomModule_ProvideViewFactory(RouteCustomModule module) {
    this.module = module;
  }

  @Override
  public RouteCustomContract.View get() {
    return provideView(module);
  }

  public static RouteCustomModule_ProvideViewFactory create(RouteCustomModule module) {
    return new RouteCustomModule_ProvideViewFactory(module);
  }

  public static RouteCustomContract.View provideView(RouteCustomModule instance) {
    // A null view stored in the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
