/*
 * Handles the result callbacks of a share request through IUiListener. It holds no state and
 * reports each outcome to the user as a toast. Errors and cancellations are also logged as
 * warnings.
 */
package com.sydevan.dqh.listener;

import com.galdevex.libs.utils.LogUtils;
import com.sydevan.dqh.MyApplication;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public  class BaseUiListener implements IUiListener {

    @Override
    public void onComplete(Object response) {
        MyApplication.showToast("分享成功");
    }

    @Override
    public void onError(UiError e) {
        MyApplication.showToast("分享失败！");
        LogUtils.w("onError");
    }

    @Override
    public void onCancel() {
        MyApplication.showToast("分享成功");
        LogUtils.w("onCancel");
    }
}
