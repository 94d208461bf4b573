/*
 * Builds a CommonContract.Model for the coupon-detail screen by fetching a CommonModel from
 * modelProvider and handing it to CouponDetailModule.provideCouponDetailModel. get() and the
 * static provideCouponDetailModel share that path. The static form can also be used without a
 * factory instance and adds the @Provides null check, so a null module result raises
 * NullPointerException.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CouponDetailModule_ProvideCouponDetailModelFactory implements Factory<CommonContract.Model> {
  private final CouponDetailModule module;

  /**
   * Asked on each get(); the factory stores no model itself.
   */
  private final Provider<CommonModel> modelProvider;

  public CouponDetailModule_ProvideCouponDetailModelFactory(CouponDetailModule module,
      Provider<CommonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonContract.Model get() {
    return provideCouponDetailModel(module, modelProvider.get());
  }

  public static CouponDetailModule_ProvideCouponDetailModelFactory create(CouponDetailModule module,
      Provider<CommonModel> modelProvider) {
    return new CouponDetailModule_ProvideCouponDetailModelFactory(module, modelProvider);
  }

  public static CommonContract.Model provideCouponDetailModel(CouponDetailModule instance,
      CommonModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideCouponDetailModel(model));
  }
}
