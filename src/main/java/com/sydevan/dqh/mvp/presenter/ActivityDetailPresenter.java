/*
 * Drives an activity detail screen through four MainApi calls: loading the detail, posting a
 * comment, liking, and cancelling a like. Each call is composed with RxHelper, bound to the view's
 * lifecycle, and handled by a SuccessSubscriber. That subscriber reports success through a
 * dedicated view callback and, after the base handling, reports failure through showNetError. Only
 * the detail call parses its result; the three posting calls ignore the response body and pass
 * fixed confirmation text instead. onDestroy clears the injected handler and application.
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
import com.sydevan.dqh.entity.ActivityDetailEntity;
import com.sydevan.dqh.mvp.contract.ActivityDetailContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 活动详情
 */

@ActivityScope
public class ActivityDetailPresenter extends BasePresenter<CommonContract.Model, ActivityDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    @Inject
    public ActivityDetailPresenter(CommonContract.Model model, ActivityDetailContract.View rootView,
                                   RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
    }

    /**
     * Expects the id of the activity to show; the view gets a single parsed object in
     * processDetail.
     */
    public void getActivityDetail(String id) {
        MainApi.getActivityDetail(id)
                .compose(RxHelper.toMain())
                .compose(RxHelper.bindToLifecycle(mRootView))
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "1") {
                    @Override
                    protected void onSuccess(String result) {
                        // Parses the whole result as one ActivityDetailEntity object, not a list.
                        ActivityDetailEntity entity =
                                new GsonImpl().toObject(result, ActivityDetailEntity.class);
                        mRootView.processDetail(entity);
                    }

                    @Override
                    public void onFailure(String str) {
                        super.onFailure(str);
                        mRootView.showNetError(str);
                    }
                });
    }

    /**
     * 提交评论
     */
    public void pushActivityComment(String id, String content) {
        // Sends the activity id together with the comment text. On success the view gets the fixed
        // message 提交成功！, not the server reply.
        MainApi.pushActivityComment(id, content)
                .compose(RxHelper.toMain())
                .compose(RxHelper.bindToLifecycle(mRootView))
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String result) {
                        mRootView.processComment("提交成功！");
                    }

                    @Override
                    public void onFailure(String str) {
                        super.onFailure(str);
                        mRootView.showNetError(str);
                    }
                });
    }

    /**
     * 提交点赞
     */
    public void pushActivityLike(String id) {
        // Like and cancel-like are separate endpoints, and the presenter holds no like state, so
        // choosing between them rests with the caller.
        MainApi.pushActivityLike(id)
                .compose(RxHelper.toMain())
                .compose(RxHelper.bindToLifecycle(mRootView))
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String result) {
                        // The response body is discarded; only the fixed text reaches processLike.
                        mRootView.processLike("点赞成功！");
                    }

                    @Override
                    public void onFailure(String str) {
                        super.onFailure(str);
                        mRootView.showNetError(str);
                    }
                });
    }

    /**
     * 提交取消点赞
     */
    public void pushCancelActivityLike(String id) {
        // Mirrors pushActivityLike but calls the cancel endpoint.
        MainApi.pushCancelActivityLike(id)
                .compose(RxHelper.toMain())
                .compose(RxHelper.bindToLifecycle(mRootView))
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String result) {
                        // Reports through processCancelLike, so the view can tell an undo from a
                        // like.
                        mRootView.processCancelLike("取消点赞成功！");
                    }

                    @Override
                    public void onFailure(String str) {
                        super.onFailure(str);
                        mRootView.showNetError(str);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the handler and application references are released. Any
        // call made after this passes a null handler to its subscriber.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
