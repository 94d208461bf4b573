/*
 * Dagger module for the MyGame screen. It supplies the view given at construction as
 * MyGameContract.View and the injected CommonModel as CommonContract.Model, both under
 * ActivityScope.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.sydevan.dqh.mvp.contract.MyGameContract;

import dagger.Provides;

@dagger.Module
public class MyGameModule {

    private MyGameContract.View view;

    public MyGameModule(MyGameContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyGameContract.View provideRecycleRecordView() {
        // Returns the stored MyGameContract.View unchanged, and Dagger binds it by its return
        // type.
        return this.view;
    }


    @ActivityScope
    @Provides
    CommonContract.Model provideRecycleRecordModel(CommonModel model) {
        return model;
    }
}
