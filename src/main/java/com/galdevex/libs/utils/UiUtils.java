/*
 * Shows msg as a toast through BaseApplication.showToast.
 */
package com.galdevex.libs.utils;

import com.galdevex.libs.base.BaseApplication;

/**
 * 界面提示
 */
public class UiUtils {
    public static void makeText(String msg) {
        BaseApplication.showToast(msg);
    }
}
