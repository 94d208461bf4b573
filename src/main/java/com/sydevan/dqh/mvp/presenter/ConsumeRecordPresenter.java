/*
 * Loads a user's consumption records page by page and pushes each parsed page to the view. The
 * page field is shared between calls: a refresh resets it to 1, a successful response for the
 * current page advances it, and each request remembers the page it asked for so a late answer can
 * be recognised. A failure leaves page unchanged, so the next call asks for the same page again.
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
import com.sydevan.dqh.entity.ConsumeRecordEntity;
import com.sydevan.dqh.mvp.contract.ConsumeRecordContract;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ConsumeRecordPresenter extends BasePresenter<CommonContract.Model, ConsumeRecordContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    /**
     * Next page to request, starting at 1; changed only by a refresh or by a successful response
     * whose page still matches.
     */
    private int page = 1;

    @Inject
    public ConsumeRecordPresenter(CommonContract.Model model, ConsumeRecordContract.View view, RxErrorHandler mErrorHandler, Application mApplication) {
        super(model, view);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
    }

    public void loadConsumeRecordList(String uuid, boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }

        final int requestPage = page;
        MainApi.loadConsumeRecordList(uuid, page)
                .compose(RxHelper.toMain())
                .compose(RxHelper.bindToLifecycle(mRootView))
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {

                    @Override
                    protected void onSuccess(String result) {
                        // Drops a response whose page no longer matches. Example: page 3 is in
                        // flight, a refresh sets page to 1 and sends its own request; when page
                        // 3's answer arrives, 3 != 1 so it is ignored, and the refresh result
                        // alone advances page to 2.
                        if (requestPage != page) {
                            return;
                        }
                        ArrayList<ConsumeRecordEntity> data = new GsonImpl().toList(result, ConsumeRecordEntity.class);
                        mRootView.processConsumeRecord(data);
                        page++;
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        mRootView.showNetError(msg);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mApplication = null;
    }
}
