/*
 * Loads the user's games one page at a time and pushes each non-empty page to the view. The page
 * counter lives in the presenter: list(true) restarts it at 1, each non-empty page moves it on by
 * one, and a reply whose page no longer matches the counter is dropped. Each request is bound to
 * the view's lifecycle and delivered on the main thread.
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
import com.sydevan.dqh.entity.MyGameItemEntity;
import com.sydevan.dqh.mvp.contract.MyGameContract;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MyGamePresenter extends BasePresenter<CommonContract.Model, MyGameContract.View> {
    @Inject
    public MyGamePresenter(CommonContract.Model model, MyGameContract.View rootView, RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
    }

    private RxErrorHandler       mErrorHandler;
    private Application          mApplication;

    /**
     * The next page to request, counted from 1; it grows only after a page that has at least one
     * item.
     */
    private int page = 1;

    /**
     * 查询列表
     */
    public void list(final boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        // Remembers which page this request is for, so the callback can spot a stale reply.
        // Example: while page 3 is loading, a refresh sets page to 1; when the page-3 reply
        // arrives, page is 1 or 2, not 3, so that reply is discarded.
        final int requestPage = page;
        TestApi.myGameList(page)
                .compose(RxHelper.bindToLifecycle(mRootView))
                .compose(RxHelper.toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String response) {
                        if (requestPage != page) {
                            return;
                        }
                        List<MyGameItemEntity> list = new GsonImpl().toList(response, MyGameItemEntity.class);
                        // A null or empty page leaves the counter as it is and goes to onFailure
                        // with a no-games message, so the next call asks for the same page again.
                        if (list != null && list.size() > 0) {
                            page ++;
                            mRootView.processList(list);
                        } else {
                            onFailure("您暂无赛事");
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Both real failures and the empty-page case end here and are shown on the
                        // view.
                        mRootView.showNetError(msg);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base teardown, drops the handler and application references held by this
        // presenter.
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
