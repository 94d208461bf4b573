/*
 * Dagger factory that reads the RecommendRouteContract.View held by a RecommendRouteModule and
 * null-checks it on each get().
 */
package com.sydevan.dqh.di.module;

import com.sydevan.dqh.mvp.contract.RecommendRouteContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class RecommendRouteModule_ProvideRecycleRecordViewFactory
    implements Factory<RecommendRouteContract.View> {
  private final RecommendRouteModule module;

  public RecommendRouteModule_ProvideRecycleRecordViewFactory(RecommendRouteModule module) {
    this.module = module;
  }

  @Override
  public RecommendRouteContract.View get() {
    return provideRecycleRecordView(module);
  }

  public static RecommendRouteModule_ProvideRecycleRecordViewFactory create(
      RecommendRouteModule module) {
    return new RecommendRouteModule_ProvideRecycleRecordViewFactory(module);
  }

  public static RecommendRouteContract.View provideRecycleRecordView(RecommendRouteModule instance) {
    // The provides method is not marked nullable, so a module built with a null view makes this
    // throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRecycleRecordView());
  }
}
