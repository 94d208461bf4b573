/*
 * Supplies a MyGameContract.View by calling MyGameModule.provideRecycleRecordView on the module
 * captured at construction, and needs no other dependency.
 */
package com.sydevan.dqh.di.module;

import com.sydevan.dqh.mvp.contract.MyGameContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MyGameModule_ProvideRecycleRecordViewFactory implements Factory<MyGameContract.View> {
  private final MyGameModule module;

  public MyGameModule_ProvideRecycleRecordViewFactory(MyGameModule module) {
    this.module = module;
  }

  @Override
  public MyGameContract.View get() {
    return provideRecycleRecordView(module);
  }

  public static MyGameModule_ProvideRecycleRecordViewFactory create(MyGameModule module) {
    return new MyGameModule_ProvideRecycleRecordViewFactory(module);
  }

  public static MyGameContract.View provideRecycleRecordView(MyGameModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // missing view fails when it is requested instead of later, when it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideRecycleRecordView());
  }
}
