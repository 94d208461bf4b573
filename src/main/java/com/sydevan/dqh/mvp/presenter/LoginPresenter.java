/*
 * Handles three sign-in requests: password login, third-party login by openid, and a variant
 * taking nickname, sex and avatar. Each method sends a UserApi request, passes it through
 * RxHelper's toMain and bindToLifecycle transformers, and subscribes with a SuccessSubscriber that
 * shares the injected error handler. A successful reply is parsed as a UserEntity list, and only
 * its first element is used. A null or empty list and any failure both end in showNetError on the
 * view. onDestroy drops the handler and application references.
 */
package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.entity.UserEntity;
import com.galdevex.libs.gson.GsonImpl;
import com.galdevex.libs.mvp.BasePresenter;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.net.RxHelper;
import com.galdevex.libs.net.SuccessSubscriber;
import com.galdevex.libs.utils.StringUtils;
import com.sydevan.dqh.api.UserApi;
import com.sydevan.dqh.mvp.contract.LoginContract;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LoginPresenter extends BasePresenter<CommonContract.Model, LoginContract.View> {

    /**
     * Shared by every SuccessSubscriber this presenter creates, and set to null in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    @Inject
    public LoginPresenter(CommonContract.Model model, LoginContract.View rootView, RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
    }

    public void login(String loginname, String apwd) {
        // Each request takes the same path: the UserApi call, then toMain, then bindToLifecycle,
        // then a subscriber whose callbacks report to mRootView.
        UserApi.login(loginname, apwd)
                .compose(RxHelper.<String>toMain())
                .compose(RxHelper.<String>bindToLifecycle(mRootView))
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {

                    @Override
                    protected void onSuccess(String result) {
                        // Only the first user in the list is used. The null check covers toList
                        // yielding no list, and both null and empty fall through to the fixed
                        // error message.
                        List<UserEntity> list = new GsonImpl().toList(result, UserEntity.class);
                        if (list != null && list.size() > 0) {
                            mRootView.login(list.get(0));
                        } else {
                            mRootView.showNetError("数据为空");
                        }

                    }

                    @Override
                    public void onFailure(String message) {
                        // The base handling runs first, then the view receives the same message as
                        // a network error.
                        super.onFailure(message);
                        mRootView.showNetError(message);
                    }
                });
    }

    public void thirdLogin(String openid, String type) {
        UserApi.thirdLogin(openid, type)
                .compose(RxHelper.<String>toMain())
                .compose(RxHelper.<String>bindToLifecycle(mRootView))
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {

                    @Override
                    protected void onSuccess(String result) {
                        List<UserEntity> list = new GsonImpl().toList(result, UserEntity.class);
                        if (list != null && list.size() > 0) {
                            UserEntity userEntity = list.get(0);
                            // An empty openId in the reply logs the user in with that entity. A
                            // non-empty one skips login and passes that openId to showMsgValidate
                            // instead.
                            if (StringUtils.isEmpty(userEntity.getOpenId())) {
                                mRootView.login(userEntity);
                            } else {
                                mRootView.showMsgValidate(userEntity.getOpenId());
                            }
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

    public void thirdQqLogin(String nickname, String sex, String avatar) {
        UserApi.thirdQqLogin(nickname, sex, avatar)
                .compose(RxHelper.<String>toMain())
                .compose(RxHelper.<String>bindToLifecycle(mRootView))
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {

                    @Override
                    protected void onSuccess(String result) {
                        List<UserEntity> list = new GsonImpl().toList(result, UserEntity.class);
                        if (list != null && list.size() > 0) {
                            UserEntity userEntity = list.get(0);
                            // Same branching as thirdLogin: the view is logged in only when the
                            // returned openId is empty, and otherwise gets the openId through
                            // showMsgValidate.
                            if (StringUtils.isEmpty(userEntity.getOpenId())) {
                                mRootView.login(userEntity);
                            } else {
                                mRootView.showMsgValidate(userEntity.getOpenId());
                            }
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
        // Base cleanup runs before the two references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
