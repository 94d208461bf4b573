/*
 * Factory that returns LoginModule's view binding on each get(). It goes through a static helper,
 * which can also be called directly with a module instance.
 */
package com.sydevan.dqh.di.module;

import com.sydevan.dqh.mvp.contract.LoginContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginModule_ProvideLoginViewFactory implements Factory<LoginContract.View> {
  private final LoginModule module;

  public LoginModule_ProvideLoginViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.View get() {
    return provideLoginView(module);
  }

  public static LoginModule_ProvideLoginViewFactory create(LoginModule module) {
    return new LoginModule_ProvideLoginViewFactory(module);
  }

  public static LoginContract.View provideLoginView(LoginModule instance) {
    // checkNotNullFromProvides throws if provideLoginView returns null, so a LoginModule built
    // with a null view fails at injection time instead of later.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginView());
  }
}
