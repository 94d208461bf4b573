/*
 * Handles identity upload: it uploads an image, and if the upload reply reports success it sends
 * the returned image path together with the name and ID code; it also loads identity records
 * through UserApi.loadUserIdMsg. The upload reply is parsed with GsonImpl into a BaseErrorMessage,
 * and a status other than success becomes an exception that ends the chain before the second
 * request. Both chains pass through RxHelper's lifecycle and main-thread transformers and end in a
 * SuccessSubscriber that reports either data or an error message to the view.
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
import com.sydevan.dqh.entity.UserIdMsgEntity;
import com.sydevan.dqh.mvp.contract.AddIdCodeContract;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AddIdCodePresenter extends BasePresenter<CommonContract.Model, AddIdCodeContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    @Inject
    public AddIdCodePresenter(CommonContract.Model model, AddIdCodeContract.View rootView
            , RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
    }

    /**
     * idHeader is the path given to CycleApi.uploadLogo; idCode and name are final because the
     * anonymous flatMap function captures them.
     */
    public void uploadIdCode(String idHeader,final String idCode, final String name) {
        CycleApi.uploadLogo(idHeader)
                .flatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(String s) throws Exception {
                        LogUtils.w("s---" + s);
                        BaseErrorMessage message = (BaseErrorMessage) new GsonImpl().toObject(s, BaseErrorMessage.class);
                        // Only the exact status string 200 counts as success; comparing from the
                        // literal side means a null status takes the else branch rather than
                        // throwing a NullPointerException.
                        if ("200".equals(message.getStatus())) {
                            return UserApi.uploadIdCode(message.getSrc(), name, idCode);
                        } else {
                            // Throwing inside the RxJava function ends the stream with an error
                            // carrying the server's msg, so uploadIdCode is never called and
                            // onSuccess does not run.
                            throw new IllegalArgumentException(message.getMsg());
                        }
                    }
                })
                .compose(RxHelper.bindToLifecycle(mRootView))
                .compose(RxHelper.toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String result) {
                        mRootView.processUploadImg(result);
                    }

                    @Override
                    public void onFailure(String errorM) {
                        super.onFailure(errorM);
                        mRootView.showNetError(errorM);
                    }
                });
    }

    public void loadUserIdMsg() {
        UserApi.loadUserIdMsg()
                .compose(RxHelper.bindToLifecycle(mRootView))
                .compose(RxHelper.toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String result) {
                        List<UserIdMsgEntity> entityList = new GsonImpl().toList(result, UserIdMsgEntity.class);
                        // Only the first record is shown: a reply holding three records passes the
                        // first to processUserId and drops the other two.
                        if (entityList !=null && entityList.size() > 0) {
                            mRootView.processUserId(entityList.get(0));
                        } else {
                            // A null or empty list goes through this subscriber's own onFailure,
                            // so it gets the same base handling and view error as a network
                            // failure.
                            onFailure("数据为空");
                        }
                    }

                    @Override
                    public void onFailure(String errorM) {
                        super.onFailure(errorM);
                        mRootView.showNetError(errorM);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Handler and application are released after the base teardown.
        this.mErrorHandler = null;
        this.mApplication = null;
    }

}
