/*
 * Dagger-generated factory that returns the View stored in an AddGameModule through
 * provideRecycleRecordView, with get() and the static helper following the same path.
 */
package com.sydevan.dqh.di.module;

import com.sydevan.dqh.mvp.contract.AddGameContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AddGameModule_ProvideRecycleRecordViewFactory implements Factory<AddGameContract.View> {
  private final AddGameModule module;

  public AddGameModule_ProvideRecycleRecordViewFactory(AddGameModule module) {
    this.module = module;
  }

  @Override
  public AddGameContract.View get() {
    return provideRecycleRecordView(module);
  }

  public static AddGameModule_ProvideRecycleRecordViewFactory create(AddGameModule module) {
    return new AddGameModule_ProvideRecycleRecordViewFactory(module);
  }

  public static AddGameContract.View provideRecycleRecordView(AddGameModule instance) {
    // Throws NullPointerException when the module holds a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideRecycleRecordView());
  }
}
