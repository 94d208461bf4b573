/*
 * Dagger Factory that returns the view stored in a GroupDetailModule and checks it for null on
 * every get() call. create and the static provide method give the same result with or without a
 * factory instance.
 */
package com.sydevan.dqh.di.module;

import com.sydevan.dqh.mvp.contract.GroupDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupDetailModule_ProvideGroupDetailViewFactory implements Factory<GroupDetailContract.View> {
  private final GroupDetailModule module;

  public GroupDetailModule_ProvideGroupDetailViewFactory(GroupDetailModule module) {
    this.module = module;
  }

  @Override
  public GroupDetailContract.View get() {
    return provideGroupDetailView(module);
  }

  public static GroupDetailModule_ProvideGroupDetailViewFactory create(GroupDetailModule module) {
    return new GroupDetailModule_ProvideGroupDetailViewFactory(module);
  }

  public static GroupDetailContract.View provideGroupDetailView(GroupDetailModule instance) {
    // A null view from the module, for example when the module was built with null, makes
    // checkNotNullFromProvides throw a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupDetailView());
  }
}
