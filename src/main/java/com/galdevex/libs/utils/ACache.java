/*
 * Stores text by key in the private SharedPreferences file ACache. put writes asynchronously with
 * apply, and getAsString returns null for an absent key.
 */
package com.galdevex.libs.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 列表数据缓存（键 → 文本）
 */
public class ACache {
    private final SharedPreferences mSp;

    public ACache(Context context) {
        mSp = context.getSharedPreferences("ACache", Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        mSp.edit().putString(key, value).apply();
    }

    public String getAsString(String key) {
        return mSp.getString(key, null);
    }
}
