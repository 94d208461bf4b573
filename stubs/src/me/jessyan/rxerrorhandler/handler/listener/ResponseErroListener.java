/* Stand-in for the RxErrorHandler library (me.jessyan.rxerrorhandler): only the members this app calls. */
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/** Receives every error that an ErrorHandleSubscriber does not handle itself. */
public interface ResponseErroListener {
    void handleResponseError(Context context, Exception e);
}
