/* Stand-in for the RxErrorHandler library (me.jessyan.rxerrorhandler): only the members this app calls. */
package me.jessyan.rxerrorhandler.handler;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** An Observer whose errors go to the RxErrorHandler; subclasses implement onNext. */
public abstract class ErrorHandleSubscriber<T> implements Observer<T> {
    private final RxErrorHandler mHandler;

    public ErrorHandleSubscriber(RxErrorHandler handler) {
        this.mHandler = handler;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable t) {
        if (mHandler == null) {
            Log.w("ErrorHandleSubscriber", "error without handler", t);
            return;
        }
        mHandler.handleError(t);
    }
}
