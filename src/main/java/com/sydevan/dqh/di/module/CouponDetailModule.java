/*
 * Dagger module for the coupon-detail screen. It exposes the View passed to its constructor and
 * binds the injected CommonModel as CommonContract.Model, with both bindings under ActivityScope.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.sydevan.dqh.mvp.contract.CouponDetailContract;

import dagger.Provides;

@dagger.Module
public class CouponDetailModule {

    private CouponDetailContract.View view;

    public CouponDetailModule(CouponDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CouponDetailContract.View provideCouponDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CommonContract.Model provideCouponDetailModel(CommonModel model) {
        return model;
    }
}
