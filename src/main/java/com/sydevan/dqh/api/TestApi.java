/*
 * Builds request parameters for the app's map, route, match, running-team, punch-in and
 * sport-record features. Each set is handed to CommonApi.postCmd under a fixed command name, and
 * the Observable<String> it returns goes straight back to the caller. Every method first puts a
 * map into the shared static field and fills it with string values. It then passes that same field
 * to postCmd, and no method reads the field back afterwards. Numbers and coordinates become
 * strings by concatenation with an empty string. Methods that take a ready-made map pass it
 * through as it is.
 */
package com.sydevan.dqh.api;

import com.amap.api.maps.model.LatLng;
import com.galdevex.libs.net.CommonApi;

import io.reactivex.Observable;

import java.util.HashMap;

public class TestApi {
    /**
     * Holds whichever parameter map the latest call built or received. Because it is static, all
     * callers share this one slot, and each method reassigns it before use rather than adding
     * entries to the previous map.
     */
    private static HashMap<String, String> map;

    //自定义路线
    public static Observable<String> customRouteList() {
        // The map passed here has no entries, so the command carries only its name and no
        // parameters.
        map = new HashMap<>();
        return CommonApi.postCmd("dqh_map", map);
    }

    //详细路线
    public static Observable<String> roadInfo(String id) {
        map = new HashMap<>();
        map.put("lineId", id);
        return CommonApi.postCmd("dqh_roadInfo", map);
    }

    //获取赛事用户排行榜
    public static Observable<String> matchUser(String id) {
        map = new HashMap<>();
        map.put("matchId", id);
        return CommonApi.postCmd("dqh_matchUser", map);
    }

    //赛事记录
    public static Observable<String> userMatchRecord(String id) {
        map = new HashMap<>();
        map.put("matchId", id);
        return CommonApi.postCmd("dqh_userMatchRecord", map);
    }

    //我的赛事
    public static Observable<String> myGameList(int page) {
        map = new HashMap<>();
        // Concatenating with an empty string yields the decimal text, so page 3 becomes "3" and a
        // negative page keeps its minus sign.
        map.put("page", page + "");
        return CommonApi.postCmd("dqh_myMatchList", map);
    }

    //赛事详情
    public static Observable<String> matchInfo(String id) {
        map = new HashMap<>();
        map.put("matchId", id);
        return CommonApi.postCmd("dqh_matchInfo", map);
    }

    //赛事排行榜
    public static Observable<String> matchRanking(String id) {
        map = new HashMap<>();
        map.put("matchId", id);
        return CommonApi.postCmd("dqh_matchRanking", map);
    }

    //上传赛事数据
    public static Observable<String> matchUpload(String matchId, LatLng latLng, String realTimeMileage, String distance) {
        // Both distance values arrive as strings and are stored as given; only the coordinates are
        // converted in this method.
        map = new HashMap<>();
        map.put("matchId", matchId);//赛事id
        map.put("realTimeMileage", realTimeMileage);//骑行里程
        map.put("distance", distance);//总公里数
        // If latLng is null, reading its longitude throws NullPointerException and postCmd is
        // never reached. A value such as 116.4 is stored as "116.4" through Double string
        // conversion.
        map.put("lng", latLng.longitude + "");//经度
        map.put("lat", latLng.latitude + "");//纬度
        return CommonApi.postCmd("dqh_matchUpload", map);
    }

    //轨迹上传
    public static Observable<String> uploadLngLat(String lineId, LatLng latLng, String realTimeMileage
            , String distance, String startDistance) {
        // Sends the same keys as matchUpload, except that lineId replaces matchId and
        // startDistance is added.
        map = new HashMap<>();
        map.put("lineId", lineId);//路线ID
        map.put("realTimeMileage", realTimeMileage);//骑行里程
        map.put("distance", distance);//总公里数
        map.put("startDistance", startDistance);//开始距离
        map.put("lng", latLng.longitude + "");//经度
        map.put("lat", latLng.latitude + "");//纬度
        return CommonApi.postCmd("dqh_uploadLngLat", map);
    }

    //开始当前赛事
    public static Observable<String> startMatch(String id, LatLng latLng) {
        map = new HashMap<>();
        map.put("matchId", id);
        map.put("lng", latLng.longitude + "");//经度
        map.put("lat", latLng.latitude + "");//纬度
        return CommonApi.postCmd("dqh_startMatch", map);
    }

    //结束当前赛事
    public static Observable<String> stopMatch(String id, String action, LatLng latLng) {
        map = new HashMap<>();
        map.put("matchId", id);
        // The action argument is stored under the key isForce with no check on its value.
        map.put("isForce", action);
        map.put("lng", latLng.longitude + "");//经度
        map.put("lat", latLng.latitude + "");//纬度
        return CommonApi.postCmd("dqh_stopMatch", map);
    }

