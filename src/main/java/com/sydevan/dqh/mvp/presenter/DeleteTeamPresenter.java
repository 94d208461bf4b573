/*
 * Drives a team screen with two independent requests: groupTeamList loads the team list for a
 * uuid, and deleteCycleNum asks CycleApi.deleteTeamNum to remove an entry by userId. Each result
 * goes to its own view callback together with a true flag. Neither method calls the other, so a
 * delete does not by itself reload the list.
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
import com.sydevan.dqh.mvp.contract.DeleteTeamContract;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class DeleteTeamPresenter extends BasePresenter<CommonContract.Model, DeleteTeamContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    @Inject
    public DeleteTeamPresenter(CommonContract.Model model, DeleteTeamContract.View view, RxErrorHandler mErrorHandler, Application mApplication) {
        super(model, view);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
    }

    public void groupTeamList(String uuid) {
        CycleApi.groupTeamList(uuid)
                .compose(RxHelper.toMain())
                .compose(RxHelper.bindToLifecycle(mRootView))
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {

                    @Override
                    protected void onSuccess(String result) {
                        // The list is passed on without a null or empty check, always with the
                        // flag set to true.
                        ArrayList<GroupTeamEntity> teamList = new GsonImpl().toList(result, GroupTeamEntity.class);
                        mRootView.processCycleTeamList(teamList, true);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                    }
                });
    }

    public void deleteCycleNum(String userId) {
        CycleApi.deleteTeamNum(userId)
                .compose(RxHelper.toMain())
                .compose(RxHelper.bindToLifecycle(mRootView))
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {

                    @Override
                    protected void onSuccess(String result) {
                        // The response body is not read; any success yields the same fixed message
                        // and true, so this callback alone does not tell the view which entry was
                        // removed.
                        mRootView.processDeleteCycleNum("删除成功！", true);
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
