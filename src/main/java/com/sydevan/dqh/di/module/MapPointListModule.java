/*
 * Dagger module for the map point list screen, exposing the view given to its constructor and the
 * injected CommonModel as CommonContract.Model, both under ActivityScope.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.sydevan.dqh.mvp.contract.MapPointListContract;

import dagger.Provides;

@dagger.Module
public class MapPointListModule {

    /**
     * Set once in the constructor and returned unchanged by provideMapPointListView.
     */
    private MapPointListContract.View view;

    public MapPointListModule(MapPointListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MapPointListContract.View provideMapPointListView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    CommonContract.Model provideMapPointListModel(CommonModel model) {
        return model;
    }
}
