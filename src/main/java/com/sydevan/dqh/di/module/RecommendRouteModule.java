/*
 * Dagger module that returns the RecommendRouteContract.View given to its constructor and binds
 * CommonContract.Model to the injected CommonModel, both under ActivityScope.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.sydevan.dqh.mvp.contract.RecommendRouteContract;

import dagger.Provides;

@dagger.Module
public class RecommendRouteModule {
    /**
     * Set only by the constructor; a null is not rejected here, only later by the generated
     * factory's check.
     */
    private RecommendRouteContract.View view;

    public RecommendRouteModule(RecommendRouteContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RecommendRouteContract.View provideRecycleRecordView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CommonContract.Model provideRecycleRecordModel(CommonModel model) {
        return model;
    }
}
