/*
 * Dagger module for the game screen. It provides the GameContract.View given to its constructor
 * and the injected CommonModel typed as CommonContract.Model, each under ActivityScope.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.sydevan.dqh.mvp.contract.GameContract;

import dagger.Provides;

@dagger.Module
public class GameModule {

    /**
     * Fixed at construction and returned as is by provideView.
     */
    private GameContract.View view;

    public GameModule(GameContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GameContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CommonContract.Model provideModel(CommonModel model) {
        return model;
    }
}
