/*
 * Supplies the UserCenterContract.View binding from UserCenterModule by calling its
 * provideUserMessageView, through the static helper of the same name, on each get().
 */
package com.sydevan.dqh.di.module;

import com.sydevan.dqh.mvp.contract.UserCenterContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserCenterModule_ProvideUserMessageViewFactory implements Factory<UserCenterContract.View> {
  // Only state; no result is cached here.
  private final UserCenterModule module;

  public UserCenterModule_ProvideUserMessageViewFactory(UserCenterModule module) {
    this.module = module;
  }

  @Override
  public UserCenterContract.View get() {
    return provideUserMessageView(module);
  }

  public static UserCenterModule_ProvideUserMessageViewFactory create(UserCenterModule module) {
    return new UserCenterModule_ProvideUserMessageViewFactory(module);
  }

  public static UserCenterContract.View provideUserMessageView(UserCenterModule instance) {
    // Throws NullPointerException if the module's stored view is null, so the problem shows up at
    // injection.
    return Preconditions.checkNotNullFromProvides(instance.provideUserMessageView());
  }
}
