/*
 * Model that fetches request results through CommonApi and stores or reads list data in the
 * application-wide ACache. Reads are subscribed on an io thread and delivered on the Android main
 * thread. Writes run right away on the calling thread.
 */
package com.galdevex.libs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.galdevex.libs.base.BaseApplication;
import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.mvp.contract.CommonContract;
import com.galdevex.libs.net.CommonApi;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope public class CommonModel extends BaseModel implements CommonContract.Model {
	private Gson mGson;
	private Application mApplication;

	/**
	 * 用于通过Dagger注入依赖
	 * @param gson
	 * @param application
	 */
	@Inject public CommonModel(Gson gson, Application application) {
		this.mGson = gson;
		this.mApplication = application;
	}

	@Override public void onDestroy() {
		super.onDestroy();
		this.mGson = null;
		this.mApplication = null;
	}

	@Override
	public Observable<String> getObjectData(String interfaceMethod, Map<String, String> params) {
		// No schedulers are applied here, so the returned stream runs wherever CommonApi and the
		// subscriber decide.
		return CommonApi.request(interfaceMethod,params);
	}

	@Override public void putListCacheData(final String data, final String key) {
		// Subscribing at once runs the write synchronously, because no scheduler is set. The
		// Consumer is empty because nothing is ever emitted.
		Observable.create(new ObservableOnSubscribe<String>() {
			@Override public void subscribe(ObservableEmitter<String> e) throws Exception {
				// A null or empty key skips the write, and the emitter never completes.
				if (key != null && !"".equals(key)) {
					BaseApplication.getACache().put(key, data);
					e.onComplete();
				}
			}
		}).subscribe(new Consumer<String>() {
			@Override public void accept(String s) {

			}
		});
	}

	@Override public Observable<String> getListCacheData(final String key) {
		return Observable.create(new ObservableOnSubscribe<String>() {
					@Override public void subscribe(ObservableEmitter<String> e) throws Exception {
						// The read runs on the io scheduler set below, away from the main thread.
						String cache = BaseApplication.getACache().getAsString(key);
						// A missing or empty entry arrives as onError rather than as an empty
						// value, so subscribers must handle the error to detect "no cache".
						if (cache != null && !"".equals(cache)) {
							e.onNext(cache);
							e.onComplete();
						} else {
							e.onError(new Exception("获取缓存数据为空！"));
						}
					}
				}).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}
}
