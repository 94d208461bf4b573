/* Stand-in for the RxErrorHandler library (me.jessyan.rxerrorhandler): only the members this app calls. */
package me.jessyan.rxerrorhandler.core;

import android.app.Application;
import android.util.Log;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;

/** Hands errors to the ResponseErroListener given at build time, with the application as context. */
public class RxErrorHandler {
    private final Application mApplication;
    private final ResponseErroListener mListener;

    private RxErrorHandler(Builder builder) {
        this.mApplication = builder.application;
        this.mListener = builder.listener;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Passes the error to the listener; without a listener it is only logged. */
    public void handleError(Throwable t) {
        Exception e = t instanceof Exception ? (Exception) t : new Exception(t);
        if (mListener == null) {
            Log.w("RxErrorHandler", "unhandled error", t);
            return;
        }
        mListener.handleResponseError(mApplication, e);
    }

    public static final class Builder {
        private Application application;
        private ResponseErroListener listener;

        private Builder() {
        }

        public Builder with(Application application) {
            this.application = application;
            return this;
        }

        public Builder responseErroListener(ResponseErroListener listener) {
            this.listener = listener;
            return this;
        }

        public RxErrorHandler build() {
            return new RxErrorHandler(this);
        }
    }
}
