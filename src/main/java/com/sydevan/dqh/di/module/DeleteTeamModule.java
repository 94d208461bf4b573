/*
 * Dagger module for the delete-team screen. It stores the View handed to its constructor and
 * provides it, and binds the injected CommonModel as CommonContract.Model; both bindings are
 * within ActivityScope.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.sydevan.dqh.mvp.contract.DeleteTeamContract;

import dagger.Provides;

@dagger.Module
public class DeleteTeamModule {

    private DeleteTeamContract.View view;

    public DeleteTeamModule(DeleteTeamContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DeleteTeamContract.View provideDeleteTeamView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CommonContract.Model provideDeleteTeamModel(CommonModel model) {
        return model;
    }
}
