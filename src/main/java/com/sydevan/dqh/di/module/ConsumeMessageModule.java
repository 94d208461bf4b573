/*
 * Dagger module for the consumption message screen that provides the ConsumeMessageContract.View
 * passed to its constructor and exposes the component's CommonModel as CommonContract.Model.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.sydevan.dqh.mvp.contract.ConsumeMessageContract;

import dagger.Provides;

@dagger.Module
public class ConsumeMessageModule {


    private ConsumeMessageContract.View view;

    /**
     * 构建ConsumeMessageModule时，将View的实现类传进来，这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ConsumeMessageModule(ConsumeMessageContract.View view) {
        // No null check here; a null view is caught only when it is provided through the generated
        // factory.
        this.view = view;
    }

    @ActivityScope
    @Provides
    ConsumeMessageContract.View provideConsumeMessageView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CommonContract.Model provideConsumeMessageModel(CommonModel model) {
        // Passes the injected CommonModel through, so the graph must provide CommonModel
        // elsewhere.
        return model;
    }
}
