/*
 * Supplies the UserMessageContract.View binding by delegating each get() to the static
 * provideUserMessageView, which reads the view from the held UserMessageModule.
 */
package com.sydevan.dqh.di.module;

import com.sydevan.dqh.mvp.contract.UserMessageContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserMessageModule_ProvideUserMessageViewFactory implements Factory<UserMessageContract.View> {
  // Sole state; the view is fetched from it anew on every call.
  private final UserMessageModule module;

  public UserMessageModule_ProvideUserMessageViewFactory(UserMessageModule module) {
    this.module = module;
  }

  @Override
  public UserMessageContract.View get() {
    return provideUserMessageView(module);
  }

  public static UserMessageModule_ProvideUserMessageViewFactory create(UserMessageModule module) {
    return new UserMessageModule_ProvideUserMessageViewFactory(module);
  }

  public static UserMessageContract.View provideUserMessageView(UserMessageModule instance) {
    // A null from the module throws NullPointerException here, before the view is handed to the
    // class being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideUserMessageView());
  }
}
