/*
 * Dagger module for the consume-record screen. It keeps the View given at construction and binds
 * CommonModel to the CommonContract.Model interface by returning the same instance; both bindings
 * are under ActivityScope.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.sydevan.dqh.mvp.contract.ConsumeRecordContract;

import dagger.Provides;

@dagger.Module
public class ConsumeRecordModule {

    /**
     * Never reassigned after construction. A null here makes the generated view factory throw.
     */
    private ConsumeRecordContract.View view;

    public ConsumeRecordModule(ConsumeRecordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ConsumeRecordContract.View provideConsumeRecordView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CommonContract.Model provideConsumeRecordModel(CommonModel model) {
        return model;
    }
}
