/*
 * Drives phone registration and third-party login for a view. sendPhoneCode and validateMsg call
 * UserApi and report a true or false result to the view. validateMsg chains the code check into
 * the register call, so registration is sent only after the check emits. The two third-party login
 * methods parse the reply into UserEntity items and choose between logging in and the
 * message-validation step, based on the first user's openId. Every request is bound to the view's
 * lifecycle, and failures pass through SuccessSubscriber.onFailure before the view is told.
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
import com.sydevan.dqh.mvp.contract.RegisterContract;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RegisterPresenter extends BasePresenter<CommonContract.Model, RegisterContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    @Inject
    public RegisterPresenter(CommonContract.Model model, RegisterContract.View rootView, RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
    }

    /**
     * Requests an SMS through UserApi.sendResetSms. The view receives true on success and false on
     * any failure.
     */
    public void sendPhoneCode(String phone) {
        UserApi.sendResetSms(phone)
                .compose(RxHelper.bindToLifecycle((mRootView)))
                .compose(RxHelper.toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "1") {
                    @Override
                    protected void onSuccess(String data) {
                        mRootView.processSendPhoneCode(true);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        mRootView.processSendPhoneCode(false);
                    }
                });
    }

    public void validateMsg(final String phone, String code, final String nickName, final String pwd) {
        // flatMap waits for the code check to emit, then subscribes to register with the captured
        // phone, nickName and pwd. The emitted string s is unused. An error in the code check
        // skips register and goes straight to onFailure.
        UserApi.validateMsg(phone, code)
                .flatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(@io.reactivex.annotations.NonNull String s) throws Exception {
                        return UserApi.register(phone, nickName, pwd);
                    }
                })
                .compose(RxHelper.bindToLifecycle(mRootView))
                .compose(RxHelper.toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    // The register reply in data is ignored; reaching here means the check and the
                    // registration both emitted.
                    @Override
                    protected void onSuccess(String data) {
                        mRootView.processRegister(true);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        mRootView.processRegister(false);
                    }
                });
    }

    public void thirdLogin(String openId, String accessToken) {
        // In this method toMain is composed before bindToLifecycle, the reverse of the order used
        // in sendPhoneCode and validateMsg.
        UserApi.thirdLogin(openId, accessToken)
                .compose(RxHelper.toMain())
                .compose(RxHelper.bindToLifecycle(mRootView))
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String data) {
                        // Only the first parsed user is used. A null or empty list is reported to
                        // the view as "数据为空".
                        List<UserEntity> infoList = new GsonImpl().toList(data, UserEntity.class);
                        if (infoList != null && infoList.size() > 0) {
                            UserEntity userInfo = infoList.get(0);
                            // An empty openId logs the user in directly. A non-empty openId is
                            // passed to showMsgValidate instead.
                            if (StringUtils.isEmpty(userInfo.getOpenId())) {
                                mRootView.login(userInfo);
                            } else {
                                mRootView.showMsgValidate(userInfo.getOpenId());
                            }
                        } else {
                            mRootView.showNetError("数据为空");
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        mRootView.showNetError(msg);
                    }
                });
    }

    public void thirdQqLogin(String unionid, String openId, String accessToken) {
        // Same flow as thirdLogin, except the request also carries unionid. The success branch is
        // identical, so a change to the login-or-validate choice must be made in both methods to
        // keep them consistent.
        UserApi.thirdQqLogin(unionid, openId, accessToken)
                .compose(RxHelper.toMain())
                .compose(RxHelper.bindToLifecycle(mRootView))
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String data) {
                        List<UserEntity> infoList = new GsonImpl().toList(data, UserEntity.class);
                        if (infoList != null && infoList.size() > 0) {
                            UserEntity userInfo = infoList.get(0);
                            if (StringUtils.isEmpty(userInfo.getOpenId())) {
                                mRootView.login(userInfo);
                            } else {
                                mRootView.showMsgValidate(userInfo.getOpenId());
                            }
                        } else {
                            mRootView.showNetError("数据为空");
                        }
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
        // Base cleanup runs first, then the two references are cleared. Requests already in flight
        // keep the handler value that was handed to their SuccessSubscriber when they started.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
