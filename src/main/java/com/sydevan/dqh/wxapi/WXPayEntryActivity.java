/*
 * Receives payment results from the WeChat app through the same handleIntent route as the sign-in
 * screen and shows a success or failure toast. On success it also posts true on the RxBus tag
 * PAY_SUCCESS. The screen closes after every response.
 */
package com.sydevan.dqh.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.galdevex.libs.utils.RxBus;
import com.sydevan.dqh.MyApplication;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信支付结果回调：支付成功时发出 RxBus "PAY_SUCCESS"
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.getInstance().getmWxApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        MyApplication.getInstance().getmWxApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other command type are ignored apart from closing the screen; any code
        // other than OK, including a user cancel, counts as a failure.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                MyApplication.showToast("支付成功！");
                RxBus.get().post("PAY_SUCCESS", true);
            } else {
                MyApplication.showToast("支付失败");
            }
        }
        finish();
    }
}
