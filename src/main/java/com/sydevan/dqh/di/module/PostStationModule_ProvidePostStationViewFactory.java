/*
 * Dagger factory that gets a PostStationContract.View from a PostStationModule. The instance
 * method get() and the static providePostStationView share one path, so generated component code
 * can reach the same checked value with or without a factory object.
 */
package com.sydevan.dqh.di.module;

import com.sydevan.dqh.mvp.contract.PostStationContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PostStationModule_ProvidePostStationViewFactory implements Factory<PostStationContract.View> {
  private final PostStationModule module;

  public PostStationModule_ProvidePostStationViewFactory(PostStationModule module) {
    this.module = module;
  }

  @Override
  public PostStationContract.View get() {
    return providePostStationView(module);
  }

  public static PostStationModule_ProvidePostStationViewFactory create(PostStationModule module) {
    return new PostStationModule_ProvidePostStationViewFactory(module);
  }

  public static PostStationContract.View providePostStationView(PostStationModule module) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing view fails here at first injection.
    return Preconditions.checkNotNullFromProvides(module.providePostStationView());
  }
}
