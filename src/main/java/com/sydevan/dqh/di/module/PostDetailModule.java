/*
 * Provides the PostDetailContract.View given to the constructor and binds CommonContract.Model to
 * the injected CommonModel, both with ActivityScope.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.sydevan.dqh.mvp.contract.PostDetailContract;

import dagger.Provides;

@dagger.Module
public class PostDetailModule {
    private PostDetailContract.View view;

    public PostDetailModule(PostDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PostDetailContract.View providePostDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CommonContract.Model providePostDetailModel(CommonModel model) {
        return model;
    }
}
