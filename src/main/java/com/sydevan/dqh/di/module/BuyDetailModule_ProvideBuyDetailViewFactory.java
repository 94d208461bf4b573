/*
 * Dagger-generated factory that supplies the View stored in a BuyDetailModule, with get()
 * delegating to the static helper.
 */
package com.sydevan.dqh.di.module;

import com.sydevan.dqh.mvp.contract.BuyDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class BuyDetailModule_ProvideBuyDetailViewFactory implements Factory<BuyDetailContract.View> {
  private final BuyDetailModule module;

  public BuyDetailModule_ProvideBuyDetailViewFactory(BuyDetailModule module) {
    this.module = module;
  }

  @Override
  public BuyDetailContract.View get() {
    return provideBuyDetailView(module);
  }

  public static BuyDetailModule_ProvideBuyDetailViewFactory create(BuyDetailModule module) {
    return new BuyDetailModule_ProvideBuyDetailViewFactory(module);
  }

  public static BuyDetailContract.View provideBuyDetailView(BuyDetailModule instance) {
    // Throws NullPointerException if the module holds a null view, so the failure shows up at
    // injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideBuyDetailView());
  }
}
