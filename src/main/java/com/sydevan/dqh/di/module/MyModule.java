/*
 * Binds one MyContract.View, given at construction, and maps CommonContract.Model to the injected
 * CommonModel, both under ActivityScope.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.sydevan.dqh.mvp.contract.MyContract;

import dagger.Provides;

@dagger.Module
public class MyModule {
    private MyContract.View view;

    public MyModule(MyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyContract.View provideUserMessageView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CommonContract.Model provideUserCenterModel(CommonModel model) {
        return model;
    }
}
