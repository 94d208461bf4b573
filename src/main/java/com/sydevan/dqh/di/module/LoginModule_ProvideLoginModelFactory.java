/*
 * Dagger Factory for LoginModule's CommonContract.Model binding. get() obtains a CommonModel from
 * the provider, hands it to LoginModule.provideLoginModel and returns that result after a null
 * check.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginModule_ProvideLoginModelFactory implements Factory<CommonContract.Model> {
  private final LoginModule module;

  // Queried on each get(), so how often a new CommonModel is made depends on this provider's own
  // binding.
  private final Provider<CommonModel> modelProvider;

  public LoginModule_ProvideLoginModelFactory(LoginModule module,
      Provider<CommonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonContract.Model get() {
    return provideLoginModel(module, modelProvider.get());
  }

  public static LoginModule_ProvideLoginModelFactory create(LoginModule module,
      Provider<CommonModel> modelProvider) {
    return new LoginModule_ProvideLoginModelFactory(module, modelProvider);
  }

  public static CommonContract.Model provideLoginModel(LoginModule instance, CommonModel model) {
    // A null return from provideLoginModel causes a NullPointerException instead of injecting
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginModel(model));
  }
}
