/*
 * Dagger module for the activity detail screen: it keeps the ActivityDetailContract.View given at
 * construction and provides it, and provides the component's CommonModel wherever
 * CommonContract.Model is requested.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.sydevan.dqh.mvp.contract.ActivityDetailContract;

import dagger.Provides;

@dagger.Module
public class ActivityDetailModule {


    private ActivityDetailContract.View view;

    /**
     * 构建ActivityDetailModule时，将View的实现类传进来，这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ActivityDetailModule(ActivityDetailContract.View view) {
        // The view is kept as given, null included; the null check happens only in the generated
        // view factory.
        this.view = view;
    }

    @ActivityScope
    @Provides
    ActivityDetailContract.View provideActivityDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CommonContract.Model provideActivityDetailModel(CommonModel model) {
        // Returns the argument unchanged; Dagger must be able to supply CommonModel from elsewhere
        // in the graph.
        return model;
    }
}
