/*
 * Presenter that loads paged list data through the model, hands each page to the view, and caches
 * the first page so requestCacheList can show it later. A page counter starts at 1, moves forward
 * after each accepted success, and resets when a refresh is asked for. Both requests are bound to
 * the view's lifecycle through RxHelper, and errors go through the injected RxErrorHandler.
 */
package com.galdevex.libs.mvp.presenter;

import android.app.Application;

import com.galdevex.libs.di.scope.ActivityScope;
import com.galdevex.libs.mvp.BasePresenter;
import com.galdevex.libs.mvp.contract.DaggerBaseListContract;
import com.galdevex.libs.net.RxHelper;
import com.galdevex.libs.net.SuccessSubscriber;
import com.galdevex.libs.utils.LogUtils;

import io.reactivex.annotations.NonNull;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope public class DaggerBaseListPresenter
		extends BasePresenter<DaggerBaseListContract.Model, DaggerBaseListContract.View> {
	private RxErrorHandler mErrorHandler;
	private Application mApplication;
	/**
	 * Next page to request; 1 means the first page.
	 */
	private int page = 1;

	@Inject public DaggerBaseListPresenter(DaggerBaseListContract.Model model,
										   DaggerBaseListContract.View rootView, RxErrorHandler handler,
										   Application application) {
		super(model, rootView);
		this.mErrorHandler = handler;
		this.mApplication = application;
	}

	/**
	 * 请求列表数据，结果通过processListData回调；第一页的数据会写入缓存
	 * @param interfaceMethod 接口地址
	 * @param key 缓存名
	 * @param params 请求参数
	 * @param provide 为true时从第一页重新请求
	 */
	public void requestList(final String interfaceMethod, final String key,
			Map<String, String> params, boolean provide) {
		if (provide) {
			page = 1;
		}
		// This writes into the caller's map, so params must be modifiable. Page 3, for example, is
		// sent as "3".
		params.put("pageNo", page + "");
		// This snapshot drops late answers. If page 2 is requested and a refresh resets the
		// counter to 1 before it answers, page no longer equals 2 and that result is ignored.
		final int requestPage = page;

		mModel.getListData(interfaceMethod, params).compose(RxHelper.toMain())
				.compose(RxHelper.bindToLifecycle(mRootView))
				.subscribe(new SuccessSubscriber<String>(mErrorHandler, "2") {
					@Override protected void onSuccess(String result) {
						if (requestPage != page) {
							return;
						}
						if (page == 1 && key != null && !"".equals(key)) {
							mModel.putListCacheData(result, key);
						}
						mRootView.processListData(result, true, page);
						// The counter moves forward only after the view has the data, so the next
						// call asks for the following page.
						page++;
					}

					@Override public void onFailure(String code) {
						super.onFailure(code);
						// Failures pass the code in place of data, with page 0, and leave the
						// counter unchanged, so the same page is asked for again.
						mRootView.processListData(code, false, 0);
					}
				});
	}

	/**
	 * 读取列表缓存数据
	 * @param key 缓存名
	 */
	public void requestCacheList(final String key) {
		mModel.getListCacheData(key).compose(RxHelper.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
					@Override public void onNext(String s) {//正确缓存数据返回
						mRootView.processCacheData(s);//拿到正确数据进行处理
					}

					// This only logs the message. The view gets no callback when the cache is
					// empty or the read fails.
					@Override public void onError(@NonNull Throwable t) {
						LogUtils.w(t.getLocalizedMessage());
					}
				});
	}

	@Override public void onDestroy() {
		super.onDestroy();
		this.mErrorHandler = null;
		this.mApplication = null;
	}
}
