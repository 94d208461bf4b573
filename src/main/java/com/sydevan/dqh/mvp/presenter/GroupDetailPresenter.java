package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.gson.GsonImpl;
import com.galdevex.libs.mvp.BasePresenter;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.net.RxHelper;
import com.galdevex.libs.net.SuccessSubscriber;
import com.sydevan.dqh.api.CycleApi;
import com.sydevan.dqh.api.TestApi;
import com.sydevan.dqh.entity.GroupDetailEntity;
import com.sydevan.dqh.mvp.contract.GroupDetailContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class GroupDetailPresenter extends BasePresenter<CommonContract.Model, GroupDetailContract.View> {

	private RxErrorHandler mErrorHandler;
	private Application mApplication;

	@Inject
	public GroupDetailPresenter(CommonContract.Model model, GroupDetailContract.View rootView, RxErrorHandler handler, Application application) {
		super(model, rootView);
		this.mErrorHandler = handler;
        this.mApplication = application;
	}

	/**
	 * walkType 2 selects the walking fleet endpoint; any other value uses the cycling one.
	 */
	public void loadGroupDetail(int walkType, String gid){
        // 车队详情
		(walkType == 2 ? TestApi.walkfleetDetail(gid) : CycleApi.fleetDetail(gid))
				.compose(RxHelper.toMain())
				.compose(RxHelper.bindToLifecycle(mRootView))
				.subscribe(new SuccessSubscriber<String>(mErrorHandler, "1") {
					@Override
					protected void onSuccess(String response) {
						GroupDetailEntity box = new GsonImpl().toObject(response, GroupDetailEntity.class);
						// A null ds1 is read as a server-side refusal; the message then comes from
						// the first ds entry of the base response.
						if(box.getDs1() != null){
							// Only the first entry of ds is passed on as the group header,
							// together with the ds1 list.
							mRootView.processGroupDetail(box.getDs().get(0), box.getDs1());
						}else{
							// Sending the error through onFailure keeps a single error path for
							// both the error handler and the view.
							onFailure(new GsonImpl().toBaseResponse(response, Object.class).getDs().get(0).getMsg());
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
     * walkType 2 joins a walking fleet; any other value joins a cycling group.
     */
    public void joinGroupCycle(int walkType, String gid, String groupId) {
        // 加入车队：走步类型走步行车队接口
		(walkType == 2 ? TestApi.joinWalkFleet(gid, groupId) : CycleApi.joinGroupCycle(gid, groupId))
				.compose(RxHelper.toMain())
				.compose(RxHelper.bindToLifecycle(mRootView))
				.subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
					@Override
					protected void onSuccess(String response) {
						mRootView.processJoinCycleGroup(response);
					}

					@Override
					public void onFailure(String message) {
						super.onFailure(message);
						mRootView.showNetError(message);
					}
				});
    }

	public void exitCycle(String cid) {
		CycleApi.exitCycle(cid)
				.compose(RxHelper.toMain())
				.compose(RxHelper.bindToLifecycle(mRootView))
				.subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
					@Override
					protected void onSuccess(String response) {
						mRootView.processExitCycle(response);
					}

					@Override
					public void onFailure(String message) {
						super.onFailure(message);
						mRootView.showNetError(message);
					}
				});
	}

	/**
	 * Releases the held references after the base teardown.
	 */
	@Override 
	public void onDestroy() {
		super.onDestroy();
		this.mErrorHandler = null;
        this.mApplication = null;
	}
}
