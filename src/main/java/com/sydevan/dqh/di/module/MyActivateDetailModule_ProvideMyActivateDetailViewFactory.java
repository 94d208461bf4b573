/*
 * Dagger Factory for MyActivateDetailContract.View that keeps a MyActivateDetailModule and returns
 * its stored view, null-checked, each time get() is called.
 */
package com.sydevan.dqh.di.module;

import com.sydevan.dqh.mvp.contract.MyActivateDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyActivateDetailModule_ProvideMyActivateDetailViewFactory implements Factory<MyActivateDetailContract.View> {
  private final MyActivateDetailModule module;

  public MyActivateDetailModule_ProvideMyActivateDetailViewFactory(MyActivateDetailModule module) {
    this.module = module;
  }

  @Override
  public MyActivateDetailContract.View get() {
    // Delegates to the static method so the instance path and the static path share one null
    // check.
    return provideMyActivateDetailView(module);
  }

  public static MyActivateDetailModule_ProvideMyActivateDetailViewFactory create(
      MyActivateDetailModule module) {
    return new MyActivateDetailModule_ProvideMyActivateDetailViewFactory(module);
  }

  public static MyActivateDetailContract.View provideMyActivateDetailView(
      MyActivateDetailModule instance) {
    // A null view here throws a NullPointerException instead of reaching the injection target.
    return Preconditions.checkNotNullFromProvides(instance.provideMyActivateDetailView());
  }
}
