package com.sydevan.dqh.mvp.presenter;

import android.app.Application;

import com.amap.api.maps.model.LatLng;
import com.lzy.imagepicker.util.Utils;
import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.gson.GsonImpl;
import com.galdevex.libs.mvp.BasePresenter;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.net.RxHelper;
import com.galdevex.libs.net.SuccessSubscriber;
import com.galdevex.libs.utils.StringUtils;
import com.sydevan.dqh.api.TestApi;
import com.sydevan.dqh.entity.GamePlayerEntity;
import com.sydevan.dqh.entity.MatchEntity;
import com.sydevan.dqh.entity.MatchRankEntity;
import com.sydevan.dqh.entity.PointEntity;
import com.sydevan.dqh.entity.RouteLineDetailEntity;
import com.sydevan.dqh.entity.RoutePassPointEntity;
import com.sydevan.dqh.entity.RouteRecordEntity;
import com.sydevan.dqh.mvp.contract.GameContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONArray;
import org.json.JSONObject;

@ActivityScope
public class GamePresenter extends BasePresenter<CommonContract.Model, GameContract.View> {

	private RxErrorHandler mErrorHandler;
	private Application mApplication;

	@Inject
	public GamePresenter(CommonContract.Model model, GameContract.View rootView, RxErrorHandler handler, Application application) {
		super(model, rootView);
		this.mErrorHandler = handler;
        this.mApplication = application;
	}

	/**
	 * The route detail response is one JSON object: "ds1" holds the route and "ds2" holds its pass
	 * points.
	 */
	public void roadInfo(String id){
		TestApi.roadInfo(id)
				.compose(RxHelper.bindToLifecycle(mRootView))
				.compose(RxHelper.toMain())
				.subscribe(new SuccessSubscriber<String>(mErrorHandler, "1") {
					@Override
					protected void onSuccess(String response) {
						JSONObject jsonObject = null;
						try {
							jsonObject = new JSONObject(response);
						}catch (Exception e){
							e.printStackTrace();
						}
						// Bad JSON is only logged by the catch above; this check then shows "数据错误"
						// to the user.
						if(jsonObject == null){
							mRootView.showNetError("数据错误");
							return;
						}
						RouteLineDetailEntity entities = null;
                        String ds1 = jsonObject.optString("ds1");
						List<RouteLineDetailEntity> list = new GsonImpl().toList(ds1, RouteLineDetailEntity.class);
						// Only the first route in "ds1" is used; an empty list stops here before
						// the pass points are read.
						if(list!=null && list.size()>0){
							entities = list.get(0);
						}else{
							mRootView.showNetError("数据为空");
							return;
						}
						String ds2 = jsonObject.optString("ds2");
						// Pass points are attached as parsed, even if "ds2" is absent and the
						// result is empty.
						List<RoutePassPointEntity> points = new GsonImpl().toList(ds2, RoutePassPointEntity.class);
						entities.setPassPointList(points);
						mRootView.processRouteDetail(entities);
					}

					@Override
					public void onFailure(String message) {
						super.onFailure(message);
						mRootView.showNetError(message);
					}
				});
	}

