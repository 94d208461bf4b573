/*
 * Dagger factory for SignActivityModule's CommonContract.Model binding. get() takes a CommonModel
 * from modelProvider, passes it to provideSignActivityModel and returns the result once
 * checkNotNullFromProvides confirms it is non-null. create() and the static method serve generated
 * component code.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SignActivityModule_ProvideSignActivityModelFactory
    implements Factory<CommonContract.Model> {
  private final SignActivityModule module;

  private final Provider<CommonModel> modelProvider;

  public SignActivityModule_ProvideSignActivityModelFactory(
      SignActivityModule module, Provider<CommonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonContract.Model get() {
    // Each call fetches from modelProvider again; this factory stores no model of its own.
    return provideSignActivityModel(module, modelProvider.get());
  }

  public static SignActivityModule_ProvideSignActivityModelFactory create(
      SignActivityModule module, Provider<CommonModel> modelProvider) {
    return new SignActivityModule_ProvideSignActivityModelFactory(module, modelProvider);
  }

  public static CommonContract.Model provideSignActivityModel(
      SignActivityModule instance, CommonModel model) {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSignActivityModel(model));
  }
}
