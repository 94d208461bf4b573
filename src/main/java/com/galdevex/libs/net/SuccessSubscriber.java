/*
 * Observer that turns each item into text for onSuccess or a message for onFailure; subclasses
 * implement onSuccess and may override onFailure. It re-applies CommonApi's ds[0] status check to
 * the item's string form, so streams that do not go through CommonApi follow the same rule.
 * onError does not call super, so errors reach onFailure rather than the RxErrorHandler passed in.
 */
package com.galdevex.libs.net;

import com.galdevex.libs.utils.LogUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 请求结果订阅者。
 * mode "1"：onSuccess 收到完整响应；mode "2"：收到 ds1 的 JSON 文本，没有 ds1 时收到 ds[0].msg。
 * ds[0].status 不是 "200"、网络或解析出错时调用 onFailure。
 */
public abstract class SuccessSubscriber<T> extends ErrorHandleSubscriber<T> {

    /**
     * Only "2" is tested, so every other value, including null, behaves as mode 1.
     */
    private String mMode;

    public SuccessSubscriber(RxErrorHandler rxErrorHandler, String mode) {
        super(rxErrorHandler);
        this.mMode = mode;
    }

    @Override
    public void onNext(T t) {
        // String.valueOf turns a null item into the text "null", which has no ds and is passed to
        // onSuccess unchanged.
        String body = String.valueOf(t);
        try {
            JsonObject ds = CommonApi.firstDs(body);
            String status = ds == null ? null : CommonApi.getString(ds, "status");
            if (status != null && !"200".equals(status)) {
                onFailure(CommonApi.getString(ds, "msg"));
            } else if ("2".equals(mMode) && ds != null) {
                // For {"ds":[{"status":"200","msg":"ok"}],"ds1":[{"id":1}]}, mode 2 passes
                // [{"id":1}]; without ds1 it passes ok.
                JsonElement ds1 = JsonParser.parseString(body).getAsJsonObject().get("ds1");
                onSuccess(ds1 != null ? ds1.toString() : CommonApi.getString(ds, "msg"));
            } else {
                onSuccess(body);
            }
        } catch (Exception e) {
            LogUtils.e("onSuccess: " + e);
            onFailure(messageOf(e));
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e("onError: " + e);
        onFailure(messageOf(e));
    }

    private static String messageOf(Throwable e) {
        return e.getMessage() != null ? e.getMessage() : e.toString();
    }

    protected abstract void onSuccess(String data);

    public void onFailure(String msg) {
        LogUtils.w("onFailure: " + msg);
    }
}
