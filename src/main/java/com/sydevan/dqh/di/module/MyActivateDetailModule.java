/*
 * Dagger module for the MyActivateDetail screen. It returns the view passed at construction and
 * hands out the injected CommonModel as CommonContract.Model, both under ActivityScope.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.sydevan.dqh.mvp.contract.MyActivateDetailContract;

import dagger.Provides;

@dagger.Module
public class MyActivateDetailModule {

    private MyActivateDetailContract.View view;

    public MyActivateDetailModule(MyActivateDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyActivateDetailContract.View provideMyActivateDetailView() {
        return view;
    }

    @ActivityScope
    @Provides
    CommonContract.Model provideMyActivateDetailModel(CommonModel commonModel) {
        // Returned as received. The parameter type makes CommonModel the concrete class behind the
        // contract.
        return commonModel;
    }
}
