/*
 * Process-wide crash hook: init installs the single instance as the default handler and remembers
 * the handler it replaced, and uncaughtException logs the stack trace before passing the crash on
 * to that earlier handler.
 */
package com.galdevex.libs.app;

import android.util.Log;

import com.galdevex.libs.utils.LogUtils;

/**
 * 未捕获异常：记录日志后交给系统原来的处理器
 */
public class AppCrashHandler implements Thread.UncaughtExceptionHandler {
    private static final AppCrashHandler sInstance = new AppCrashHandler();
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    public static AppCrashHandler getInstance() {
        return sInstance;
    }

    public void init() {
        // Without this check a second init would save this object as its own predecessor, and
        // uncaughtException would then call itself without end.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        LogUtils.e("程序崩溃：" + Log.getStackTraceString(ex));
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }
}
