/*
 * Sends SOS requests. sosRequestMsg passes position, mobile and message as string fields to one
 * command, and sosCancel passes an id to another. Both use CommonApi.request with a new map stored
 * in the shared static field.
 */
package com.sydevan.dqh.api;

import com.galdevex.libs.config.AppConfig;
import com.galdevex.libs.net.CommonApi;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * desc: SOS求救请求
 */

public class SosApi {

    private static HashMap<String, String> map;

    /**
     * 发送求救信息
     * @param lng
     * @param lat
     * @param mobile
     * @param msg
     * @return
     */
    public static Observable<String> sosRequestMsg(String lng, String lat, String mobile, String msg){

        String cmdname = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=dqh_Sos";

        map = new HashMap();
        // The coordinates arrive as strings, so the caller decides their format. The double-based
        // location update converts its numbers itself.
        map.put("lng", lng);
        map.put("lat", lat);
        map.put("mobile", mobile);
        map.put("msg", msg);

        return CommonApi.request(cmdname, map);

    }

    /**
     * 取消救援
     * @param id
     * @return
     */
    public static Observable<String> sosCancel(String id){

        String cmdname = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=dqh_wansan";

        map = new HashMap();
        // Only the id is sent, so the cancel carries nothing but that value.
        map.put("id", id);

        return CommonApi.request(cmdname, map);

    }


}
