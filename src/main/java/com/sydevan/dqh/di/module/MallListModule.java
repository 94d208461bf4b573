/*
 * Dagger module for the mall list screen, binding the view supplied at construction and the
 * injected CommonModel as CommonContract.Model, both under ActivityScope.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.sydevan.dqh.mvp.contract.MallListContract;

import dagger.Provides;

@dagger.Module
public class MallListModule {

    private MallListContract.View view;

    public MallListModule(MallListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MallListContract.View provideMallListView() {
        // Returns the constructor argument as is, so a null view is caught only by the view
        // factory's null check.
        return this.view;
    }


    @ActivityScope
    @Provides
    CommonContract.Model provideMallListModel(CommonModel model) {
        return model;
    }
}
