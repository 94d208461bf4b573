/*
 * Callback that UIHandler passes each received Message to.
 */
package com.galdevex.libs.base.handler;

import android.os.Message;

/**
 * 消息回调
 */
public interface IHandler {
    void handleMessage(Message msg);
}
