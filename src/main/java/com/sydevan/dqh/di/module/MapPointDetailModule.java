/*
 * Dagger module for the map point detail screen. It supplies the constructor's view and forwards
 * the injected CommonModel as CommonContract.Model, each within ActivityScope.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.sydevan.dqh.mvp.contract.MapPointDetailContract;

import dagger.Provides;

@dagger.Module
public class MapPointDetailModule {

    private MapPointDetailContract.View view;

    public MapPointDetailModule(MapPointDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MapPointDetailContract.View provideMapPointDetailView() {
        return this.view;
    }


    /**
     * ActivityScope makes the component reuse one model per scoped component instead of providing
     * a new one on each request.
     */
    @ActivityScope
    @Provides
    CommonContract.Model provideMapPointDetailModel(CommonModel model) {
        return model;
    }
}
