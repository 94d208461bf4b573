/*
 * Fetches the station list for its screen. loadStation makes a MainApi request, parses the reply
 * as PostStationEntity objects and passes the list to the PostStationContract.View. A failed
 * request goes through the base subscriber and then to showNetError. onDestroy clears the stored
 * handler and application after the base teardown.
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
import com.sydevan.dqh.entity.PostStationEntity;
import com.sydevan.dqh.mvp.contract.PostStationContract;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PostStationPresenter extends BasePresenter<CommonContract.Model, PostStationContract.View> {

    /**
     * Each subscriber receives this handler as loadStation starts, and onDestroy sets it to null.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    @Inject
    public PostStationPresenter(CommonContract.Model model, PostStationContract.View view
            , RxErrorHandler errorHandler, Application application) {
        super(model, view);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
    }

    public void loadStation() {
        MainApi.loadStation()
                .compose(RxHelper.bindToLifecycle(mRootView))
                .compose(RxHelper.toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String result) {
                        // The parsed list goes to processStation as it is, with no null or size
                        // check, unlike the single-item lookup in PostDetailPresenter.
                        ArrayList<PostStationEntity> entities = new GsonImpl().toList(result, PostStationEntity.class);
                        mRootView.processStation(entities);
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
