/*
 * Reads and edits the current user's profile. getUserMessage parses UserApi.getUserInfo() into
 * UserInfoEntity objects, sends the first one to processUserMessage, and treats an empty result as
 * a failure. editUserMessage picks one of two paths from needUpload. With upload,
 * CycleApi.uploadLogo runs first and its reply is parsed as a BaseErrorMessage. Only status "200"
 * leads on to UserApi.editUserMsg, using the returned src as the logo; otherwise the chain ends in
 * an error. Without upload, the given logo is sent as is. Both paths end in processEditUserMsg or
 * showNetError.
 */
package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.gson.GsonImpl;
import com.galdevex.libs.mvp.BasePresenter;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.net.RxHelper;
import com.galdevex.libs.net.SuccessSubscriber;
import com.galdevex.libs.utils.LogUtils;
import com.sydevan.dqh.api.CycleApi;
import com.sydevan.dqh.api.UserApi;
import com.sydevan.dqh.entity.BaseErrorMessage;
import com.sydevan.dqh.entity.UserInfoEntity;
import com.sydevan.dqh.mvp.contract.UserMessageContract;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class UserMessagePresenter
        extends BasePresenter<CommonContract.Model, UserMessageContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    @Inject
    public UserMessagePresenter(CommonContract.Model model, UserMessageContract.View rootView,
                                RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
    }

    /**
     * Same flow as a plain profile load, but the first entry goes to processUserMessage.
     */
    public void getUserMessage() {
        UserApi.getUserInfo()
                .compose(RxHelper.bindToLifecycle(mRootView))
                .compose(RxHelper.toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String data) {
                        List<UserInfoEntity> list = new GsonImpl().toList(data,
                                UserInfoEntity.class);
                        // For example, a two-element array passes only list.get(0) on. A null or
                        // empty list is reported as a failure with a fixed message.
                        if (list != null && list.size() > 0) {
                            mRootView.processUserMessage(list.get(0));
                        } else {
                            onFailure("加载出错了！");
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
     * logo is handed to CycleApi.uploadLogo when needUpload is true, and to UserApi.editUserMsg
     * unchanged otherwise, so its meaning depends on the flag.
     */
    public void editUserMessage(String logo, String user_name, String sign,
                                String sex, String weight, boolean needUpload) {
        if (needUpload) {
            // Upload the logo first, then submit the profile with the returned address
            CycleApi.uploadLogo(logo)
                    .flatMap(new Function<String, ObservableSource<String>>() {
                        @Override
                        public ObservableSource<String> apply(String s) throws Exception {
                            // Logs the raw upload reply before parsing, so a malformed reply can
                            // be inspected.
                            LogUtils.w("s---" + s);
                            BaseErrorMessage message = new GsonImpl().toObject(s,
                                    BaseErrorMessage.class);
                            // Writing the comparison as "200".equals keeps a null status from
                            // throwing. Any other status, including null, falls through to the
                            // exception.
                            if ("200".equals(message.getStatus())) {
                                // The address from the upload reply replaces the logo argument;
                                // the other profile fields pass through unchanged.
                                return UserApi.editUserMsg(message.getSrc(), user_name, sign,
                                        sex, weight);
                            }
                            // Throwing inside flatMap becomes an error signal on the stream. The
                            // edit request is never sent, and the subscriber's failure path
                            // handles the error.
                            throw new IllegalArgumentException(message.getMsg());
                        }
                    }).compose(RxHelper.bindToLifecycle(mRootView))
                    .compose(RxHelper.toMain())
                    .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                        @Override
                        protected void onSuccess(String data) {
                            // The raw response string goes to the view unparsed, on both paths.
                            mRootView.processEditUserMsg(data);
                        }

                        @Override
                        public void onFailure(String message) {
                            super.onFailure(message);
                            mRootView.showNetError(message);
                        }
                    });
        } else {
            // No upload: logo goes straight into the edit request.
            UserApi.editUserMsg(logo, user_name, sign, sex, weight)
                    .compose(RxHelper.bindToLifecycle(mRootView))
                    .compose(RxHelper.toMain())
                    .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                        @Override
                        protected void onSuccess(String data) {
                            mRootView.processEditUserMsg(data);
                        }

                        @Override
                        public void onFailure(String message) {
                            super.onFailure(message);
                            mRootView.showNetError(message);
                        }
                    });
        }
    }

    /**
     * Base teardown first, then the handler and application are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
