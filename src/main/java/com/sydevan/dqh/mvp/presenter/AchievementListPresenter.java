/*
 * Fetches the achievement list through TestApi, parses the response string with GsonImpl into
 * AchievementEntity items, and passes them to the view's processList. On failure the subscriber's
 * base handling runs first, then showNetError. The request is composed with RxHelper and bound to
 * the view's lifecycle, and onDestroy releases the injected handler and application.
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
import com.sydevan.dqh.entity.AchievementEntity;
import com.sydevan.dqh.mvp.contract.AchievementListContract;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 成就榜Presenter
 */

@ActivityScope
public class AchievementListPresenter extends BasePresenter<CommonContract.Model, AchievementListContract.View> {
    /**
     * Handed to every SuccessSubscriber; onDestroy sets it to null, so a list() call made after
     * that passes a null handler.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    @Inject
    public AchievementListPresenter(CommonContract.Model model, AchievementListContract.View rootView,
                                    RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
    }

    public void list() {
        TestApi.achievementList()
                .compose(RxHelper.toMain())
                .compose(RxHelper.bindToLifecycle(mRootView))
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String result) {
                        // Turns the full result string into a list of AchievementEntity, which
                        // goes to the view unchanged.
                        ArrayList<AchievementEntity> achievementEntities = new GsonImpl().toList(result, AchievementEntity.class);
                        mRootView.processList(achievementEntities);
                    }

                    @Override
                    public void onFailure(String str) {
                        // Runs the base failure handling before the view shows the message.
                        super.onFailure(str);
                        mRootView.showNetError(str);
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
