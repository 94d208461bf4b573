/* Stand-in for the QQ open SDK (com.tencent.tauth): only the members this app calls. */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.tencent.connect.common.Constants;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * QQ sign-in and share. The QQ app is not installed here, so login and share answer onError at
 * once and no session exists. A login result handed in through onActivityResultData or
 * handleResultData (an Intent whose "key_response" extra holds the JSON reply) reaches the
 * listener's onComplete as a JSONObject; the caller may then store openid and token.
 */
public class Tencent {
    /** Intent extra that carries the JSON reply of a QQ request. */
    public static final String KEY_RESPONSE = "key_response";

    private String mOpenId;
    private String mAccessToken;
    private long mExpiresAt;

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    /** True while an access token is set and not yet expired. */
    public boolean isSessionValid() {
        return mAccessToken != null && System.currentTimeMillis() < mExpiresAt;
    }

    public void login(Activity activity, String scope, IUiListener listener) {
        listener.onError(new UiError(-1, "未安装QQ，未登录", null));
    }

    public void login(Fragment fragment, String scope, IUiListener listener) {
        listener.onError(new UiError(-1, "未安装QQ，未登录", null));
    }

    public void logout(Context context) {
        mOpenId = null;
        mAccessToken = null;
        mExpiresAt = 0;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(new UiError(-1, "未安装QQ，无法分享", null));
    }

    public void setOpenId(String openId) {
        this.mOpenId = openId;
    }

    /** @param expiresIn seconds from now */
    public void setAccessToken(String accessToken, String expiresIn) {
        long seconds;
        try {
            seconds = Long.parseLong(expiresIn);
        } catch (NumberFormatException e) {
            seconds = 0;
        }
        this.mAccessToken = accessToken;
        this.mExpiresAt = System.currentTimeMillis() + seconds * 1000;
    }

    /** Handles the result of a login request; other request codes are left to the caller. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != Constants.REQUEST_LOGIN) {
            return false;
        }
        handleResultData(data, listener);
        return true;
    }

    public static void handleResultData(Intent data, IUiListener listener) {
        String response = data == null ? null : data.getStringExtra(KEY_RESPONSE);
        if (response == null) {
            listener.onCancel();
            return;
        }
        try {
            listener.onComplete(new JSONObject(response));
        } catch (JSONException e) {
            listener.onError(new UiError(-4, "返回数据格式错误", response));
        }
    }
}
