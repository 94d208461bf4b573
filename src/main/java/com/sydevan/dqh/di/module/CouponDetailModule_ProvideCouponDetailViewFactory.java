/*
 * Gives out the CouponDetailContract.View that a CouponDetailModule stores. It calls the module on
 * every get() and does no caching of its own.
 */
package com.sydevan.dqh.di.module;

import com.sydevan.dqh.mvp.contract.CouponDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CouponDetailModule_ProvideCouponDetailViewFactory implements Factory<CouponDetailContract.View> {
  private final CouponDetailModule module;

  public CouponDetailModule_ProvideCouponDetailViewFactory(CouponDetailModule module) {
    this.module = module;
  }

  @Override
  public CouponDetailContract.View get() {
    return provideCouponDetailView(module);
  }

  public static CouponDetailModule_ProvideCouponDetailViewFactory create(CouponDetailModule module) {
    return new CouponDetailModule_ProvideCouponDetailViewFactory(module);
  }

  public static CouponDetailContract.View provideCouponDetailView(CouponDetailModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module's view is null, so a
    // missing view shows up at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideCouponDetailView());
  }
}
