/*
 * Dagger-generated factory that returns the View stored in an ActivateListModule, with get() and
 * the static helper sharing one code path.
 */
package com.sydevan.dqh.di.module;

import com.sydevan.dqh.mvp.contract.ActivateListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ActivateListModule_ProvideActivateListViewFactory implements Factory<ActivateListContract.View> {
  private final ActivateListModule module;

  public ActivateListModule_ProvideActivateListViewFactory(ActivateListModule module) {
    this.module = module;
  }

  @Override
  public ActivateListContract.View get() {
    return provideActivateListView(module);
  }

  public static ActivateListModule_ProvideActivateListViewFactory create(ActivateListModule module) {
    return new ActivateListModule_ProvideActivateListViewFactory(module);
  }

  public static ActivateListContract.View provideActivateListView(ActivateListModule instance) {
    // Fails with NullPointerException if the module was constructed with a null view, instead of
    // passing null on to the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideActivateListView());
  }
}
