package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.gson.GsonImpl;
import com.galdevex.libs.mvp.BasePresenter;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.net.RxHelper;
import com.galdevex.libs.net.SuccessSubscriber;
import com.sydevan.dqh.api.TestApi;
import com.sydevan.dqh.api.UserApi;
import com.sydevan.dqh.entity.GameItemEntity;
import com.sydevan.dqh.entity.UserInfoEntity;
import com.sydevan.dqh.mvp.contract.GameListContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 *  赛事列表Presenter
 */
@ActivityScope
public class GameListPresenter extends BasePresenter<CommonContract.Model, GameListContract.View> {

	private RxErrorHandler mErrorHandler;
	private Application mApplication;

	@Inject
	public GameListPresenter(CommonContract.Model model, GameListContract.View rootView, RxErrorHandler handler, Application application) {
		super(model, rootView);
		this.mErrorHandler = handler;
        this.mApplication = application;
	}

	/**
	 * Loads the match list; a failure goes straight to the view without calling super.onFailure.
	 */
	public void list(){
		TestApi.gameList()
				.compose(RxHelper.bindToLifecycle(mRootView))
				.compose(RxHelper.toMain())
				.subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
					@Override
					protected void onSuccess(String response) {
						// The response body is parsed as a JSON array and passed on whole, even
						// when the list is empty.
						ArrayList<GameItemEntity> entities = new GsonImpl().toList(response, GameItemEntity.class);
						mRootView.processGameList(entities);
					}

					@Override
					public void onFailure(String message) {
						mRootView.showNetError(message);
					}
				});
	}

	/**
	 * Only the first parsed user record is used; an empty or null list shows "数据为空" instead.
	 */
	public void getUserInfo(){
		UserApi.getUserInfo()
				.compose(RxHelper.bindToLifecycle(mRootView))
				.compose(RxHelper.toMain())
				.subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
					@Override
					protected void onSuccess(String response) {
						List<UserInfoEntity> entities = new GsonImpl().toList(response, UserInfoEntity.class);
						if(entities != null && entities.size() > 0){
							mRootView.processUserInfo(entities.get(0));
						}else{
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

	/**
	 * Here toMain is applied before bindToLifecycle, the reverse of the order in the other two
	 * calls.
	 */
	public void gameEnter(String gameId){
		TestApi.gameEnter(gameId)
				.compose(RxHelper.toMain())
				.compose(RxHelper.bindToLifecycle(mRootView))
				.subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
					@Override
					protected void onSuccess(String response) {
						mRootView.processSign(response);
					}

					@Override
					public void onFailure(String message) {
						super.onFailure(message);
						mRootView.showNetError(message);
					}
				});
	}

	/**
	 * Clears the held references after the base teardown so that they are not kept past destroy.
	 */
	@Override 
	public void onDestroy() {
		super.onDestroy();
		this.mErrorHandler = null;
        this.mApplication = null;
	}
}
