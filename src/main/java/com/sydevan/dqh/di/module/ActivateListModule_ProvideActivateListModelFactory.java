/*
 * Dagger-generated factory for the CommonContract.Model binding of ActivateListModule. Each get()
 * fetches a CommonModel from modelProvider, hands it to the module's provideActivateListModel
 * through the static helper, and checks the result for null. create() is the entry point the
 * component uses.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivateListModule_ProvideActivateListModelFactory implements Factory<CommonContract.Model> {
  private final ActivateListModule module;

  private final Provider<CommonModel> modelProvider;

  public ActivateListModule_ProvideActivateListModelFactory(ActivateListModule module, Provider<CommonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonContract.Model get() {
    // The CommonModel comes from modelProvider on every call, so repeated calls yield whatever
    // that provider returns each time.
    return provideActivateListModel(module, modelProvider.get());
  }

  public static ActivateListModule_ProvideActivateListModelFactory create(ActivateListModule module, Provider<CommonModel> modelProvider) {
    return new ActivateListModule_ProvideActivateListModelFactory(module, modelProvider);
  }

  public static CommonContract.Model provideActivateListModel(ActivateListModule instance, CommonModel model) {
    // A null return from the module method ends in a NullPointerException from
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideActivateListModel(model));
  }
}
