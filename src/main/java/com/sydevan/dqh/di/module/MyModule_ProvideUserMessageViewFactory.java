/*
 * Hands out the MyContract.View held by a MyModule by calling its provideUserMessageView, which
 * returns the view given to the module's constructor.
 */
package com.sydevan.dqh.di.module;

import com.sydevan.dqh.mvp.contract.MyContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MyModule_ProvideUserMessageViewFactory implements Factory<MyContract.View> {
  private final MyModule module;

  public MyModule_ProvideUserMessageViewFactory(MyModule module) {
    this.module = module;
  }

  @Override
  public MyContract.View get() {
    return provideUserMessageView(module);
  }

  public static MyModule_ProvideUserMessageViewFactory create(MyModule module) {
    return new MyModule_ProvideUserMessageViewFactory(module);
  }

  public static MyContract.View provideUserMessageView(MyModule instance) {
    // If the module was built with a null view, this throws NullPointerException on the first
    // lookup instead of when the view is used.
    return Preconditions.checkNotNullFromProvides(instance.provideUserMessageView());
  }
}
