/*
 * Fetches two profile records for the "my" screen, each through its own request: getUserInfo uses
 * UserApi and myInfo uses TestApi. Both parse the JSON reply into a list and pass only its first
 * element to the view, and both send a null or empty list to onFailure with the same empty-data
 * message. Each request is bound to the view's lifecycle and moved to the main thread before the
 * callbacks run. The two calls share no state, so they can be made in any order.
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
import com.sydevan.dqh.api.UserApi;
import com.sydevan.dqh.entity.MyInfoEntity;
import com.sydevan.dqh.entity.UserInfoEntity;
import com.sydevan.dqh.mvp.contract.MyContract;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MyPresenter extends BasePresenter<CommonContract.Model, MyContract.View> {
    @Inject
    public MyPresenter(CommonContract.Model model, MyContract.View rootView, RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
    }

    private RxErrorHandler       mErrorHandler;
    private Application          mApplication;

    public void getUserInfo() {
        UserApi.getUserInfo()
                .compose(RxHelper.bindToLifecycle(mRootView))
                .compose(RxHelper.toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String response) {
                        // The reply is read as a list of UserInfoEntity; items after the first are
                        // ignored.
                        List<UserInfoEntity> list = new GsonImpl().toList(response, UserInfoEntity.class);
                        if (list != null && list.size() > 0) {
                            mRootView.processUserInfo(list.get(0));
                        } else {
                            // Calling onFailure here sends an empty reply down the same path as a
                            // network error, so the view sees it through showNetError.
                            onFailure("数据为空");
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Runs the base subscriber's failure handling first, then shows the
                        // message on the view.
                        super.onFailure(msg);
                        mRootView.showNetError(msg);
                    }
                });
    }

    public void myInfo() {
        TestApi.myInfo()
                .compose(RxHelper.bindToLifecycle(mRootView))
                .compose(RxHelper.toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String response) {
                        // Same pattern as getUserInfo, but with MyInfoEntity, and the first item
                        // goes to processMyInfo.
                        List<MyInfoEntity> list = new GsonImpl().toList(response, MyInfoEntity.class);
                        if (list != null && list.size() > 0) {
                            mRootView.processMyInfo(list.get(0));
                        } else {
                            onFailure("数据为空");
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // As in getUserInfo, the base handling runs before the view is told.
                        super.onFailure(msg);
                        mRootView.showNetError(msg);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first; then the references held only by this presenter are
        // cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
