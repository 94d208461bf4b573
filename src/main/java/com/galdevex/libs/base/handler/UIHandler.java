/*
 * Handler on a given Looper that forwards each message to an IHandler, which can be swapped or
 * cleared without replacing the handler.
 */
package com.galdevex.libs.base.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 把消息转给 IHandler 处理
 */
public class UIHandler extends Handler {
    private IHandler mHandler;

    public UIHandler(Looper looper) {
        super(looper);
    }

    public void setHandler(IHandler handler) {
        mHandler = handler;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages that arrive while no callback is set are dropped.
        if (mHandler != null) {
            mHandler.handleMessage(msg);
        }
    }
}
