/*
 * Supplies the GameList screen's view, which is passed in at construction, and uses the shared
 * CommonModel as that screen's model, with each kept once per activity scope.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.sydevan.dqh.mvp.contract.GameListContract;

import dagger.Provides;

@dagger.Module
public class GameListModule {
    private GameListContract.View view;

    public GameListModule(GameListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GameListContract.View provideRecycleRecordView() {
        return view;
    }

    @ActivityScope
    @Provides
    CommonContract.Model provideRecycleRecordModel(CommonModel model) {
        return model;
    }
}
