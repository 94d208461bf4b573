/*
 * Supplies the CommonContract.Model binding declared by SosModule. get() first pulls a CommonModel
 * from modelProvider. It then passes that model and the module to the static provideSosModel,
 * which calls SosModule.provideSosModel and throws NullPointerException if the result is null.
 * create() is only an alternative to the constructor.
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
public final class SosModule_ProvideSosModelFactory implements Factory<CommonContract.Model> {
  private final SosModule module;

  private final Provider<CommonModel> modelProvider;

  public SosModule_ProvideSosModelFactory(SosModule module, Provider<CommonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonContract.Model get() {
    // modelProvider is asked again on every call, so whether the model is shared depends on that
    // provider and not on this factory.
    return provideSosModel(module, modelProvider.get());
  }

  public static SosModule_ProvideSosModelFactory create(
      SosModule module, Provider<CommonModel> modelProvider) {
    return new SosModule_ProvideSosModelFactory(module, modelProvider);
  }

  public static CommonContract.Model provideSosModel(SosModule instance, CommonModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideSosModel(model));
  }
}
