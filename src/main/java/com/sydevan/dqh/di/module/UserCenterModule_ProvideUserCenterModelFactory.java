/*
 * Supplies the CommonContract.Model binding of UserCenterModule. get() takes a CommonModel from
 * modelProvider and routes it through the static provideUserCenterModel into the module's
 * provideUserCenterModel, rejecting a null result.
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
public final class UserCenterModule_ProvideUserCenterModelFactory implements Factory<CommonContract.Model> {
  private final UserCenterModule module;

  // Queried on every get(), so the factory itself keeps no model between calls.
  private final Provider<CommonModel> modelProvider;

  public UserCenterModule_ProvideUserCenterModelFactory(UserCenterModule module,
      Provider<CommonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonContract.Model get() {
    return provideUserCenterModel(module, modelProvider.get());
  }

  public static UserCenterModule_ProvideUserCenterModelFactory create(UserCenterModule module,
      Provider<CommonModel> modelProvider) {
    return new UserCenterModule_ProvideUserCenterModelFactory(module, modelProvider);
  }

  // Can be called directly with a CommonModel; throws NullPointerException if the module method
  // returns null.
  public static CommonContract.Model provideUserCenterModel(UserCenterModule instance,
      CommonModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserCenterModel(model));
  }
}
