/*
 * Stores the Application passed to init in a static field, replacing any earlier one.
 */
package com.galdevex.libs.utils;

import android.app.Application;

/**
 * 高德定位工具，保存 Application 供定位使用
 */
public class GDLocationUtils {
    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
    }
}
