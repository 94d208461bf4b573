/*
 * Serves a match detail screen through three separate TestApi calls, each keyed by a uuid.
 * gameEnter forwards the raw response string to the view's success callback, matchInfo shows the
 * first parsed MatchEntity, and matchUser passes on the parsed player list. The three share no
 * state and their callbacks can arrive in any order, so the view must handle them independently.
 * Every failure runs the base SuccessSubscriber handling and then showNetError with the message.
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
import com.sydevan.dqh.entity.GamePlayerEntity;
import com.sydevan.dqh.entity.MatchEntity;
import com.sydevan.dqh.mvp.contract.GameDetailContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class GameDetailPresenter extends BasePresenter<CommonContract.Model, GameDetailContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    @Inject
    public GameDetailPresenter(CommonContract.Model model, GameDetailContract.View view, RxErrorHandler mErrorHandler, Application mApplication) {
        super(model, view);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
    }

    public void gameEnter(String uuid) {
        TestApi.gameEnter(uuid)
                .compose(RxHelper.toMain())
                .compose(RxHelper.bindToLifecycle(mRootView))
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {

                    @Override
                    protected void onSuccess(String result) {
                        // The result is not parsed here; the view receives the response string as
                        // is.
                        mRootView.success(result);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        mRootView.showNetError(msg);
                    }
                });
    }

    public void matchInfo(String uuid) {
        TestApi.matchInfo(uuid)
                .compose(RxHelper.bindToLifecycle(mRootView))
                .compose(RxHelper.toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {

                    @Override
                    protected void onSuccess(String result) {
                        List<MatchEntity> matches = new GsonImpl().toList(result, MatchEntity.class);
                        // A null or empty parse result becomes a fixed error message; otherwise
                        // only index 0 is shown, so extra matches in the response are ignored.
                        if (matches == null || matches.isEmpty()) {
                            mRootView.showNetError("数据为空");
                        } else {
                            mRootView.processMatchInfo(matches.get(0));
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        mRootView.showNetError(msg);
                    }
                });
    }

    public void matchUser(String uuid) {
        TestApi.matchUser(uuid)
                .compose(RxHelper.bindToLifecycle(mRootView))
                .compose(RxHelper.toMain())
                .subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {

                    @Override
                    protected void onSuccess(String result) {
                        // There is no null or empty check here, so processPlayers may receive an
                        // empty list or whatever toList returns for unexpected input.
                        ArrayList<GamePlayerEntity> players = new GsonImpl().toList(result, GamePlayerEntity.class);
                        mRootView.processPlayers(players);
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
        super.onDestroy();
        mErrorHandler = null;
        mApplication = null;
    }
}
