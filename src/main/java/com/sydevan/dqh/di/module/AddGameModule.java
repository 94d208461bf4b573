/*
 * Dagger module for the add-game screen that provides AddGameContract.View from the constructor
 * argument and provides CommonContract.Model by returning the injected CommonModel.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.sydevan.dqh.mvp.contract.AddGameContract;

import dagger.Provides;

@dagger.Module
public class AddGameModule {


    private AddGameContract.View view;

    /**
     * 构建AddGameModule时，将View的实现类传进来，这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AddGameModule(AddGameContract.View view) {
        // A null view is accepted here and only rejected when the generated factory provides it.
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddGameContract.View provideRecycleRecordView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CommonContract.Model provideRecycleRecordModel(CommonModel model) {
        // CommonModel is passed through as is, so the component must know how to build it.
        return model;
    }
}
