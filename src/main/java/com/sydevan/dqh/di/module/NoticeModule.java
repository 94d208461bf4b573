/*
 * Holds a NoticeContract.View from its constructor and provides it, and binds CommonContract.Model
 * to the injected CommonModel, each under ActivityScope.
 */
package com.sydevan.dqh.di.module;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.mvp.model.CommonModel;
import com.sydevan.dqh.mvp.contract.NoticeContract;

import dagger.Provides;

@dagger.Module
public class NoticeModule {
    private NoticeContract.View view;

    public NoticeModule(NoticeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NoticeContract.View provideNoticeView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CommonContract.Model provideNoticeModel(CommonModel model) {
        return model;
    }
}
