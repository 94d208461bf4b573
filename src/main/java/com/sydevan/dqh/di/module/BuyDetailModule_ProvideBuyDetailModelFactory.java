/*
 * Dagger-generated factory for the CommonContract.Model binding of BuyDetailModule. Each get()
 * fetches a CommonModel from modelProvider, routes it through provideBuyDetailModel in the static
 * helper, and checks it for null. The component obtains the factory from create().
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BuyDetailModule_ProvideBuyDetailModelFactory implements Factory<CommonContract.Model> {
  private final BuyDetailModule module;

  private final Provider<CommonModel> modelProvider;

  public BuyDetailModule_ProvideBuyDetailModelFactory(BuyDetailModule module,
      Provider<CommonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonContract.Model get() {
    // The provider is called every time, so whether instances repeat depends on modelProvider.
    return provideBuyDetailModel(module, modelProvider.get());
  }

  public static BuyDetailModule_ProvideBuyDetailModelFactory create(BuyDetailModule module,
      Provider<CommonModel> modelProvider) {
    return new BuyDetailModule_ProvideBuyDetailModelFactory(module, modelProvider);
  }

  public static CommonContract.Model provideBuyDetailModel(BuyDetailModule instance,
      CommonModel model) {
    // A null return from the module method makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBuyDetailModel(model));
  }
}
