/*
 * Loads one post for the detail screen. loadPostDetail sends the post id through MainApi, reads
 * the reply as a list of PostDetailEntity, and gives the first entry to the
 * PostDetailContract.View. A null or empty list and a failed request both end in showNetError; for
 * a failed request, the base subscriber handles the message first. onDestroy clears the stored
 * handler and application after the base teardown has run.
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
import com.sydevan.dqh.entity.PostDetailEntity;
import com.sydevan.dqh.mvp.contract.PostDetailContract;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PostDetailPresenter extends BasePresenter<CommonContract.Model, PostDetailContract.View> {

    /**
     * Passed to the subscriber when loadPostDetail runs, and set to null in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    @Inject
    public PostDetailPresenter(CommonContract.Model model, PostDetailContract.View view
            , RxErrorHandler errorHandler, Application application) {
        super(model, view);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
    }

    public void loadPostDetail(String postId) {
        MainApi.loadPostDetail(postId)
                .compose(RxHelper.toMain())
                .compose(RxHelper.bindToLifecycle(mRootView))
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String result) {
                        // The reply is parsed as a JSON list even though only one post is wanted,
                        // and every entry after the first is ignored.
                        List<PostDetailEntity> entities = new GsonImpl().toList(result, PostDetailEntity.class);
                        if (entities != null && entities.size() > 0) {
                            mRootView.processPostDetail(entities.get(0));
                        } else {
                            mRootView.showNetError("数据为空");
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        mRootView.showNetError(message);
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
