/*
 * Drives an add-game screen: it uploads a logo image and submits the game's fields, then hands
 * each server reply or failure to the view. Both requests pass through RxHelper.bindToLifecycle
 * with the view and RxHelper.toMain before a SuccessSubscriber built with the stored error handler
 * receives the result. From the logo reply, a JSON string, only its src value is forwarded; the
 * add reply is forwarded as received. onDestroy clears the stored handler and application after
 * the base teardown has run.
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
import com.sydevan.dqh.mvp.contract.AddGameContract;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class AddGamePresenter extends BasePresenter<CommonContract.Model, AddGameContract.View> {
    /**
     * Passed to each SuccessSubscriber at subscribe time, so clearing it in onDestroy does not
     * change what subscribers already built were given.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    @Inject
    public AddGamePresenter(CommonContract.Model model, AddGameContract.View rootView
            , RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
    }

    public void uploadImag(String logoPath) {
        // A path for which StringUtils.isEmpty is true ends the call with no request and no view
        // callback, so the view gets neither processImg nor an error.
        if (StringUtils.isEmpty(logoPath)) {
            return;
        }
        CycleApi.uploadLogo(logoPath)
                .compose(RxHelper.bindToLifecycle(mRootView))
                .compose(RxHelper.toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "1") {
                    @Override
                    protected void onSuccess(String result) {
                        // Starts null so that a reply which is not valid JSON leaves it null; the
                        // exception is only printed and the view is not called at all.
                        JSONObject json = null;
                        try {
                            json = new JSONObject(result);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (json != null) {
                            // optString returns an empty string when the key is absent, so a valid
                            // JSON reply without src still reaches processImg, with an empty path.
                            mRootView.processImg(json.optString("src"));
                        }
                    }

                    @Override
                    public void onFailure(String errorM) {
                        // Base failure handling runs first, then the view shows the message.
                        super.onFailure(errorM);
                        mRootView.showNetError(errorM);
                    }
                });
    }

    public void add(HashMap<String, String> map) {
        // The map is sent as given, and on success the view receives the reply string unparsed.
        TestApi.addGame(map)
                .compose(RxHelper.toMain())
                .compose(RxHelper.bindToLifecycle(mRootView))
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String result) {
                        mRootView.success(result);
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
        // Both references are dropped only after the base teardown.
        this.mErrorHandler = null;
        this.mApplication = null;
    }

}
