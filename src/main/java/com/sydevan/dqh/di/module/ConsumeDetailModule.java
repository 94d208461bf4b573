/*
 * Dagger module for the consumption detail screen: it provides the ConsumeDetailContract.View
 * handed to its constructor and binds CommonContract.Model to the CommonModel the component
 * supplies.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.sydevan.dqh.mvp.contract.ConsumeDetailContract;

import dagger.Provides;

@dagger.Module
public class ConsumeDetailModule {


    private ConsumeDetailContract.View view;

    /**
     * 构建ConsumeDetailModule时，将View的实现类传进来，这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ConsumeDetailModule(ConsumeDetailContract.View view) {
        // A null view passes here unchecked and only fails when the generated factory provides it.
        this.view = view;
    }

    @ActivityScope
    @Provides
    ConsumeDetailContract.View provideConsumeDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CommonContract.Model provideConsumeDetailModel(CommonModel model) {
        // Returns the injected CommonModel unchanged; CommonModel must be buildable by the
        // component on its own.
        return model;
    }
}
