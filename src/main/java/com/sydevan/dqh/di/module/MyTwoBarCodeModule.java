/*
 * Provides the view given to the constructor as MyTwoBarCodeContract.View and binds
 * CommonContract.Model to the injected CommonModel, both with ActivityScope.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.sydevan.dqh.mvp.contract.MyTwoBarCodeContract;

import dagger.Provides;

@dagger.Module
public class MyTwoBarCodeModule {
    private MyTwoBarCodeContract.View view;

    /**
     * The view is stored as given. A null is not checked here but by the view factory's null
     * check.
     */
    public MyTwoBarCodeModule(MyTwoBarCodeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyTwoBarCodeContract.View provideMyTwoBarCodeView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CommonContract.Model provideMyTwoBarCodeModel(CommonModel model) {
        return model;
    }
}
