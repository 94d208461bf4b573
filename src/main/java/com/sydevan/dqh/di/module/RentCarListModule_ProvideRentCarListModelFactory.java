/*
 * Dagger factory for the CommonContract.Model binding of RentCarListModule. get() fetches a
 * CommonModel from modelProvider, routes it through provideRentCarListModel and returns the result
 * after checkNotNullFromProvides. Component code can use create() or call the static method with
 * its own arguments.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RentCarListModule_ProvideRentCarListModelFactory
    implements Factory<CommonContract.Model> {
  private final RentCarListModule module;

  private final Provider<CommonModel> modelProvider;

  public RentCarListModule_ProvideRentCarListModelFactory(
      RentCarListModule module, Provider<CommonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonContract.Model get() {
    // A fresh modelProvider.get() on every call; this class keeps no result between calls.
    return provideRentCarListModel(module, modelProvider.get());
  }

  public static RentCarListModule_ProvideRentCarListModelFactory create(
      RentCarListModule module, Provider<CommonModel> modelProvider) {
    return new RentCarListModule_ProvideRentCarListModelFactory(module, modelProvider);
  }

  public static CommonContract.Model provideRentCarListModel(
      RentCarListModule instance, CommonModel model) {
    // A null from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRentCarListModel(model));
  }
}
