/*
 * Binds the constructor-supplied view as UserCenterContract.View and the injected CommonModel as
 * CommonContract.Model, both under ActivityScope.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.sydevan.dqh.mvp.contract.UserCenterContract;

import dagger.Module;
import dagger.Provides;

@Module
public class UserCenterModule {

    private UserCenterContract.View view;

    public UserCenterModule(UserCenterContract.View view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserCenterContract.View provideUserMessageView(){
        // Returns the same stored view for every request; its factory is
        // UserCenterModule_ProvideUserMessageViewFactory.
        return this.view;
    }

    @ActivityScope
    @Provides
    CommonContract.Model provideUserCenterModel(CommonModel model){
        return model;
    }
}
