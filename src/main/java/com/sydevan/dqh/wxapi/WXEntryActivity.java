/*
 * Receives results from the WeChat app. Both onCreate and onNewIntent hand the intent to the
 * application's WeChat API, which calls back onReq or onResp. Only a successful sign-in response
 * posts its code on the RxBus tag WEIXIN_CODE, and every response closes this screen.
 */
package com.sydevan.dqh.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.galdevex.libs.utils.LogUtils;
import com.galdevex.libs.utils.RxBus;
import com.sydevan.dqh.MyApplication;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信登录、分享的回调界面：登录成功时把 code 通过 RxBus "WEIXIN_CODE" 发出
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.getInstance().getmWxApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the intent just delivered to this reused instance.
        setIntent(intent);
        MyApplication.getInstance().getmWxApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtils.d("WXEntryActivity", "errCode:" + resp.errCode);
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            RxBus.get().post("WEIXIN_CODE", ((SendAuth.Resp) resp).code);
        }
        finish();
    }
}
