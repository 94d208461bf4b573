/*
 * Loads three paged lists of fleet groups for the view: a browse list, a keyword search and the
 * user's own groups. Each list comes from a walking or a cycling API depending on st. Each list
 * has its own page counter, so paging one does not disturb the others. Every loader follows the
 * same cycle: a refresh resets its counter to 1, and the current value is captured for the
 * request. A reply is accepted only if the counter still holds that value, and the counter grows
 * by one after the view gets the data. Failures leave the counter alone and report the error text
 * to the view.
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
import com.sydevan.dqh.api.TestApi;
import com.sydevan.dqh.entity.CycleGroupEntity;
import com.sydevan.dqh.mvp.contract.MyCycleGroupContract;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MyCycleGroupPresenter extends BasePresenter<CommonContract.Model, MyCycleGroupContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    @Inject
    public MyCycleGroupPresenter(CommonContract.Model model, MyCycleGroupContract.View rootView
            , RxErrorHandler mErrorHandler, Application mApplication) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
    }

    /**
     * Page counter for the browse list; starts at 1.
     */
    private int page = 1;
    /**
     * Page counter used only by loadMyGroupList.
     */
    private int myPage = 1;
    /**
     * Page counter used only by searchGroupList; it advances on every accepted search reply, not
     * only on refreshes.
     */
    private int refreshPage = 1;

    /**
     * 加载骑行队列
     */
    public void loadFindGroupList(int st, boolean pullToRefresh) {
        if (pullToRefresh) {
            page = 1;
        }

        // st == 2 selects the walking fleet API, otherwise the cycling fleet API
        final int requestPage = page;
        (st == 2 ? TestApi.walkfleetList(page) : CycleApi.fleetList(page))
                .compose(RxHelper.bindToLifecycle(mRootView)).compose(RxHelper.toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String s) {
                        // Drops replies that no longer match the counter. Example: two load-more
                        // calls made at page 2 both capture 2. The first success moves page to 3,
                        // so the second reply is ignored instead of being shown twice.
                        if (requestPage != page) {
                            return;
                        }
                        ArrayList<CycleGroupEntity> data = (ArrayList<CycleGroupEntity>) new GsonImpl().toList(s, CycleGroupEntity.class);
                        // All three loaders tell the view whether the batch is a refresh, so an
                        // empty first page can show the empty header.
                        mRootView.processCycleGroup(data, pullToRefresh);
                        // Advanced only on an accepted reply, so a failed page is requested again
                        // on the next call.
                        page++;
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        mRootView.showNetError(error);
                    }
                });
    }

    /**
     * 搜索骑行队列
     */
    public void searchGroupList(int st, String keyword, boolean pullToRefresh) {
        // A new keyword should be sent with pullToRefresh set to true; otherwise the search
        // continues from the page reached with the previous keyword.
        if (pullToRefresh)
            refreshPage = 1;

        final int requestPage = refreshPage;
        (st == 2 ? TestApi.searchWalkFleetList(keyword, refreshPage) : CycleApi.searchFleetList(keyword, refreshPage))
                .compose(RxHelper.bindToLifecycle(mRootView)).compose(RxHelper.toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String s) {
                        // Applies the same stale-reply check as the browse list, against the
                        // search counter.
                        if (requestPage != refreshPage) {
                            return;
                        }
                        ArrayList<CycleGroupEntity> data = (ArrayList<CycleGroupEntity>) new GsonImpl().toList(s, CycleGroupEntity.class);
                        mRootView.processCycleGroup(data, pullToRefresh);
                        refreshPage++;
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        mRootView.showNetError(error);
                    }
                });
    }

    /**
     * 加载我的骑行队列
     */
    public void loadMyGroupList(int st, boolean pullToRefresh, int flag) {
        // flag is passed unchanged to whichever API is chosen; this class gives it no meaning of
        // its own.
        if (pullToRefresh)
            myPage = 1;

        final int requestPage = myPage;
        (st == 2 ? TestApi.myWalkFleet(myPage, flag) : CycleApi.myFleetList(myPage, flag))
                .compose(RxHelper.bindToLifecycle(mRootView)).compose(RxHelper.toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String s) {
                        // Checked against myPage, so refreshing the browse or search list does not
                        // discard replies here.
                        if (requestPage != myPage) {
                            return;
                        }
                        ArrayList<CycleGroupEntity> data = (ArrayList<CycleGroupEntity>) new GsonImpl().toList(s, CycleGroupEntity.class);
                        mRootView.processCycleGroup(data, pullToRefresh);
                        myPage++;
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
        // Drops the handler and Application references after the base teardown.
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
