/*
 * Dagger module for the activate list screen that supplies ActivateListContract.View from the
 * instance passed to its constructor and exposes the graph's CommonModel as CommonContract.Model.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.sydevan.dqh.mvp.contract.ActivateListContract;

import dagger.Provides;

@dagger.Module
public class ActivateListModule {


    private ActivateListContract.View view;

    /**
     * 构建ActivateListModule时，将View的实现类传进来，这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ActivateListModule(ActivateListContract.View view) {
        // No null check happens here; a null view is rejected only when the generated factory
        // provides it.
        this.view = view;
    }

    @ActivityScope
    @Provides
    ActivateListContract.View provideActivateListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CommonContract.Model provideActivateListModel(CommonModel model) {
        // Passes the injected CommonModel through, so CommonModel needs its own binding in the
        // component.
        return model;
    }
}
