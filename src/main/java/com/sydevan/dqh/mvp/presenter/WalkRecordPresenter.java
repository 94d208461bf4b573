/*
 * Loads walk records for a list view. list() subscribes to TestApi.walkRecord() with lifecycle
 * binding and RxHelper.toMain(), parses the response into CycleRecordEntity objects, and passes
 * any non-null result to processList. Failures go directly to showNetError. onDestroy clears the
 * injected handler and application.
 */
package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.gson.GsonImpl;
import com.galdevex.libs.mvp.BasePresenter;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.net.RxHelper;
import com.galdevex.libs.net.SuccessSubscriber;
import com.sydevan.dqh.api.TestApi;
import com.sydevan.dqh.entity.CycleRecordEntity;
import com.sydevan.dqh.mvp.contract.WalkRecordContract;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class WalkRecordPresenter
        extends BasePresenter<CommonContract.Model, WalkRecordContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    @Inject
    public WalkRecordPresenter(CommonContract.Model model, WalkRecordContract.View rootView,
                               RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
    }

    /**
     * Takes no arguments, so any filtering or paging is decided inside TestApi.walkRecord.
     */
    public void list() {
        TestApi.walkRecord()
                .compose(RxHelper.bindToLifecycle(mRootView))
                .compose(RxHelper.toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String data) {
                        List<CycleRecordEntity> list = new GsonImpl().toList(data,
                                CycleRecordEntity.class);
                        // An empty list also goes to the view, which then shows its no-data state.
                        if (list != null) {
                            mRootView.processList(list);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // This override does not call super.onFailure, so only the view is
                        // notified here.
                        mRootView.showNetError(message);
                    }
                });
    }

    /**
     * Base teardown first, then the presenter's own references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
