/*
 * Dagger module for the coupon-list screen. It holds the View given to its constructor and offers
 * it, along with the injected CommonModel retyped as CommonContract.Model; both are scoped with
 * ActivityScope.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.sydevan.dqh.mvp.contract.CouponListContract;

import dagger.Provides;

@dagger.Module
public class CouponListModule {

    /**
     * Set once in the constructor. The view factory fails if it is null.
     */
    private CouponListContract.View view;

    public CouponListModule(CouponListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CouponListContract.View provideCouponListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CommonContract.Model provideCouponListModel(CommonModel model) {
        return model;
    }
}
