/*
 * Produces a CommonContract.Model for the coupon-list screen. get() draws a CommonModel from
 * modelProvider and runs it through CouponListModule.provideCouponListModel, which returns the
 * same object. The static provideCouponListModel carries the Dagger null check, so a null return
 * throws NullPointerException.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CouponListModule_ProvideCouponListModelFactory implements Factory<CommonContract.Model> {
  private final CouponListModule module;

  private final Provider<CommonModel> modelProvider;

  public CouponListModule_ProvideCouponListModelFactory(CouponListModule module,
      Provider<CommonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonContract.Model get() {
    // Calls modelProvider.get() afresh each time, so whether one CommonModel is reused depends on
    // that Provider.
    return provideCouponListModel(module, modelProvider.get());
  }

  public static CouponListModule_ProvideCouponListModelFactory create(CouponListModule module,
      Provider<CommonModel> modelProvider) {
    return new CouponListModule_ProvideCouponListModelFactory(module, modelProvider);
  }

  public static CommonContract.Model provideCouponListModel(CouponListModule instance,
      CommonModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideCouponListModel(model));
  }
}
