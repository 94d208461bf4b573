/*
 * Collects static screen helpers: intents for opening a file, a web page or the dialer, builders
 * for a bottom dialog and a drop-down popup, window dimming, fragment switching, arrow rotation,
 * and setup of network settings. The popup helpers share one piece of state, the activity window's
 * alpha. The show methods lower it through backgroundAlpha, and the dismiss listener from
 * createPopwindow sets it back to 1.0, so a popup shown this way should be built with
 * createPopwindow. initTokenAndUserId and initNetConfig write static fields of AppConfig.Net.
 */
package com.galdevex.libs.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galdevex.libs.R;
import com.galdevex.libs.app.AppPreferences;
import com.galdevex.libs.base.BaseApplication;
import com.galdevex.libs.config.AppConfig;
import com.galdevex.libs.entity.NetInfoEntity;
import com.galdevex.libs.entity.UserEntity;
import com.galdevex.libs.helper.AccountHelper;
import com.galdevex.libs.helper.NetConfigHelper;
import com.galdevex.libs.net.RxHelper;
import com.galdevex.libs.utils.LogUtils;
import com.galdevex.libs.utils.StringUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableSubscriber;

import java.io.File;

import org.reactivestreams.Subscription;

public class UIHelper {

    /**
     * Clears both focus flags, so the view cannot take focus by touch or key navigation and the
     * keyboard cannot edit it. Its text can still be set in code.
     */
    public static void processEditTextNoUpdate(TextView editText) {
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
    }

    /**
     * 获取打开本地文件的Intent
     *
     * @param context 上下文
     * @param path    文件本地路径
     * @return Intent消息
     */
    public static Intent getPdfFileIntent(Context context, String path) {
        Intent AndroidFileIntent = new Intent(android.content.Intent.ACTION_VIEW);
        AndroidFileIntent.addCategory(Intent.CATEGORY_DEFAULT);
        AndroidFileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri data;
        File file = new File(path);
        if (Build.VERSION.SDK_INT > 23) {//7.0及以上使用FileProvider
            AndroidFileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority must match a FileProvider declared as package name plus .provider, or
            // getUriForFile throws IllegalArgumentException. The read-grant flag lets the viewing
            // app open the content uri.
            data = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            AndroidFileIntent.setDataAndType(data, "application/vnd.android.package-archive");

        } else {//7.0以下使用此方法
            data = Uri.fromFile(new File(path));
            AndroidFileIntent.setDataAndType(data, "application/vnd.android.package-archive");
            // setFlags replaces all flags, leaving only FLAG_ACTIVITY_NEW_TASK, which is all the
            // intent held on this path anyway.
            AndroidFileIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Each setDataAndType call replaces the previous type, so the intent ends up with type
        // application/pdf.
        AndroidFileIntent.setDataAndType(data, "application/pdf");
        return AndroidFileIntent;
    }


    public static void openBrowser(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // A null from resolveActivity means no app handles the url, so a toast is shown instead of
        // letting startActivity throw. A found handler only feeds the log line, and the chooser
        // still lets the user pick.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            ComponentName componentName = intent.resolveActivity(context.getPackageManager());
            LogUtils.d("componentName = " + componentName.getClassName());
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            BaseApplication.showToast("请下载浏览器");
        }
    }


