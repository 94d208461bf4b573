/*
 * Supplies the WalkRecordContract.View binding by delegating each get() to the static
 * provideRecycleRecordView, which reads the view from the held WalkRecordModule.
 */
package com.sydevan.dqh.di.module;

import com.sydevan.dqh.mvp.contract.WalkRecordContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WalkRecordModule_ProvideRecycleRecordViewFactory implements Factory<WalkRecordContract.View> {
  // Only state; nothing is cached between calls.
  private final WalkRecordModule module;

  public WalkRecordModule_ProvideRecycleRecordViewFactory(WalkRecordModule module) {
    this.module = module;
  }

  @Override
  public WalkRecordContract.View get() {
    return provideRecycleRecordView(module);
  }

  public static WalkRecordModule_ProvideRecycleRecordViewFactory create(WalkRecordModule module) {
    return new WalkRecordModule_ProvideRecycleRecordViewFactory(module);
  }

  public static WalkRecordContract.View provideRecycleRecordView(WalkRecordModule instance) {
    // Throws NullPointerException when the module's view is null, so injection fails at once
    // instead of handing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideRecycleRecordView());
  }
}
