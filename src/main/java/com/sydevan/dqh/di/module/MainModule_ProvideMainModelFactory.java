/*
 * Dagger Factory for MainModule's CommonContract.Model binding, built through create or the
 * constructor from the module and a CommonModel provider.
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
public final class MainModule_ProvideMainModelFactory implements Factory<CommonContract.Model> {
  private final MainModule module;

  private final Provider<CommonModel> modelProvider;

  public MainModule_ProvideMainModelFactory(MainModule module,
      Provider<CommonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonContract.Model get() {
    // The CommonModel argument is evaluated first, so a failure inside modelProvider surfaces
    // before MainModule is consulted.
    return provideMainModel(module, modelProvider.get());
  }

  public static MainModule_ProvideMainModelFactory create(MainModule module,
      Provider<CommonModel> modelProvider) {
    return new MainModule_ProvideMainModelFactory(module, modelProvider);
  }

  public static CommonContract.Model provideMainModel(MainModule instance, CommonModel model) {
    // The static form lets code that already holds a CommonModel run the same provision and null
    // check without building a factory.
    return Preconditions.checkNotNullFromProvides(instance.provideMainModel(model));
  }
}
