/*
 * Contract for a model that returns a request's result as a String stream and stores or reads
 * cached strings by key.
 */
package com.galdevex.libs.mvp.contract;

import io.reactivex.Observable;

import java.util.Map;

public interface CommonContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息

    interface Model {
        Observable<String> getObjectData(String interfaceMethod, Map<String, String> params);

        void putListCacheData(String data, String key);

        Observable<String> getListCacheData(String key);
    }
}
