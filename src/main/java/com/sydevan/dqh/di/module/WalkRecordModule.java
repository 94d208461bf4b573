/*
 * Binds the constructor-supplied view as WalkRecordContract.View and the injected CommonModel as
 * CommonContract.Model, each under ActivityScope.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.sydevan.dqh.mvp.contract.WalkRecordContract;

import dagger.Module;
import dagger.Provides;

@Module
public class WalkRecordModule {

    private WalkRecordContract.View view;

    public WalkRecordModule(WalkRecordContract.View view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    WalkRecordContract.View provideRecycleRecordView(){
        // Its factory is WalkRecordModule_ProvideRecycleRecordViewFactory, named after this method
        // rather than after the module.
        return this.view;
    }


    @ActivityScope
    @Provides
    CommonContract.Model provideRecycleRecordModel(CommonModel model){
        return model;
    }


}
