/*
 * Writes every message under the single tag DQH. String.valueOf turns a null message into the text
 * "null", so Log never receives null.
 */
package com.galdevex.libs.utils;

import android.util.Log;

/**
 * 日志输出，统一 TAG
 */
public class LogUtils {
    private static final String TAG = "DQH";

    public static void v(String msg) {
        Log.v(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    /**
     * The caller's tag becomes part of the message text, not the log tag; a null msg appears as
     * "null".
     */
    public static void d(String tag, String msg) {
        Log.d(TAG, tag + ": " + msg);
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
