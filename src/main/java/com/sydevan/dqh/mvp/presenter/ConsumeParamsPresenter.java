/*
 * Presenter for the consume-params screen, built by injection from the common model, the screen's
 * view, an error handler and the Application. The model and view go up to BasePresenter. This
 * class keeps the handler and the Application only until onDestroy, which clears both after the
 * base teardown has run.
 */
package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.mvp.BasePresenter;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.sydevan.dqh.mvp.contract.ConsumeParamsContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ConsumeParamsPresenter extends BasePresenter<CommonContract.Model, ConsumeParamsContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    @Inject
    public ConsumeParamsPresenter(CommonContract.Model model, ConsumeParamsContract.View rootView,
                                  RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
