/*
 * Supplies the NewCycleGroupContract.View handed to its constructor and binds CommonContract.Model
 * to the injected CommonModel, both under ActivityScope.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.sydevan.dqh.mvp.contract.NewCycleGroupContract;

import dagger.Provides;

@dagger.Module
public class NewCycleGroupModule {
    private NewCycleGroupContract.View view;

    public NewCycleGroupModule(NewCycleGroupContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NewCycleGroupContract.View provideNewCycleGroupView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CommonContract.Model provideNewCycleGroupModel(CommonModel model) {
        return model;
    }
}
