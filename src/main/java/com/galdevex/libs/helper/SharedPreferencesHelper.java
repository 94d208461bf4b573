/*
 * Saves and reads one object per class as Gson JSON in a private preferences file, keyed by the
 * class's full name. The key comes from getClass, so a subclass instance is saved under the
 * subclass name.
 */
package com.galdevex.libs.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * 每个类保存一个对象，以 Gson JSON 存在类名下
 */
public final class SharedPreferencesHelper {
    private static final Gson GSON = new Gson();

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("SharedPreferencesHelper", Context.MODE_PRIVATE);
    }

    public static <T> T loadFormSource(Context context, Class<T> clazz) {
        String json = sp(context).getString(clazz.getName(), null);
        // Returns null when nothing has been saved for that class.
        return json == null ? null : GSON.fromJson(json, clazz);
    }

    public static boolean save(Context context, Object object) {
        // commit writes at once and reports whether the write succeeded.
        return sp(context).edit().putString(object.getClass().getName(), GSON.toJson(object)).commit();
    }

    public static void remove(Context context, Class<?> clazz) {
        sp(context).edit().remove(clazz.getName()).commit();
    }
}
