/*
 * Loads a paged list of mall entities from MainApi and hands each page to the list view, either
 * filtered by a type or unfiltered. Both loaders share one page counter. A pull-to-refresh resets
 * the counter to 1, each accepted reply advances it by one, and a failure leaves it unchanged, so
 * the next call asks for the same page again. Replies are observed on the main thread and tied to
 * the view's lifecycle.
 */
package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.gson.GsonImpl;
import com.galdevex.libs.mvp.BasePresenter;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.net.RxHelper;
import com.galdevex.libs.net.SuccessSubscriber;
import com.sydevan.dqh.api.MainApi;
import com.sydevan.dqh.entity.MallEntity;
import com.sydevan.dqh.mvp.contract.MallListContract;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MallListPresenter extends BasePresenter<CommonContract.Model, MallListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    @Inject
    public MallListPresenter(CommonContract.Model model, MallListContract.View rootView, RxErrorHandler mErrorHandler,
                             Application mApplication) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
    }

    /**
     * Next page to request, starting at 1. Both overloads share it, so mixing typed and untyped
     * loads continues one sequence of pages.
     */
    private int page = 1;

    public void loadMallList(String type, boolean pullToRefresh) {
        if (pullToRefresh)
            page = 1;

        // Captures the page this request asks for. The callback compares it with the live counter
        // and drops the reply once the counter has moved on. Example: page is 3 and a load-more is
        // in flight when a refresh resets page to 1; the page-3 reply then sees 1 and is ignored.
        final int requestPage = page;
        MainApi.loadMallList(type, page).compose(RxHelper.bindToLifecycle(mRootView)).compose(RxHelper.toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String s) {
                        if (requestPage != page) {
                            return;
                        }
                        ArrayList<MallEntity> data = (ArrayList<MallEntity>) new GsonImpl().toList(s, MallEntity.class);
                        // Advanced before the view is notified, so the counter already points at
                        // the next page while the view handles this one.
                        page++;
                        mRootView.processMallList(data);
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        mRootView.showNetError(error);
                    }
                });
    }

    /**
     * Follows the same paging and stale-reply rules as the typed overload, without a type filter;
     * here the counter advances after the view has the data.
     */
    public void loadMallList(boolean pullToRefresh) {
        if (pullToRefresh)
            page = 1;

        final int requestPage = page;
        MainApi.loadMallList(page).compose(RxHelper.bindToLifecycle(mRootView)).compose(RxHelper.toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String s) {
                        if (requestPage != page) {
                            return;
                        }
                        ArrayList<MallEntity> data = (ArrayList<MallEntity>) new GsonImpl().toList(s, MallEntity.class);
                        mRootView.processMallList(data);
                        page++;
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        mRootView.showNetError(error);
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
