/*
 * Dagger module that exposes the RecycleRecordContract.View supplied at construction and binds
 * CommonContract.Model to the injected CommonModel, both scoped to the activity component.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.sydevan.dqh.mvp.contract.RecycleRecordContract;

import dagger.Provides;

@dagger.Module
public class RecycleRecordModule {
    private RecycleRecordContract.View view;

    public RecycleRecordModule(RecycleRecordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RecycleRecordContract.View provideRecycleRecordView() {
        return this.view;
    }

    /**
     * Returns the same object, typed as the contract interface. CommonModel needs a binding
     * elsewhere in the graph for this to resolve.
     */
    @ActivityScope
    @Provides
    CommonContract.Model provideRecycleRecordModel(CommonModel model) {
        return model;
    }
}
