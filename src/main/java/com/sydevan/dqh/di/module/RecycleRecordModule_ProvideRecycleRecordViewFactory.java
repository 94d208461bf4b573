/*
 * Dagger factory that reads the RecycleRecordContract.View from its RecycleRecordModule on each
 * get() and returns it after a null check.
 */
package com.sydevan.dqh.di.module;

import com.sydevan.dqh.mvp.contract.RecycleRecordContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class RecycleRecordModule_ProvideRecycleRecordViewFactory
    implements Factory<RecycleRecordContract.View> {
  private final RecycleRecordModule module;

  public RecycleRecordModule_ProvideRecycleRecordViewFactory(RecycleRecordModule module) {
    this.module = module;
  }

  @Override
  public RecycleRecordContract.View get() {
    // Delegates to the static method, so the factory and direct callers share the same checked
    // path.
    return provideRecycleRecordView(module);
  }

  public static RecycleRecordModule_ProvideRecycleRecordViewFactory create(
      RecycleRecordModule module) {
    return new RecycleRecordModule_ProvideRecycleRecordViewFactory(module);
  }

  public static RecycleRecordContract.View provideRecycleRecordView(RecycleRecordModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecycleRecordView());
  }
}
