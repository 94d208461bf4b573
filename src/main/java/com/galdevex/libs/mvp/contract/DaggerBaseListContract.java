/*
 * Contract pairing a list view with its model: the model fetches list data and caches strings by
 * key. The view receives paged results, failures and cached data.
 */
package com.galdevex.libs.mvp.contract;

import com.galdevex.libs.mvp.BaseView;

import io.reactivex.Observable;

import java.util.Map;

public interface DaggerBaseListContract {
	//对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息

	interface View extends BaseView {
		void processListData(String dataList, boolean isSuccess, int page);

		void processCacheData(String cache);
	}

	interface Model {
		Observable<String> getListData(String interfaceMethod, Map<String, String> params);

		void putListCacheData(String data, String key);

		Observable<String> getListCacheData(String key);
	}
}
