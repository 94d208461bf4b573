/*
 * Dagger module for the purchase detail screen that provides BuyDetailContract.View from the
 * constructor argument and provides the graph's CommonModel as CommonContract.Model.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.sydevan.dqh.mvp.contract.BuyDetailContract;

import dagger.Provides;

@dagger.Module
public class BuyDetailModule {


    private BuyDetailContract.View view;

    /**
     * 构建BuyDetailModule时，将View的实现类传进来，这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BuyDetailModule(BuyDetailContract.View view) {
        // Null is not rejected here; the generated view factory throws when it provides a null
        // view.
        this.view = view;
    }

    @ActivityScope
    @Provides
    BuyDetailContract.View provideBuyDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CommonContract.Model provideBuyDetailModel(CommonModel model) {
        // Passes the injected CommonModel through, so the component needs a binding for
        // CommonModel.
        return model;
    }
}
