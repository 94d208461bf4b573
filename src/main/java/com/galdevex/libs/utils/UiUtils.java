package com.galdevex.libs.utils;

import android.widget.Toast;

import com.galdevex.libs.base.BaseApplication;

/**
 * 界面提示
 */
public class UiUtils {
    public static void makeText(String msg) {
        Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
