/*
 * Supplies the register screen's view, which is passed in at construction, and uses the shared
 * CommonModel as its model, with each kept once per activity scope.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.sydevan.dqh.mvp.contract.RegisterContract;

import dagger.Provides;

@dagger.Module
public class RegisterModule {
    private RegisterContract.View view;

    public RegisterModule(RegisterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RegisterContract.View provideRegisterView() {
        return view;
    }

    @ActivityScope
    @Provides
    CommonContract.Model provideRegisterModel(CommonModel model) {
        return model;
    }
}
