/*
 * Backs a screen that creates a fleet: uploadImag sends a chosen logo file and returns its src to
 * the view, and newGroup submits a name, description and logo id. newGroup calls
 * TestApi.addWalkFleet when type is 2 and CycleApi.newCycleGroup for any other type. A description
 * that StringUtils.isEmpty counts as empty is sent as an empty string. Both calls are bound to the
 * view's lifecycle and moved to the main thread, and failures go to showNetError; the logo id sent
 * by newGroup is whatever the caller passes in.
 */
package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.mvp.BasePresenter;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.net.RxHelper;
import com.galdevex.libs.net.SuccessSubscriber;
import com.galdevex.libs.utils.StringUtils;
import com.sydevan.dqh.api.CycleApi;
import com.sydevan.dqh.api.TestApi;
import com.sydevan.dqh.mvp.contract.NewCycleGroupContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class NewCycleGroupPresenter extends BasePresenter<CommonContract.Model, NewCycleGroupContract.View> {
    @Inject
    public NewCycleGroupPresenter(CommonContract.Model model, NewCycleGroupContract.View rootView, RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
    }

    private RxErrorHandler mErrorHandler;
    private Application    mApplication;

    /**
     * 上传图片
     */
    public void uploadImag(String filePath) {
        // A path that StringUtils.isEmpty counts as empty sends no request, and the view gets no
        // callback.
        if (StringUtils.isEmpty(filePath)) {
            return;
        }
        CycleApi.uploadLogo(filePath)
                .compose(RxHelper.bindToLifecycle(mRootView))
                .compose(RxHelper.toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "1") {
                    @Override
                    protected void onSuccess(String response) {
                        // If the reply is not a JSON object, only a stack trace is printed; object
                        // stays null, and the view gets neither an image nor an error.
                        JSONObject object = null;
                        try {
                            object = new JSONObject(response);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (object != null) {
                            // optString returns an empty string when the reply has no src key, so
                            // the view can receive "".
                            mRootView.processImg(object.optString("src"));
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        mRootView.showNetError(msg);
                    }
                });
    }

    /**
     * 新建车队
     */
    public void newGroup(int type, String name, String description, String logoId) {
        (type == 2 ? TestApi.addWalkFleet(name, StringUtils.isEmpty(description) ? "" : description, logoId) :
                CycleApi.newCycleGroup(name, StringUtils.isEmpty(description) ? "" : description, logoId))
                .compose(RxHelper.bindToLifecycle(mRootView))
                .compose(RxHelper.toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String response) {
                        // The raw reply string is passed to the view unparsed.
                        mRootView.processNewCycleSuccess(response);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // The base failure handling runs before the message is shown on the view.
                        super.onFailure(msg);
                        mRootView.showNetError(msg);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first; then the handler and Application references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }

}
