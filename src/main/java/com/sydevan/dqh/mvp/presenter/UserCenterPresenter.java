/*
 * Fetches the current user's profile for a user-center view. getUserInfo subscribes to
 * UserApi.getUserInfo() with lifecycle binding and RxHelper.toMain(). It parses the response into
 * UserInfoEntity objects and passes only the first one to processUserInfo. A null or empty list
 * takes the same onFailure path as a request error, so the view receives showNetError in both
 * cases.
 */
package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.gson.GsonImpl;
import com.galdevex.libs.mvp.BasePresenter;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.net.RxHelper;
import com.galdevex.libs.net.SuccessSubscriber;
import com.sydevan.dqh.api.UserApi;
import com.sydevan.dqh.entity.UserInfoEntity;
import com.sydevan.dqh.mvp.contract.UserCenterContract;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class UserCenterPresenter
        extends BasePresenter<CommonContract.Model, UserCenterContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    @Inject
    public UserCenterPresenter(CommonContract.Model model, UserCenterContract.View rootView,
                               RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
    }

    /**
     * Takes no user id, so which user is loaded is decided inside UserApi.getUserInfo.
     */
    public void getUserInfo() {
        UserApi.getUserInfo()
                .compose(RxHelper.bindToLifecycle(mRootView))
                .compose(RxHelper.toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String data) {
                        List<UserInfoEntity> list = new GsonImpl().toList(data,
                                UserInfoEntity.class);
                        // Only the first entry is used. For example, a three-element array yields
                        // processUserInfo(list.get(0)) and the other two are dropped.
                        if (list != null && list.size() > 0) {
                            mRootView.processUserInfo(list.get(0));
                        } else {
                            // Calling onFailure directly also runs the base subscriber's failure
                            // handling through super, then shows this fixed message.
                            onFailure("数据为空");
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        mRootView.showNetError(message);
                    }
                });
    }

    /**
     * Base teardown first, then the presenter's own references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
