/*
 * Static request builders for the server's fleet commands. Each method builds a URL from
 * AppConfig.Net.PREFIX and a sqldata.aspx cmdname. It fills a freshly created parameter map with
 * string values and returns the Observable from CommonApi.post or CommonApi.request. uploadLogo
 * instead sends the image as a multipart JPEG part through MainRetrofit, passing the access token
 * as a separate argument.
 */
package com.sydevan.dqh.api;

import com.galdevex.libs.config.AppConfig;
import com.galdevex.libs.net.CommonApi;
import com.galdevex.libs.net.MainRetrofit;
import com.galdevex.libs.utils.LogUtils;
import com.galdevex.libs.utils.StringUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CycleApi {
    /**
     * Shared field reassigned to a new map on every call, so it only ever holds the latest call's
     * parameters.
     */
    private static HashMap<String, String> map;

    public static Observable<String> fleetList(int page) {
        String url = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=dqh_fleetList";
        map = new HashMap<>();
        // Ints are turned into strings by concatenation: page 2 becomes "2".
        map.put("page",page+"");
        // Commands differ in whether they go through post or request; keep each method's choice
        // when adding parameters.
        return CommonApi.post(url,map);
    }

    public static Observable<String> searchFleetList(String jobcontent,int page) {
        String url = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=dqh_searchFleetList";
        map = new HashMap<>();
        map.put("keyword",jobcontent);
        map.put("page",page+"");
        return CommonApi.request(url,map);
    }

    public static Observable<String> fleetDetail(String id) {
        String url = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=dqh_fleetDetail";
        map = new HashMap<>();
        map.put("id",id);
        return CommonApi.request(url,map);
    }

    public static Observable<String> newCycleGroup(String name,String logo,String sign) {
        String url = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=dqh_addFleet";
        map = new HashMap<>();
        map.put("name",name);
        map.put("logo",logo);
        map.put("sign",sign);
        return CommonApi.post(url,map);
    }

    public static Observable<String> uploadLogo(String imagePath) {
        map = new HashMap<>();
        String token = StringUtils.getAccessToken();
        // The path is wrapped as a File without checking that it exists.
        File file =new File(imagePath);
        String url = AppConfig.Net.PREFIX + "DInterface/appimgupload.aspx";
        LogUtils.i(AppConfig.Net.HOST+url + "?" + StringUtils.getUrlParams(map));
        Map<String, RequestBody> params =new HashMap<>();
        // Retrofit builds the part header as name="<key>", so this key yields
        // name="AttachmentKey"; filename="file", making the server see a file upload field.
        params.put("AttachmentKey\"; filename=\"file", RequestBody.create(MediaType.parse("image/jpeg"), file));
        // The token is passed as its own argument to upload rather than in the part map.
        return MainRetrofit.getApi().upload(token, url,  params);
    }

    public static Observable<String> myFleetList(int page, int type) {
        String url = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=dqh_myFleet";
        map = new HashMap<>();
        map.put("page",page+"");
        // FType carries the list type as a string, e.g. type 1 becomes "1".
        map.put("FType",type+"");
        return CommonApi.request(url,map);
    }

    public static Observable<String> deleteTeamNum(String id) {
        String url = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=dqh_delFleetMember";
        map = new HashMap<>();
        map.put("id",id);
        return CommonApi.request(url,map);
    }

    public static Observable<String> groupTeamList(String id) {
        String url = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=dqh_fleetMember";
        map = new HashMap<>();
        map.put("id",id);
        return CommonApi.request(url,map);
    }

    public static Observable<String> joinGroupCycle(String id, String reason) {
        String url = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=dqh_joinFleet";
        map = new HashMap<>();
        map.put("id",id);
        map.put("reason",reason);
        return CommonApi.post(url,map);
    }

    public static Observable<String> dismissFleet(String id) {
        String url = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=dqh_dismissFleet";
        map = new HashMap<>();
        map.put("id",id);
        return CommonApi.post(url,map);
    }

    public static Observable<String> loadNoticeList() {
        String url = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=dqh_waitingFleetMember";
        map = new HashMap<>();
        // No parameters; the map is empty.
        return CommonApi.request(url,map);
    }

    public static Observable<String> auditingFleet(String id,String state) {
        String url = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=dqh_auditingFleetMember";
        map = new HashMap<>();
        map.put("id",id);
        // The state value is passed through unchanged.
        map.put("state",state);
        return CommonApi.post(url,map);
    }

    public static Observable<String> exitCycle(String id) {
        String url = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=dqh_exitFleet";
        map = new HashMap<>();
        map.put("id",id);
        return CommonApi.post(url,map);
    }

    public static Observable<String> loadCyceRecord(int page) {
        String url = AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=dqh_RidingrecordList";
        map = new HashMap<>();
        // Same conversion as elsewhere, with the empty string first: page 3 becomes "3".
        map.put("page",""+page);
        return CommonApi.request(url,map);
    }
}
