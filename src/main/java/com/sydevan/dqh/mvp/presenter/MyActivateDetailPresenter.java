/*
 * Serves an activity-detail screen with two server calls through MainApi: loading one activity's
 * details by id, and submitting a refund request with a reason. The detail reply is parsed into a
 * list, and only its first entry is shown. A null or empty list goes to the view's error method
 * with a fixed message. The refund reply string is handed to the view unparsed. Both calls switch
 * to the main thread and are then bound to the view's lifecycle, in that order.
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
import com.sydevan.dqh.entity.MyActivityDetailEntity;
import com.sydevan.dqh.mvp.contract.MyActivateDetailContract;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MyActivateDetailPresenter extends
        BasePresenter<CommonContract.Model, MyActivateDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    @Inject
    public MyActivateDetailPresenter(CommonContract.Model model, MyActivateDetailContract.View rootView
            , RxErrorHandler mErrorHandler, Application mApplication) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
    }

    /**
     * Expects the server to wrap a single detail object in a list.
     */
    public void loadMyActivityDetail(String id) {
        MainApi.loadMyActivityDetail(id).compose(RxHelper.toMain()).compose(RxHelper.bindToLifecycle
                (mRootView))
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String s) {
                        List<MyActivityDetailEntity> data =
                                (List<MyActivityDetailEntity>) new GsonImpl().toList(s,
                                        MyActivityDetailEntity.class);
                        // Null and empty results are treated the same, so on success the view gets
                        // either one entity or an error message.
                        if (data != null && data.size() > 0) {
                            mRootView.processActivityDetail(data.get(0));
                        } else {
                            mRootView.showNetError("数据为空");
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        mRootView.showNetError(error);
                    }
                });
    }

    /**
     * 申请退款
     */
    public void refund(String id, String reason) {
        // Forwards the id and reason unchanged; this method does no checking of either value.
        MainApi.refund(id, reason).compose(RxHelper.toMain()).compose(RxHelper.bindToLifecycle(mRootView))
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
                    @Override
                    protected void onSuccess(String s) {
                        // Passes on the raw response text; interpreting it is left to the view.
                        mRootView.processRefund(s);
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        // Errors go to the same view method as the detail load, so this call alone
                        // does not tell the view which request failed.
                        mRootView.showNetError(error);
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
