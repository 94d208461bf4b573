/*
 * Application class that initializes app-wide services and tracks whether any activity is visible.
 * Lifecycle callbacks keep a count of started-but-not-stopped activities that isBackground reads.
 * onCreate then sets up preferences, the image picker, crash reporting, login state, location, and
 * the WeChat and QQ SDK handles. It also subscribes to a "TOKEN_INVALID" bus event that clears the
 * user cache, finishes all activities and opens LoginActivity in a fresh task. The static instance
 * and SDK handles are only set once onCreate has run.
 */
package com.sydevan.dqh;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.multidex.MultiDex;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;
import com.galdevex.libs.app.AppCacheManager;
import com.galdevex.libs.app.AppCrashHandler;
import com.galdevex.libs.app.AppManager;
import com.galdevex.libs.base.BaseApplication;
import com.galdevex.libs.common.UIHelper;
import com.galdevex.libs.helper.AccountHelper;
import com.galdevex.libs.utils.GDLocationUtils;
import com.galdevex.libs.utils.RxBus;
import com.galdevex.libs.utils.SpUtil;
import com.sydevan.dqh.common.CycleDataHelper;
import com.sydevan.dqh.common.GlideImageLoader;
import com.sydevan.dqh.mvp.ui.LoginActivity;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import io.reactivex.Observable;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MyApplication extends BaseApplication{
    /**
     * Started minus stopped activities: start A (1), start B (2), stop A (1) still counts as
     * foreground.
     */
    private int count;
    private static MyApplication mApplication;
    private IWXAPI mWxApi;
    private Tencent tencent;
    private Observable<String> tokenInvalidObservable;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing MultiDex in attachBaseContext lets secondary dex classes load before onCreate
        // runs.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so getInstance and GDLocationUtils.init below receive a non-null instance.
        mApplication = this;
        //统计处于前台的Activity数量,用于判断应用是否在后台
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Counting on start and stop means that during an activity switch the new one
                // starts before the old one stops, so count does not dip to zero.
                count++;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Guard keeps count from going negative if a stop arrives without a matching
                // start.
                if(count>0) {
                    count--;
                }
            }
        });
        SpUtil.init(this);
        initFresco();
        initCrashHandler();
        initLogin();
        GDLocationUtils.init(mApplication);
        registToWX();
        tencent=Tencent.createInstance("QQ_APP_ID",getApplicationContext());
        //监听token失效
        tokenInvalidObservable= RxBus.get().register("TOKEN_INVALID", String.class);
        // Errors on this stream go to the application's RxErrorHandler rather than crashing.
        tokenInvalidObservable.subscribe(new ErrorHandleSubscriber<String>(getRxErrorHandler()) {
            @Override
            public void onNext(String error) {
                //清除用户信息
                AppCacheManager.cleanUserCache();
                //返回登录界面
                AppManager.getAppManager().finishAllActivity();
                Intent intent = new Intent(MyApplication.this, LoginActivity.class);
                // NEW_TASK is needed to start an activity from the application context; CLEAR_TASK
                // empties the back stack so Back cannot return to a logged-in screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                MyApplication.getContext().startActivity(intent);
            }
        });
    }

    public Tencent getTencent() {
        return tencent;
    }

    public IWXAPI getmWxApi() {
        return mWxApi;
    }

    /**
     * Creates the WeChat API handle with signature checking off (false) and registers the app id
     * with WeChat.
     */
    private void registToWX() {
        //第三方APP和微信通信的openapi接口
        mWxApi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID",
                false);
        //将应用的appId注册到微信
        mWxApi.registerApp("WECHAT_APP_ID");
    }

    private void initLogin() {
        AccountHelper.init(mApplication);
        CycleDataHelper.init(mApplication);
        // A user who is not logged in is logged out anyway, resetting account state before tokens
        // are read below.
        if (!AccountHelper.isLogin()){
            AccountHelper.logout();
        }
        // Runs after AccountHelper.init, which must be initialized for the token and user id to be
        // read.
        UIHelper.initTokenAndUserId();
    }

    /**
     * Configures the global ImagePicker: Glide loading, camera button, no cropping, an 800px focus
     * box and 1000px output.
     */
    private void initFresco() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(false);                           //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(false);                   //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }

    /**
     * Installs the local crash handler, then Bugly with debug mode off (false).
     */
    private void initCrashHandler() {
        //初始化异常信息收集器
        AppCrashHandler.getInstance().init();
        CrashReport.initCrashReport(getApplicationContext(), "BUGLY_APP_ID", false);
    }

    /**
     * True when no activity is between start and stop, e.g. after the last one is stopped.
     */
    public boolean isBackground() {
        return count <= 0;
    }

    /**
     * Returns null if called before onCreate.
     */
    public static MyApplication getInstance() {
        return mApplication;
    }
}
