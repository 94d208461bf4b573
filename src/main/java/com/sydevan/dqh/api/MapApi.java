/*
 * Fetches recommended route data: loadRecoRoute sends no fields, and loadRecoRoutDetail sends one
 * id. Both go through CommonApi.request with a new map written into the shared static field.
 */
package com.sydevan.dqh.api;

import com.galdevex.libs.config.AppConfig;
import com.galdevex.libs.net.CommonApi;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * desc: 推荐路书相关的请求处理
 */

public class MapApi {

    private static HashMap<String, String> map;

    public static Observable<String> loadRecoRoute(){

        String cmdname = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=dqh_Recommendroadbook";

        map = new HashMap();

        return CommonApi.request(cmdname, map);

    }

    public static Observable<String> loadRecoRoutDetail(String id){

        String cmdname = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=dqh_RecommendroadbookDetail";

        map = new HashMap();
        // The id string is sent as given, so null becomes a mapped null.
        map.put("id", id);

        return CommonApi.request(cmdname, map);

    }


}