    //赛事列表
    public static Observable<String> gameList() {
        map = new HashMap<>();
        return CommonApi.postCmd("dqh_matchList", map);
    }

    //立即报名
    public static Observable<String> gameEnter(String enterId) {
        map = new HashMap<>();
        map.put("matchId", enterId);
        return CommonApi.postCmd("dqh_signMatch", map);
    }

    //举办赛事
    public static Observable<String> addGame(HashMap<String, String> map) {
        // The caller's map itself, not a copy, becomes both the shared field and the request
        // parameters. Whatever keys the caller put in are passed on, and later changes the caller
        // makes to that map are visible through the field.
        TestApi.map = map;
        return CommonApi.postCmd("dqh_creatMatch", TestApi.map);
    }

    //我的页
    public static Observable<String> myInfo() {
        map = new HashMap<>();
        return CommonApi.postCmd("dqh_myinfo", map);
    }

    //成就
    public static Observable<String> achievementList() {
        map = new HashMap<>();
        return CommonApi.postCmd("dqh_myAchievement", map);
    }

    //跑步记录列表
    public static Observable<String> walkRecord() {
        map = new HashMap<>();
        return CommonApi.postCmd("dqh_walkRidingrecordList", map);
    }

    //跑步线路列表
    public static Observable<String> walkRoute() {
        map = new HashMap<>();
        return CommonApi.postCmd("dqh_recommendWalkRoutes", map);
    }

    //跑步定制列表
    public static Observable<String> serviceList(String type) {
        map = new HashMap<>();
        map.put("types", type);
        return CommonApi.postCmd("dqh_wcList", map);
    }

    //跑友列表
    public static Observable<String> walkfleetList(int page) {
        map = new HashMap<>();
        map.put("page", page + "");
        return CommonApi.postCmd("dqh_walkfleetList", map);
    }


    //我的跑队
    public static Observable<String> myWalkFleet(int page, int fType) {
        map = new HashMap<>();
        map.put("page", page + "");
        // The key is spelled FType with two capitals, and the integer is turned into text the same
        // way as page.
        map.put("FType", fType + "");
        return CommonApi.postCmd("dqh_myWalkFleet", map);
    }

    //搜索跑步队
    public static Observable<String> searchWalkFleetList(String key, int page) {
        map = new HashMap<>();
        map.put("keyword", key);
        map.put("page", page + "");
        return CommonApi.postCmd("dqh_searchWalkFleetList", map);
    }

    //跑步队详情
    public static Observable<String> walkfleetDetail(String id) {
        map = new HashMap<>();
        map.put("id", id);
        return CommonApi.postCmd("dqh_walkfleetDetail", map);
    }

    //创建跑步队
    public static Observable<String> addWalkFleet(String name, String logo, String sign) {
        map = new HashMap<>();
        map.put("name", name);
        map.put("logo", logo);
        map.put("sign", sign);
        return CommonApi.postCmd("dqh_addWalkFleet", map);
    }

    //申请加入
    public static Observable<String> joinWalkFleet(String FId, String reason) {
        map = new HashMap<>();
        map.put("id", FId);
        map.put("reason", reason);
        return CommonApi.postCmd("dqh_joinWalkFleet", map);
    }

    //打卡列表
    public static Observable<String> punchList() {
        map = new HashMap<>();
        return CommonApi.postCmd("dqh_punchList", map);
    }

    //打卡
    public static Observable<String> punch(String pointId) {
        map = new HashMap<>();
        map.put("pointId", pointId);
        return CommonApi.postCmd("dqh_punch", map);
    }

    //添加运动记录
    public static Observable<String> addWalkRecord(HashMap<String, String> map) {
        // Works like addGame: the caller chooses every key and value, and this method adds none.
        TestApi.map = map;
        return CommonApi.postCmd("dqh_addWalkRidingrecord", TestApi.map);
    }

    //添加自定路线
    public static Observable<String> addRecommendWalkRoad(HashMap<String, String> map) {
        // Works like addGame: the caller's map object is stored in the field and passed on
        // directly.
        TestApi.map = map;
        return CommonApi.postCmd("dqh_addRecommendWalkRoad", TestApi.map);
    }

    //路线规划
    public static Observable<String> walkPathPlan(String ids) {
        map = new HashMap<>();
        // The ids argument is sent as a single value; this method does no splitting or joining.
        map.put("ids", ids);
        return CommonApi.postCmd("dqh_walkPathPlan", map);
    }

    //忘记密码短信
    public static Observable<String> validateMsg(String phone, String msg) {
        map = new HashMap<>();
        map.put("mobile", phone);
        map.put("code", msg);
        // The msg argument is stored under the key code, next to the phone number under mobile.
        return CommonApi.postCmd("dqhForgetPwd", map);
    }
}
