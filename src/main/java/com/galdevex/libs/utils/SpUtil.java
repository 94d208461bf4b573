/*
 * Static wrapper over the private SharedPreferences file SpUtil. init must run before getString or
 * putString, which otherwise throw NullPointerException, and a missing key reads as an empty
 * string.
 */
package com.galdevex.libs.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 简单键值存储
 */
public class SpUtil {
    private static SharedPreferences sSp;

    public static void init(Context context) {
        sSp = context.getSharedPreferences("SpUtil", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return sSp.getString(key, "");
    }

    public static void putString(String key, String value) {
        sSp.edit().putString(key, value).apply();
    }
}
