/*
 * Loads cycle records one page at a time for a view. cycleRecordList requests the current page
 * from CycleApi, binds the request to the view's lifecycle and passes it through RxHelper.toMain.
 * It then parses the string reply into CycleRecordEntity items and gives them to the view. The
 * page counter is the only mutable state shared between calls: a refresh resets it to 1, and each
 * accepted reply advances it by one. onDestroy clears the error handler and application
 * references.
 */
package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.gson.GsonImpl;
import com.galdevex.libs.mvp.BasePresenter;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.net.RxHelper;
import com.galdevex.libs.net.SuccessSubscriber;
import com.sydevan.dqh.api.CycleApi;
import com.sydevan.dqh.entity.CycleRecordEntity;
import com.sydevan.dqh.mvp.contract.RecycleRecordContract;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 循环记录
 */
@ActivityScope
public class RecycleRecordPresenter extends BasePresenter<CommonContract.Model, RecycleRecordContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    /**
     * Next page to request, starting at 1. It is raised only after a reply for the current page
     * parses to a non-null list.
     */
    private int page = 1;

    @Inject
    public RecycleRecordPresenter(CommonContract.Model model, RecycleRecordContract.View rootView, RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
    }

    public void cycleRecordList(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }

        // Captures the requested page so that a late reply is dropped if page has moved on. For
        // example, a request for page 3 is in flight and a refresh sets page to 1; the page-3
        // reply then sees 3 != 1 and returns without touching the view.
        final int requestPage = page;
        CycleApi.loadCyceRecord(page)
                .compose(RxHelper.bindToLifecycle(mRootView))
                .compose(RxHelper.toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {

                    @Override
                    protected void onSuccess(String data) {
                        if (requestPage != page) {
                            return;
                        }
                        // A null result from toList is routed to onFailure with the "暂无数据"
                        // message. Any non-null list, even an empty one, advances page and reaches
                        // processRecordList.
                        ArrayList<CycleRecordEntity> recordList = new GsonImpl().toList(data, CycleRecordEntity.class);
                        if (recordList != null) {
                            page++;
                            mRootView.processRecordList(recordList);
                        } else {
                            onFailure("暂无数据");
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // This override does not call super.onFailure, so the message reaches the
                        // view's showNetError directly.
                        mRootView.showNetError(msg);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
