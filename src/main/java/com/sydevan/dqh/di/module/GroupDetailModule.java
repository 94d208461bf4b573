/*
 * Dagger module binding the group detail view given to its constructor and the injected
 * CommonModel as CommonContract.Model, each under ActivityScope.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.sydevan.dqh.mvp.contract.GroupDetailContract;

import dagger.Provides;

@dagger.Module
public class GroupDetailModule {

    private GroupDetailContract.View view;

    public GroupDetailModule(GroupDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GroupDetailContract.View provideGroupDetailView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    CommonContract.Model provideGroupDetailModel(CommonModel model) {
        // The same CommonModel object comes back typed as the contract interface, with no
        // wrapping.
        return model;
    }
}
