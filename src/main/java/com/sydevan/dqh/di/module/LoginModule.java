/*
 * Supplies the login screen's view, which is passed in at construction, and uses the shared
 * CommonModel as its model, with each kept once per activity scope.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.sydevan.dqh.mvp.contract.LoginContract;

import dagger.Provides;

@dagger.Module
public class LoginModule {
    private LoginContract.View view;

    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LoginContract.View provideLoginView() {
        return view;
    }

    @ActivityScope
    @Provides
    CommonContract.Model provideLoginModel(CommonModel model) {
        return model;
    }
}
