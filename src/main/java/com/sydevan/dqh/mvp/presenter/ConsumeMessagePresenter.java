/*
 * Holds the error handler and application for a consume-message screen and defines no request
 * methods of its own; any behaviour beyond construction and teardown comes from BasePresenter.
 * onDestroy runs the base teardown and then drops both references.
 */
package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.mvp.BasePresenter;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.sydevan.dqh.mvp.contract.ConsumeMessageContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ConsumeMessagePresenter extends BasePresenter<CommonContract.Model, ConsumeMessageContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    @Inject
    public ConsumeMessagePresenter(CommonContract.Model model, ConsumeMessageContract.View rootView
            , RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
    }


    @Override
    public void onDestroy() {
        // Base teardown runs before the fields are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
