/*
 * Supplies the CommonContract.Model binding of UseCouponListModule by resolving a CommonModel from
 * modelProvider and passing it to the module method through the static provideUseCouponListModel.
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
public final class UseCouponListModule_ProvideUseCouponListModelFactory implements Factory<CommonContract.Model> {
  private final UseCouponListModule module;

  private final Provider<CommonModel> modelProvider;

  public UseCouponListModule_ProvideUseCouponListModelFactory(UseCouponListModule module,
      Provider<CommonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonContract.Model get() {
    // The model is resolved before the module is called, so a failure in modelProvider stops here
    // before any module code runs.
    return provideUseCouponListModel(module, modelProvider.get());
  }

  public static UseCouponListModule_ProvideUseCouponListModelFactory create(
      UseCouponListModule module, Provider<CommonModel> modelProvider) {
    return new UseCouponListModule_ProvideUseCouponListModelFactory(module, modelProvider);
  }

  public static CommonContract.Model provideUseCouponListModel(UseCouponListModule instance,
      CommonModel model) {
    // Throws NullPointerException when the module returns null, so classes injected from this
    // binding never receive a null model.
    return Preconditions.checkNotNullFromProvides(instance.provideUseCouponListModel(model));
  }
}
