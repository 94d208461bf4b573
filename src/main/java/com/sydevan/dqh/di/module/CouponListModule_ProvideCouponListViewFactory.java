/*
 * Returns the CouponListContract.View held by a CouponListModule. Each get() goes through the
 * static provideCouponListView, where a null view makes checkNotNullFromProvides throw
 * NullPointerException.
 */
package com.sydevan.dqh.di.module;

import com.sydevan.dqh.mvp.contract.CouponListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CouponListModule_ProvideCouponListViewFactory implements Factory<CouponListContract.View> {
  private final CouponListModule module;

  public CouponListModule_ProvideCouponListViewFactory(CouponListModule module) {
    this.module = module;
  }

  @Override
  public CouponListContract.View get() {
    return provideCouponListView(module);
  }

  /**
   * Only captures the module; the view is not read here.
   */
  public static CouponListModule_ProvideCouponListViewFactory create(CouponListModule module) {
    return new CouponListModule_ProvideCouponListViewFactory(module);
  }

  public static CouponListContract.View provideCouponListView(CouponListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCouponListView());
  }
}
