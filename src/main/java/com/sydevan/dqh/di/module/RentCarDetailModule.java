/*
 * Dagger module that returns the RentCarDetailContract.View given to its constructor and exposes
 * the injected CommonModel as CommonContract.Model, each under ActivityScope.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.sydevan.dqh.mvp.contract.RentCarDetailContract;

import dagger.Provides;

@dagger.Module
public class RentCarDetailModule {
    private RentCarDetailContract.View view;

    public RentCarDetailModule(RentCarDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RentCarDetailContract.View provideRentCarDetailView() {
        return view;
    }

    /**
     * Pass-through binding: the same CommonModel object comes back, typed as the contract
     * interface.
     */
    @ActivityScope
    @Provides
    CommonContract.Model provideRentCarDetailModel(CommonModel model) {
        return model;
    }

}
