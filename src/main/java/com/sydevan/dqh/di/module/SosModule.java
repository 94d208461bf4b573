/*
 * Dagger module that exposes the SosContract.View passed at construction and binds
 * CommonContract.Model to the injected CommonModel, both scoped to the activity component.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.sydevan.dqh.mvp.contract.SosContract;

import dagger.Provides;

@dagger.Module
public class SosModule {
    private SosContract.View view;

    public SosModule(SosContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SosContract.View provideSosView() {
        return view;
    }

    @ActivityScope
    @Provides
    CommonContract.Model provideSosModel(CommonModel model) {
        // Pass-through binding: the same CommonModel object is returned as the contract interface.
        return model;
    }
}
