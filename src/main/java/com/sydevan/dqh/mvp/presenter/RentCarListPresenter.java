/*
 * Loads the rental car list page by page. loadRentCarList requests the current page from MainApi,
 * binds the request to the view's lifecycle, parses the reply into RentCarEntity items and passes
 * them to the view. The page counter is the state shared between calls: a refresh resets it to 1,
 * and each reply for the current page advances it. Failures go through SuccessSubscriber.onFailure
 * and then to the view. onDestroy clears the handler and application references.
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
import com.sydevan.dqh.entity.RentCarEntity;
import com.sydevan.dqh.mvp.contract.RentCarListContract;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 租车列表表
 */
@ActivityScope
public class RentCarListPresenter extends BasePresenter<CommonContract.Model, RentCarListContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    /**
     * Next page to request, starting at 1. It advances once per accepted reply.
     */
    private int page = 1;

    @Inject
    public RentCarListPresenter(CommonContract.Model model, RentCarListContract.View rootView, RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
    }

    /**
     * 加载data.列表
     */
    public void loadRentCarList(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        // Captures the requested page so a reply is dropped if page changed while it was in
        // flight. For example, if two page-2 loads overlap, the first reply raises page to 3 and
        // the second sees 2 != 3 and returns.
        final int requestPage = page;
        MainApi.loadRentCarList(page)
                .compose(RxHelper.toMain())
                .compose(RxHelper.bindToLifecycle(mRootView))
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String data) {
                        if (requestPage != page) {
                            return;
                        }
                        // The parse result goes to processRentList without a null check. page
                        // advances whatever toList returns.
                        ArrayList<RentCarEntity> rentCarEntityList = new GsonImpl().toList(data, RentCarEntity.class);
                        page++;
                        mRootView.processRentList(rentCarEntityList);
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
        // The base cleanup runs before the references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
