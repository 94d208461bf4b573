/*
 * Dagger module that supplies the RouteCustomContract.View set at construction and binds
 * CommonContract.Model to the injected CommonModel, both under ActivityScope.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.sydevan.dqh.mvp.contract.RouteCustomContract;

import dagger.Provides;

@dagger.Module
public class RouteCustomModule {
    private RouteCustomContract.View view;

    public RouteCustomModule(RouteCustomContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RouteCustomContract.View provideView() {
        return this.view;
    }
    @ActivityScope
    @Provides
    CommonContract.Model provideModel(CommonModel model){
        return model;
    }
}
