/*
 * Loads the team list for a given type through CycleApi and gives it to the view. The request
 * composes toMain before the lifecycle binding, then subscribes with the shared handler. A success
 * decodes the body as a GroupTeamEntity list. On failure only the base subscriber's handling runs.
 * onDestroy drops the stored handler and application after the base teardown.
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
import com.sydevan.dqh.entity.GroupTeamEntity;
import com.sydevan.dqh.mvp.contract.TeamCycleListContract;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TeamCycleListPresenter extends BasePresenter<CommonContract.Model, TeamCycleListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    @Inject
    public TeamCycleListPresenter(CommonContract.Model model, TeamCycleListContract.View rootView
            , RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
    }

    /**
     * type is forwarded unchanged. The second argument to processCycleTeamList is always true from
     * this method, and the list is passed whole with no empty check.
     */
    public void groupTeamList(String type) {
        CycleApi.groupTeamList(type)
                .compose(RxHelper.<String>toMain())
                .compose(RxHelper.<String>bindToLifecycle(mRootView))
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String s) {
                        ArrayList<GroupTeamEntity> list = (ArrayList<GroupTeamEntity>) new GsonImpl().toList(s, GroupTeamEntity.class);
                        mRootView.processCycleTeamList(list, true);
                    }

                    // Only the base handling runs here, and the view gets no failure callback,
                    // unlike the other presenters.
                    @Override
                    public void onFailure(String json) {
                        super.onFailure(json);
                    }
                });
    }


    /**
     * Base teardown runs first, then the handler and application references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
