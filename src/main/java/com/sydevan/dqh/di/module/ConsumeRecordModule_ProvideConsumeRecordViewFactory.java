/*
 * Returns the ConsumeRecordContract.View stored in a ConsumeRecordModule each time get() is
 * called. It routes the call through the static provideConsumeRecordView, so a null view fails at
 * once with NullPointerException.
 */
package com.sydevan.dqh.di.module;

import com.sydevan.dqh.mvp.contract.ConsumeRecordContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ConsumeRecordModule_ProvideConsumeRecordViewFactory implements Factory<ConsumeRecordContract.View> {
  private final ConsumeRecordModule module;

  public ConsumeRecordModule_ProvideConsumeRecordViewFactory(ConsumeRecordModule module) {
    this.module = module;
  }

  @Override
  public ConsumeRecordContract.View get() {
    return provideConsumeRecordView(module);
  }

  /**
   * Only keeps the module reference; nothing is resolved until get() is called.
   */
  public static ConsumeRecordModule_ProvideConsumeRecordViewFactory create(
      ConsumeRecordModule module) {
    return new ConsumeRecordModule_ProvideConsumeRecordViewFactory(module);
  }

  public static ConsumeRecordContract.View provideConsumeRecordView(ConsumeRecordModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConsumeRecordView());
  }
}
