/*
 * Dagger factory that supplies CommonContract.Model through RegisterModule. Each get() asks
 * modelProvider for a CommonModel, hands it to the module's provideRegisterModel and returns the
 * result once checkNotNullFromProvides confirms it is non-null.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RegisterModule_ProvideRegisterModelFactory
    implements Factory<CommonContract.Model> {
  private final RegisterModule module;

  private final Provider<CommonModel> modelProvider;

  public RegisterModule_ProvideRegisterModelFactory(
      RegisterModule module, Provider<CommonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonContract.Model get() {
    // Each get() calls modelProvider.get() again; any reuse of one instance comes from scoping
    // outside this class.
    return provideRegisterModel(module, modelProvider.get());
  }

  public static RegisterModule_ProvideRegisterModelFactory create(
      RegisterModule module, Provider<CommonModel> modelProvider) {
    return new RegisterModule_ProvideRegisterModelFactory(module, modelProvider);
  }

  public static CommonContract.Model provideRegisterModel(
      RegisterModule instance, CommonModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterModel(model));
  }
}
