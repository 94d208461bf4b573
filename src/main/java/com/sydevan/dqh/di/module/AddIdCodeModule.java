/*
 * Dagger module for the ID-code entry screen that provides AddIdCodeContract.View from its
 * constructor argument and exposes the component's CommonModel as CommonContract.Model.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.sydevan.dqh.mvp.contract.AddIdCodeContract;

import dagger.Provides;

@dagger.Module
public class AddIdCodeModule {


    private AddIdCodeContract.View view;

    /**
     * 构建AddIdCodeModule时，将View的实现类传进来，这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AddIdCodeModule(AddIdCodeContract.View view) {
        // Stored without a null check; a null view fails only when the generated factory provides
        // it.
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddIdCodeContract.View provideAddIdCodeView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CommonContract.Model provideAddIdCodeModel(CommonModel model) {
        // Returns the injected CommonModel directly, so CommonModel must be bound elsewhere.
        return model;
    }
}
