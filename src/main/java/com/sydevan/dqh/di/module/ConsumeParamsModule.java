/*
 * Supplies two activity-scoped bindings for the consume-params screen: the view given to the
 * constructor becomes the contract view, and the injected CommonModel becomes the model.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.sydevan.dqh.mvp.contract.ConsumeParamsContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ConsumeParamsModule {

    private ConsumeParamsContract.View view;

    public ConsumeParamsModule(ConsumeParamsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ConsumeParamsContract.View provideConsumeParamsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CommonContract.Model provideConsumeParamsModel(CommonModel model) {
        return model;
    }
}
