/*
 * Provides the PostStationContract.View passed to its constructor and binds CommonContract.Model
 * to the injected CommonModel, both under ActivityScope.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.sydevan.dqh.mvp.contract.PostStationContract;

import dagger.Provides;

@dagger.Module
public class PostStationModule {
    private PostStationContract.View view;

    public PostStationModule(PostStationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PostStationContract.View providePostStationView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CommonContract.Model providePostStationModel(CommonModel model) {
        return model;
    }
}
