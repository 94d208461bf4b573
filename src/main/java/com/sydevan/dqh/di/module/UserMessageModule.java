/*
 * Binds the constructor-supplied view as UserMessageContract.View and the injected CommonModel as
 * CommonContract.Model, both under ActivityScope.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.sydevan.dqh.mvp.contract.UserMessageContract;

import dagger.Module;
import dagger.Provides;

@Module
public class UserMessageModule {

    private UserMessageContract.View view;

    public UserMessageModule(UserMessageContract.View view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserMessageContract.View provideUserMessageView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    CommonContract.Model provideUserMessageModel(CommonModel model){
        // Returns the injected CommonModel itself; nothing is wrapped or copied here.
        return model;
    }
}
