/*
 * Dagger factory for the CommonContract.Model binding of RecommendRouteModule. Each get() takes a
 * CommonModel from modelProvider, passes it through the module's provideRecycleRecordModel and
 * returns it after a null check. create() and the static method let component code wire or call
 * this path directly.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RecommendRouteModule_ProvideRecycleRecordModelFactory
    implements Factory<CommonContract.Model> {
  private final RecommendRouteModule module;

  private final Provider<CommonModel> modelProvider;

  public RecommendRouteModule_ProvideRecycleRecordModelFactory(
      RecommendRouteModule module, Provider<CommonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonContract.Model get() {
    // modelProvider.get() runs on every call. Whether calls share one CommonModel depends on how
    // that provider is scoped, not on this factory.
    return provideRecycleRecordModel(module, modelProvider.get());
  }

  public static RecommendRouteModule_ProvideRecycleRecordModelFactory create(
      RecommendRouteModule module, Provider<CommonModel> modelProvider) {
    return new RecommendRouteModule_ProvideRecycleRecordModelFactory(module, modelProvider);
  }

  public static CommonContract.Model provideRecycleRecordModel(
      RecommendRouteModule instance, CommonModel model) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRecycleRecordModel(model));
  }
}
