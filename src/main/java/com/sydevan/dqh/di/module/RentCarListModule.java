/*
 * Dagger module that keeps the RentCarListContract.View passed in and maps the injected
 * CommonModel to CommonContract.Model, both under ActivityScope.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.sydevan.dqh.mvp.contract.RentCarListContract;

import dagger.Provides;

@dagger.Module
public class RentCarListModule {
    private RentCarListContract.View view;

    public RentCarListModule(RentCarListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RentCarListContract.View provideRentCarListView() {
        return view;
    }

    @ActivityScope
    @Provides
    CommonContract.Model provideRentCarListModel(CommonModel model) {
        // Returns its argument unchanged; the binding only changes the type that is exposed.
        return model;
    }
}