	public void matchUser(String id){
		TestApi.matchUser(id)
				.compose(RxHelper.bindToLifecycle(mRootView))
				.compose(RxHelper.toMain())
				.subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
					@Override
					protected void onSuccess(String response) {
						ArrayList<GamePlayerEntity> entities = new GsonImpl().toList(response, GamePlayerEntity.class);
						mRootView.processPlayers(entities);
					}

					@Override
					public void onFailure(String message) {
						mRootView.showNetError(message);
					}
				});
	}

	/**
	 * Only the "lnglat" field of the first record is read; an empty array leaves the view
	 * untouched.
	 */
	public void userMatchRecord(String id){
		TestApi.userMatchRecord(id)
				.compose(RxHelper.bindToLifecycle(mRootView))
				.compose(RxHelper.toMain())
				.subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
					@Override
					protected void onSuccess(String response) {
						try {
							JSONArray jsonArray = new JSONArray(response);
							if(jsonArray.length() > 0){
								JSONObject item = jsonArray.optJSONObject(0);
								String ds = item.optString("lnglat");
								ArrayList<PointEntity> entities = new GsonImpl().toList(ds, PointEntity.class);
								mRootView.processUserMatchRecord(entities);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(String message) {
						mRootView.showNetError(message);
					}
				});
	}

	public void matchInfo(String id){
		TestApi.matchInfo(id)
				.compose(RxHelper.bindToLifecycle(mRootView))
				.compose(RxHelper.toMain())
				.subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
					@Override
					protected void onSuccess(String response) {
						List<MatchEntity> entities = new GsonImpl().toList(response, MatchEntity.class);
						if(entities!=null && !entities.isEmpty()){
							mRootView.processMatchInfo(entities.get(0));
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
	 * isForce is echoed back to the view on success, so the view can tell how the stop happened.
	 */
	public void stopMatch(String matchId, String isForce, LatLng latLng){
		TestApi.stopMatch(matchId, isForce, latLng)
				.compose(RxHelper.bindToLifecycle(mRootView))
				.compose(RxHelper.toMain())
				.subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
					@Override
					protected void onSuccess(String response) {
						mRootView.stopGame(isForce);
					}

					@Override
					public void onFailure(String message) {
						mRootView.stopGameFailed(message);
					}
				});
	}

	public void startMatch(String id, LatLng latLng){
		TestApi.startMatch(id, latLng)
				.compose(RxHelper.bindToLifecycle(mRootView))
				.compose(RxHelper.toMain())
				.subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
					@Override
					protected void onSuccess(String response) {
						mRootView.startGame();
					}

					@Override
					public void onFailure(String message) {
						super.onFailure(message);
						mRootView.showNetError(message);
					}
				});
	}

	/**
	 * Both "rs" and "rs1" come from the first element; failures here are silent, with no error
	 * shown.
	 */
	public void matchUpload(String userId, LatLng latLng, String lineId, String matchId){
		TestApi.matchUpload(userId, latLng, lineId, matchId)
				.compose(RxHelper.bindToLifecycle(mRootView))
				.compose(RxHelper.toMain())
				.subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
					@Override
					protected void onSuccess(String response) {
						JSONArray jsonArray = null;
						try{
							jsonArray = new JSONArray(response);
						}catch (Exception e){
							e.printStackTrace();
						}
						// A response that does not parse or is empty is ignored without any
						// callback.
						if(jsonArray != null && jsonArray.length() > 0){
							JSONObject jsonObject = jsonArray.optJSONObject(0);
							mRootView.locationUploadSuccess(jsonObject.optString("rs"), jsonObject.optString("rs1"));
						}
					}

					@Override
					public void onFailure(String message) {

					}
				});
	}

	public void matchRanking(String id){
		TestApi.matchRanking(id)
				.compose(RxHelper.bindToLifecycle(mRootView))
				.compose(RxHelper.toMain())
				.subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
					@Override
					protected void onSuccess(String response) {
						ArrayList<MatchRankEntity> entities = new GsonImpl().toList(response, MatchRankEntity.class);
						mRootView.processMatchRank(entities);
					}

					@Override
					public void onFailure(String message) {
						mRootView.showNetError(message);
					}
				});
	}

	public void list(){
		TestApi.myGameList(1)
				.compose(RxHelper.bindToLifecycle(mRootView))
				.compose(RxHelper.toMain())
				.subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
					@Override
					protected void onSuccess(String response) {

					}

					@Override
					public void onFailure(String message) {}
				});
	}

	/**
	 * Builds the form fields for the record upload; lineid and matchId are sent as "" when empty.
	 */
	public void uploadWalkRecord(RouteRecordEntity record, String lineId, String matchId){
		HashMap<String, String> map = new HashMap<>();
		map.put("mileage", StringUtils.formatAmount2Num(record.getMileage()));
		map.put("begintime", Utils.getDateFromMillisecond(record.getBeginTime()));
		map.put("max", record.getMaxSpeed());
		map.put("average", record.getAvarageSpeed());
		map.put("carbonER", record.getCarbonER());
		map.put("calorie", record.getKaluli());
		map.put("lineid", StringUtils.isEmpty(lineId) ? "" : lineId);
		map.put("matchId", StringUtils.isEmpty(matchId) ? "" : matchId);

		List<LatLng> latLngs = record.getPoints();
		// The whole track is sent as a JSON string of LatLng values under "lnglat".
		map.put("lnglat", new GsonImpl().toJson(latLngs));
		// Start and end coordinates are added only when the track has points; for an empty track
		// the four keys are left out.
		if(!latLngs.isEmpty()){
			LatLng start = latLngs.get(0);
			map.put("startLat", String.valueOf(start.latitude));
			map.put("startLng", String.valueOf(start.longitude));
			// With a single point, start and end are the same point.
			LatLng end = latLngs.get(latLngs.size()-1);
			map.put("endLat", String.valueOf(end.latitude));
			map.put("endLng", String.valueOf(end.longitude));
		}
		TestApi.addWalkRecord(map)
				.compose(RxHelper.bindToLifecycle(mRootView))
				.compose(RxHelper.toMain())
				.subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
					@Override
					protected void onSuccess(String response) {
						mRootView.uploadSuccess();
					}

					// An upload failure goes to showNetError, and uploadSuccess is not called.
					@Override
					public void onFailure(String message) {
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
