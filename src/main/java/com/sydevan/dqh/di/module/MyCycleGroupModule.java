/*
 * Dagger module for the MyCycleGroup screen, binding the constructor's view and the injected
 * CommonModel as CommonContract.Model, each under ActivityScope.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.sydevan.dqh.mvp.contract.MyCycleGroupContract;

import dagger.Provides;

@dagger.Module
public class MyCycleGroupModule {

    private MyCycleGroupContract.View view;

    public MyCycleGroupModule(MyCycleGroupContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyCycleGroupContract.View provideMyCycleGroupView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    CommonContract.Model provideMyCycleGroupModel(CommonModel model) {
        // Exposes the concrete CommonModel only through the CommonContract.Model interface, and
        // the object is not wrapped.
        return model;
    }
}
