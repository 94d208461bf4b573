/*
 * Application subclass that stores the static instance the library uses for its context, for
 * toasts and for the lazily made ACache. It then builds the single AppComponent, whose
 * response-error listener logs each failed request and toasts its message. Once the component
 * exists, NetConfigHelper loads the saved network settings and UIHelper applies them. The static
 * getters return null until onCreate has run.
 */
package com.galdevex.libs.base;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import com.galdevex.libs.common.UIHelper;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.di.component.DaggerAppComponent;
import com.galdevex.libs.di.module.AppModule;
import com.galdevex.libs.helper.NetConfigHelper;
import com.galdevex.libs.utils.ACache;
import com.galdevex.libs.utils.LogUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;

/**
 * 应用基类：构建全局 AppComponent（含 RxErrorHandler），并在子类 onCreate 之前应用网络配置。
 */
public class BaseApplication extends Application {
    private static BaseApplication mInstance;
    private static ACache mACache;
    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that the component build and the helpers below can already call getInstance
        // or getContext.
        mInstance = this;
        mAppComponent = DaggerAppComponent.builder()
                .appModule(AppModule.builder().application(this).responseErrorListener(new ResponseErroListener() {
                    @Override
                    public void handleResponseError(Context context, Exception e) {
                        LogUtils.e("请求错误：" + e);
                        // Uses a fixed fallback text when the exception carries no message.
                        showToast(e.getMessage() == null ? "网络错误" : e.getMessage());
                    }
                }).build())
                .build();
        NetConfigHelper.init(this);
        UIHelper.initNetConfig();
    }

    public static BaseApplication getInstance() {
        return mInstance;
    }

    public static Context getContext() {
        return mInstance;
    }

    public static ACache getACache() {
        // Created on first use from the application instance and then reused by every caller.
        if (mACache == null) {
            mACache = new ACache(mInstance);
        }
        return mACache;
    }

    public static void showToast(String msg) {
        Toast.makeText(mInstance, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(int resId) {
        showToast(mInstance.getString(resId));
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    public RxErrorHandler getRxErrorHandler() {
        return mAppComponent.rxErrorHandler();
    }
}
