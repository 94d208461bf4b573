/*
 * Supplies the main screen's view, which is passed in at construction, and uses the shared
 * CommonModel as its model, with each kept once per activity scope.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.sydevan.dqh.mvp.contract.MainContract;

import dagger.Provides;

@dagger.Module
public class MainModule {
    private MainContract.View view;

    public MainModule(MainContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MainContract.View provideMainView() {
        return view;
    }

    @ActivityScope
    @Provides
    CommonContract.Model provideMainModel(CommonModel model) {
        return model;
    }
}