    /**
     * 直接打开浏览器
     *
     * @param context 上下文
     * @param url     网址
     */
    public static void showBrowser(Context context, String url) {
        // Unlike openBrowser there is no handler check, so startActivity throws
        // ActivityNotFoundException when nothing can open the uri.
        Uri uri = Uri.parse(url);
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * 呼叫拨号界面
     *
     * @param url 拨号目标
     */
    public static void showServicesCallActivity(Activity ctx, String url) {
        // ACTION_DIAL only fills the dialer with the number and the user places the call, so no
        // call permission is needed.
        ctx.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + url)));
    }

    public static void showOutBrowser(Context context, String url) {
        final Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // Starts the view intent directly, without a chooser or handler check.
        context.startActivity(intent);
    }

    /**
     * 创建Dialog弹框
     *
     * @param context       上下文
     * @param view          布局文件
     * @param windowsStyle  主题样式
     */
    public static Dialog createPopDialog(Context context, View view, int windowsStyle) {
        // 创建Dialog并设置样式主题
        Dialog dialog = new Dialog(context, windowsStyle);
        // 获得dialog的window窗口
        Window window = dialog.getWindow();
        // 设置window属性
        LayoutParams lp = window.getAttributes();
        // Anchors the window to the bottom-left with zero offset. onWindowAttributesChanged then
        // applies the changed params.
        lp.gravity = Gravity.LEFT | Gravity.BOTTOM;
        lp.x = 0;
        lp.y = 0;
        dialog.onWindowAttributesChanged(lp);
        // ADJUST_RESIZE shrinks the dialog area when the keyboard opens, and STATE_HIDDEN keeps
        // the keyboard closed when the dialog first shows.
        window.setSoftInputMode(LayoutParams.SOFT_INPUT_ADJUST_RESIZE | LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        dialog.setContentView(view);
        return dialog;
    }

    public static PopupWindow createPopwindow(final Activity activity, View contentView) {
        PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.popwindow_downward_style);
        //设置SelectPicPopupWindow弹出窗体可点击
        popupWindow.setFocusable(true);
        //点击其他地方消失
        popupWindow.setOutsideTouchable(true);
        //设置背景，使点击外部可关闭
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Dismissal always restores full window alpha, undoing the dimming done by showPopupWindow
        // or showPopupWindowWithShadow.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(activity, 1.0f);
            }
        });
        return popupWindow;
    }

    public static void showPopupWindow(Activity activity, PopupWindow popupWindow, View anchor) {
        //设置背景颜色变暗
        backgroundAlpha(activity, 0.65f);
        // The window dims at once to 0.65 before the popup shows under the anchor's bottom-left
        // with no offset.
        popupWindow.showAsDropDown(anchor, 0, 0);
    }

    public static void showPopupWindowWithShadow(Activity activity,
                                                 PopupWindow popupWindow, View anchor) {
        //设置背景颜色渐变变暗
        backgroundAlphaShowWithHide(activity, true, 3);
        // Step 3 gives 19 alpha values from 255/255 down to 201/255, about 0.79, so this dims less
        // than showPopupWindow's 0.65.
        popupWindow.showAsDropDown(anchor, 0, 0);
    }

    /**
     * 背景透明度渐变：isShow为true时渐暗，否则渐亮，degree为每步变化量
     */
    public static void backgroundAlphaShowWithHide(Activity activity, boolean isShow, final int degree) {
        // The loop emits values on a 0 to 255 scale, and onNext divides each by 255. degree must
        // be above zero for the loop to end. With degree 3, darkening emits 255, 252 … 201, and
        // brightening emits 200, 203 … 254, ending near 0.996 rather than 1.0.
        final boolean finalShow = isShow;
        final Activity finalActivity = activity;
        Flowable
                .create(new FlowableOnSubscribe<Float>() {
                    @Override
                    public void subscribe(FlowableEmitter<Float> emitter) throws Exception {
                        try {
                            if (finalShow) {
                                for (float i = 255; i >= 200; i = i - degree) {
                                    emitter.onNext(i);
                                }
                            } else {
                                for (float i = 200; i <= 255; i = i + degree) {
                                    emitter.onNext(i);
                                }
                            }

                        } catch (Exception e) {
                            emitter.onError(new Throwable(e));
                        } finally {
                            emitter.onComplete();
                        }
                    }
                }, BackpressureStrategy.ERROR)
                .compose(RxHelper.<Float>toMain2Flow())
                .subscribe(new FlowableSubscriber<Float>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        // Requesting Long.MAX_VALUE lets every emitted value through, so the ERROR
                        // backpressure strategy never fails for lack of demand.
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(Float alpha) {
                        backgroundAlpha(finalActivity, alpha / 255);
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtils.w(t.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }


    /**
     * 半透明度
     *
     * @param bgAlpha 透明度
     */
    public static void backgroundAlpha(Activity activity, float bgAlpha) {
        // Window alpha runs from 0.0 transparent to 1.0 opaque and covers the whole activity
        // window. setAttributes is needed so the changed params take effect.
        LayoutParams lp = activity.getWindow().getAttributes();
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        lp.alpha = bgAlpha; // 0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    public static Fragment addFragment(FragmentManager fragmentManager, Fragment fragment, int containerId) {
        // The isAdded check lets repeat calls pass without adding the fragment again. The fragment
        // is returned so the caller can keep it as current.
        if (!fragment.isAdded()) {
            fragmentManager.beginTransaction().add(containerId, fragment).commit();
        }
        return fragment;
    }

    public static void setupArrowIV(final ImageView arrowIV, final boolean bool) {
        if (bool) {
            // true turns the arrow from 0 to 180 degrees about its centre in 225 ms, and false
            // turns it back in 200 ms. fillAfter keeps the end angle once the animation stops.
            RotateAnimation animation = new RotateAnimation(0, 180,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(225);
            animation.setFillAfter(true);
            arrowIV.startAnimation(animation);
        } else {
            RotateAnimation animation = new RotateAnimation(180, 0,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(200);
            animation.setFillAfter(true);
            arrowIV.startAnimation(animation);
        }
    }

    public static void setupArrowIVWithVerticle(final ImageView arrowIV, final boolean bool) {
        if (bool) {
            // Same rotations and timings as setupArrowIV.
            RotateAnimation animation = new RotateAnimation(0, 180,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(225);
            animation.setFillAfter(true);
            arrowIV.startAnimation(animation);
        } else {
            RotateAnimation animation = new RotateAnimation(180, 0,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(200);
            animation.setFillAfter(true);
            arrowIV.startAnimation(animation);
        }
    }

    public static Fragment showFragment(FragmentManager fragmentManager, Fragment curFragment, Fragment fragment, int containerId) {
        // Returns the fragment that is current afterwards. It is unchanged when either argument is
        // null or both are the same; otherwise it is the target, which the caller should store for
        // the next switch.
        if (curFragment == null || fragment == null || curFragment == fragment) {
            return curFragment;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hiding rather than replacing keeps the old fragment and its state. The target is added
        // the first time and only shown after that.
        if (!fragment.isAdded()) {
            transaction.hide(curFragment)
                    .add(containerId, fragment)
                    .commit();
        } else {
            transaction.hide(curFragment)
                    .show(fragment)
                    .commit();
        }
        return fragment;
    }

    public static void initTokenAndUserId() {
        UserEntity entity = AccountHelper.getUser();
        // The stored user's token and id take precedence. Without a stored user, both fall back to
        // the preference keys key_access_token and user_Id.
        if (entity!=null){
            AppConfig.Net.ACCESS_TOKEN = entity.getToken();
            AppConfig.Net.USER_ID = entity.getId();
        }else {
            AppConfig.Net.ACCESS_TOKEN = AppPreferences.getString("key_access_token");
            AppConfig.Net.USER_ID = AppPreferences.getString("user_Id");
        }
        LogUtils.w("UserId="+AppConfig.Net.USER_ID);
    }

    /**
     * 初始化网络配置
     */
    public static void initNetConfig() {
        // The address override applies only when AppConfig.IS_DEVELOPING is set and a saved config
        // has both ip and port. Otherwise the existing HOST and PREFIX stay, and they are logged
        // either way.
        if (AppConfig.IS_DEVELOPING) {
            NetInfoEntity netInfoEntity = NetConfigHelper.getNetInfo();
            if (netInfoEntity != null && StringUtils.isNotEmpty(netInfoEntity.getIp()) && StringUtils.isNotEmpty(netInfoEntity.getPort())) {//修改host和prefix
                AppConfig.Net.setupConfig(netInfoEntity.getIp(), netInfoEntity.getPort(), netInfoEntity.getImgHead());
            }
        }
        LogUtils.i("服务器地址" + AppConfig.Net.HOST + AppConfig.Net.PREFIX);
    }
}
