/*
 * Dagger-generated factory for the CommonContract.Model binding of AddIdCodeModule. get() takes a
 * CommonModel from modelProvider, passes it through provideAddIdCodeModel via the static helper,
 * and rejects a null result. The component builds it with create().
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AddIdCodeModule_ProvideAddIdCodeModelFactory implements Factory<CommonContract.Model> {
  private final AddIdCodeModule module;

  private final Provider<CommonModel> modelProvider;

  public AddIdCodeModule_ProvideAddIdCodeModelFactory(AddIdCodeModule module,
      Provider<CommonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonContract.Model get() {
    // modelProvider is consulted on each call; reuse of one CommonModel depends on that provider.
    return provideAddIdCodeModel(module, modelProvider.get());
  }

  public static AddIdCodeModule_ProvideAddIdCodeModelFactory create(AddIdCodeModule module,
      Provider<CommonModel> modelProvider) {
    return new AddIdCodeModule_ProvideAddIdCodeModelFactory(module, modelProvider);
  }

  public static CommonContract.Model provideAddIdCodeModel(AddIdCodeModule instance,
      CommonModel model) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAddIdCodeModel(model));
  }
}
