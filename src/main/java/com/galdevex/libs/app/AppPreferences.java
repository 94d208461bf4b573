/*
 * Static wrappers over the app's default SharedPreferences, reached through BaseApplication's
 * context, so BaseApplication.onCreate must have run before any of them is called.
 */
package com.galdevex.libs.app;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.galdevex.libs.base.BaseApplication;

/**
 * 应用设置存储
 */
public class AppPreferences {

    private static SharedPreferences sp() {
        return PreferenceManager.getDefaultSharedPreferences(BaseApplication.getContext());
    }

    public static int getInt(String key) {
        // A missing key reads as 0 here and as the empty string in getString, so an absent key and
        // a stored 0 or empty value look the same.
        return sp().getInt(key, 0);
    }

    public static void putInt(String key, int value) {
        // apply writes to disk in the background, so the put methods return before the value is
        // saved, though reads in this process see it at once.
        sp().edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static String getString(String key) {
        return sp().getString(key, "");
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }
}
