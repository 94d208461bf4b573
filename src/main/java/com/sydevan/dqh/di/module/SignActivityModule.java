/*
 * Dagger module that returns the SignActivityContract.View given to its constructor and exposes
 * the injected CommonModel as CommonContract.Model, each under ActivityScope.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.sydevan.dqh.mvp.contract.SignActivityContract;

import dagger.Provides;

@dagger.Module
public class SignActivityModule {
    private SignActivityContract.View view;

    public SignActivityModule(SignActivityContract.View view) {
        this.view = view;
    }
    @ActivityScope
    @Provides
    SignActivityContract.View provideSignActivityView() {
        return view;
    }

    @ActivityScope
    @Provides
    CommonContract.Model provideSignActivityModel(CommonModel model) {
        return model;
    }
}
