/*
 * Provides the MyTwoBarCodeContract.View held by a MyTwoBarCodeModule, reading it through
 * provideMyTwoBarCodeView on each get().
 */
package com.sydevan.dqh.di.module;

import com.sydevan.dqh.mvp.contract.MyTwoBarCodeContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MyTwoBarCodeModule_ProvideMyTwoBarCodeViewFactory implements Factory<MyTwoBarCodeContract.View> {
  private final MyTwoBarCodeModule module;

  public MyTwoBarCodeModule_ProvideMyTwoBarCodeViewFactory(MyTwoBarCodeModule module) {
    this.module = module;
  }

  @Override
  public MyTwoBarCodeContract.View get() {
    return provideMyTwoBarCodeView(module);
  }

  public static MyTwoBarCodeModule_ProvideMyTwoBarCodeViewFactory create(MyTwoBarCodeModule module) {
    return new MyTwoBarCodeModule_ProvideMyTwoBarCodeViewFactory(module);
  }

  /**
   * It is static so the module method can be called without a factory instance. It throws
   * NullPointerException when the module was built with a null view.
   */
  public static MyTwoBarCodeContract.View provideMyTwoBarCodeView(MyTwoBarCodeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyTwoBarCodeView());
  }
}
