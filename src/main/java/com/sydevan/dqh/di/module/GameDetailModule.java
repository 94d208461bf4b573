/*
 * Dagger module for the game-detail screen. It stores the GameDetailContract.View given at
 * construction and exposes it, and binds the injected CommonModel as CommonContract.Model; both
 * bindings are in ActivityScope.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.sydevan.dqh.mvp.contract.GameDetailContract;

import dagger.Provides;

@dagger.Module
public class GameDetailModule {

    private GameDetailContract.View view;

    public GameDetailModule(GameDetailContract.View view) {
        this.view = view;
    }

    /**
     * The generated factories take their names from provideRecycleRecordView and
     * provideRecycleRecordModel, so renaming these methods renames those classes as well.
     */
    @ActivityScope
    @Provides
    GameDetailContract.View provideRecycleRecordView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CommonContract.Model provideRecycleRecordModel(CommonModel model) {
        return model;
    }
}
