/*
 * Binds the list screen's contract View to the instance handed to the constructor and exposes
 * DaggerBaseListModel as the contract Model, both scoped to the activity.
 */
package com.galdevex.libs.di.module;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.mvp.contract.DaggerBaseListContract;
import com.galdevex.libs.mvp.model.DaggerBaseListModel;

import dagger.Provides;

@dagger.Module
public class DaggerBaseListModule {
    private DaggerBaseListContract.View view;
    /**
     * 构建DaggerBaseListModule时,将DaggerBaseListContract.View传进来
     */
    public DaggerBaseListModule(DaggerBaseListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DaggerBaseListContract.View provideDaggerBaseListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    DaggerBaseListContract.Model provideDaggerBaseListModel(DaggerBaseListModel model) {
        return model;
    }


}
