/*
 * Dagger factory for RentCarDetailModule's CommonContract.Model binding. get() pulls a CommonModel
 * from modelProvider, passes it through provideRentCarDetailModel and returns the null-checked
 * result. The static create() builds the factory for component wiring, and the static provide
 * method serves callers that already hold both arguments.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RentCarDetailModule_ProvideRentCarDetailModelFactory
    implements Factory<CommonContract.Model> {
  private final RentCarDetailModule module;

  private final Provider<CommonModel> modelProvider;

  public RentCarDetailModule_ProvideRentCarDetailModelFactory(
      RentCarDetailModule module, Provider<CommonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonContract.Model get() {
    // The provider is queried on each call, so a fresh or shared CommonModel depends on that
    // provider's scope.
    return provideRentCarDetailModel(module, modelProvider.get());
  }

  public static RentCarDetailModule_ProvideRentCarDetailModelFactory create(
      RentCarDetailModule module, Provider<CommonModel> modelProvider) {
    return new RentCarDetailModule_ProvideRentCarDetailModelFactory(module, modelProvider);
  }

  public static CommonContract.Model provideRentCarDetailModel(
      RentCarDetailModule instance, CommonModel model) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRentCarDetailModel(model));
  }
}
