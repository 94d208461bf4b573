/*
 * Dagger module for the achievement list screen that binds AchievementListContract.View to the
 * instance given to its constructor and binds CommonContract.Model to whatever CommonModel the
 * component can supply.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.sydevan.dqh.mvp.contract.AchievementListContract;

import dagger.Provides;

@dagger.Module
public class AchievementListModule {


    private AchievementListContract.View view;

    /**
     * 构建AchievementListModule时，将View的实现类传进来，这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AchievementListModule(AchievementListContract.View view) {
        // A null view is stored without complaint; it only fails later, when the generated view
        // factory checks the provided value.
        this.view = view;
    }

    @ActivityScope
    @Provides
    AchievementListContract.View provideActivateListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CommonContract.Model provideActivateListModel(CommonModel model) {
        // Returns the injected CommonModel unchanged, so the graph must be able to build a
        // CommonModel on its own.
        return model;
    }
}
