/*
 * Sends form or query requests with OkHttp to AppConfig.Net.HOST and emits the raw response text.
 * request, post, postNoToken and postCmd build the parameter map and a Request: copy turns null
 * values into empty strings, and withToken also adds token and userId. call wraps the blocking
 * execute in an Observable subscribed on the io scheduler. execute fails on non-2xx codes, and on
 * any body whose ds[0].status is present and not "200", using ds[0].msg as the message.
 * SuccessSubscriber reuses firstDs and getString to repeat the same status check.
 */
package com.galdevex.libs.net;

import com.galdevex.libs.config.AppConfig;
import com.galdevex.libs.utils.LogUtils;
import com.galdevex.libs.utils.RxBus;
import com.galdevex.libs.utils.StringUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 通用请求：返回服务器原始响应文本，在 io 线程执行。
 * 响应 ds[0].status 不是 "200" 时以 ds[0].msg 失败；"401" 表示 token 失效，发出 RxBus "TOKEN_INVALID"。
 */
public class CommonApi {

    /**
     * Shared client with a 15 s connect timeout and a 30 s read timeout. MainRetrofit derives its
     * client from this one with newBuilder, so both share these settings.
     */
    static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * GET：参数拼接在地址后，带 token 与 userId
     */
    public static Observable<String> request(String url, Map<String, String> map) {
        // HOST and url are concatenated as given, so url must be a path relative to HOST.
        // addQueryParameter percent-encodes each key and value; {page=1} gives the query
        // page=1&token=...&userId=..., in map order followed by token and userId.
        HttpUrl.Builder builder = HttpUrl.parse(AppConfig.Net.HOST + url).newBuilder();
        for (Map.Entry<String, String> entry : withToken(map).entrySet()) {
            builder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        return call(new Request.Builder().url(builder.build()).build());
    }

    /**
     * 表单 POST，带 token 与 userId
     */
    public static Observable<String> post(String url, Map<String, String> map) {
        return form(AppConfig.Net.HOST + url, withToken(map));
    }

    /**
     * 表单 POST，不带 token
     */
    public static Observable<String> postNoToken(String url, Map<String, String> map) {
        return form(AppConfig.Net.HOST + url, copy(map));
    }

    /**
     * 按命令名表单 POST 到 sqldata.aspx，带 token 与 userId
     */
    public static Observable<String> postCmd(String cmd, Map<String, String> map) {
        // cmd goes into the URL query as given, while every other parameter travels in the form
        // body.
        return form(AppConfig.Net.HOST + AppConfig.Net.PREFIX + "sqldata.aspx?cmdname=" + cmd, withToken(map));
    }

    /**
     * Works on a copy, so the caller's map is not modified. If the map already holds token or
     * userId, put replaces the value and LinkedHashMap keeps the key at its original position. A
     * null USER_ID is sent as an empty string.
     */
    private static Map<String, String> withToken(Map<String, String> map) {
        Map<String, String> params = copy(map);
        params.put("token", StringUtils.getAccessToken());
        params.put("userId", StringUtils.isNullShowEmpty(AppConfig.Net.USER_ID));
        return params;
    }

    /**
     * 空值按 "" 发送
     */
    private static Map<String, String> copy(Map<String, String> map) {
        // LinkedHashMap keeps the caller's iteration order for the query or form body. A null map
        // throws NullPointerException at entrySet.
        Map<String, String> params = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            params.put(entry.getKey(), StringUtils.isNullShowEmpty(entry.getValue()));
        }
        return params;
    }

    private static Observable<String> form(String url, Map<String, String> params) {
        // FormBody.Builder url-encodes names and values and sends them as
        // application/x-www-form-urlencoded.
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            body.add(entry.getKey(), entry.getValue());
        }
        return call(new Request.Builder().url(url).post(body.build()).build());
    }

    /**
     * 订阅者已离开（页面已关闭）时，失败不再交给任何人
     */
    private static Observable<String> call(final Request request) {
        // Nothing is sent until subscription, and each new subscription sends the request again.
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                // Any exception from execute, including the status IOException, ends the stream
                // with that error instead of an item.
                try {
                    emitter.onNext(execute(request));
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.tryOnError(e);
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    private static String execute(final Request request) throws IOException {
        LogUtils.i(request.method() + " " + request.url());
        // try-with-resources closes the response, and with it the body, on every path, including
        // the thrown status errors.
        try (Response response = CLIENT.newCall(request).execute()) {
            // isSuccessful covers codes 200 to 299; a 500 produces the message 网络请求失败(500).
            if (!response.isSuccessful()) {
                throw new IOException("网络请求失败(" + response.code() + ")");
            }
            String body = response.body().string();
            JsonObject ds = firstDs(body);
            // A body that is not JSON, has no ds[0] object, or has a ds[0] without status skips
            // the check and is returned unchanged.
            String status = ds == null ? null : getString(ds, "status");
            if (status != null && !"200".equals(status)) {
                final String msg = getString(ds, "msg");
                // The TOKEN_INVALID event is posted on the main thread, so RxBus subscribers
                // receive msg there. The request still fails with the same message.
                if ("401".equals(status)) {
                    AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                        @Override
                        public void run() {
                            RxBus.get().post("TOKEN_INVALID", msg);
                        }
                    });
                }
                // If ds[0] has no msg, the IOException carries a null message, and
                // SuccessSubscriber then falls back to the exception's toString.
                throw new IOException(msg);
            }
            return body;
        }
    }

    /**
     * 响应里的 ds[0]；不是这种结构时返回 null
     */
    static JsonObject firstDs(String body) {
        try {
            // Non-JSON text makes JsonParser throw a RuntimeException, which the catch turns into
            // null. {"ds":[{"status":"200","msg":"ok"}]} yields {"status":"200","msg":"ok"}, and
            // {"ds":[]} yields null.
            JsonElement root = JsonParser.parseString(body);
            if (root.isJsonObject() && root.getAsJsonObject().has("ds")) {
                JsonElement ds = root.getAsJsonObject().get("ds");
                if (ds.isJsonArray() && ds.getAsJsonArray().size() > 0 && ds.getAsJsonArray().get(0).isJsonObject()) {
                    return ds.getAsJsonArray().get(0).getAsJsonObject();
                }
            }
        } catch (RuntimeException e) {
            // 非 JSON 响应原样交给调用者
        }
        return null;
    }

    static String getString(JsonObject object, String key) {
        JsonElement element = object.get(key);
        // getAsString also converts numbers, so a numeric status of 200 still compares equal to
        // "200".
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }
}
