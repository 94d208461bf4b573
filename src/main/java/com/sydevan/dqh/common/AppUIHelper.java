/*
 * Static helpers that open the app's screens through Intents, share web links to WeChat or QQ with
 * SDK handles held by MyApplication, install a downloaded APK, show an update dialog that cannot
 * be cancelled, and build a fixed map camera position. None of them keep state: each method builds
 * its Intent, request or dialog and hands it straight to the platform or the SDK. Methods that
 * call startActivity without FLAG_ACTIVITY_NEW_TASK expect an Activity context.
 */
package com.sydevan.dqh.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.galdevex.libs.config.AppConfig;
import com.galdevex.libs.entity.VersionEntity;
import com.sydevan.dqh.MyApplication;
import com.sydevan.dqh.R;
import com.sydevan.dqh.entity.CycleRecordEntity;
import com.sydevan.dqh.entity.RouteLineEntity;
import com.sydevan.dqh.listener.BaseUiListener;
import com.sydevan.dqh.mvp.ui.LoginActivity;
import com.sydevan.dqh.mvp.ui.activity.ConsumeDetailActivity;
import com.sydevan.dqh.mvp.ui.activity.CycleRecordDetailActivity;
import com.sydevan.dqh.mvp.ui.activity.MainActivity;
import com.sydevan.dqh.mvp.ui.activity.MapPointDetailActivity;
import com.sydevan.dqh.mvp.ui.activity.RouteCustomActivity;
import com.sydevan.dqh.mvp.ui.activity.SimpleBackActivity;
import com.sydevan.dqh.mvp.ui.activity.SosActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.tauth.Tencent;

import java.io.File;

/**
 * 界面相关的工具类
 */
public class AppUIHelper {

    /**
     * 微信分享
     * @param description 分享描述
     * @param shareFlag 0 为聊天界面，1为朋友圈
     */
    public static void shareUrlToWx(String webpageUrl, String title, String description, String shareLogoFileUrl,int shareFlag) {
        // The shared content is a web link, and WXMediaMessage wraps it with the title and
        // description shown on the chat card.
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;

        Bitmap bmp = BitmapFactory.decodeResource(MyApplication.getContext().getResources(), R.drawable.about_logo);
        // The logo is scaled to a 50x50 thumbnail with filtering turned on.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 50, 50, true);
        msg.thumbData = new Bitmap[]{thumbBmp}[0].getNinePatchChunk();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        //WXSceneTimeline : 分享到朋友圈   WXSceneSession ：分享到聊天界面
        req.scene = shareFlag;
        // 调用api接口发送数据到微信
        MyApplication.getInstance().getmWxApi().sendReq(req);
        bmp.recycle();
    }


    public static void qqShare(final Activity activity, String targeUrl, String title, String description, String imgUrl) {
        // These string keys are the literal values of the QQ SDK's share parameter names, and
        // req_type 1 is its default text-and-image share type.
        final Bundle params = new Bundle();
        params.putString("targetUrl", targeUrl);
        params.putString("title", title);
        params.putString("imageUrl", imgUrl);
        params.putString("summary", description);
        params.putInt("req_type", 1);
        Tencent mTencent = MyApplication.getInstance().getTencent();
        if (!mTencent.isSessionValid()) {
            mTencent.shareToQQ(activity, params, new BaseUiListener());
        }
    }


    public static void showLoginActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    public static void installApk(Context context) {
        // The APK path is the download directory plus the app name from AppConfig. It must match
        // the path the download step wrote to, or the user gets the failure toast and nothing is
        // launched.
        String filePath = AppConfig.DEFAULT_SAVE_FILE_PATH + AppConfig.APP_NAME;
        File apkFile = new File(filePath);
        if (!apkFile.exists()) {
            MyApplication.showToast("文件下载失败，请重试!");
            return;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            // setFlags replaces all existing flags, so both flags are set in one call.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            // The authority must equal that of a FileProvider declared by this app whose paths
            // cover the download directory; otherwise getUriForFile throws
            // IllegalArgumentException.
            Uri contentUri = FileProvider.getUriForFile(context, "com.sydevan.dqh.provider", apkFile);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            // NEW_TASK lets a non-Activity context start the installer.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void showSimpleBack(Context context, SimpleBackPage page, Bundle bundle) {
        Intent intent = new Intent(context, SimpleBackActivity.class);
        // The caller's extras are copied first and the page value second, so any BUNDLE_KEY_PAGE
        // entry in the bundle is overwritten by page.
        intent.putExtras(bundle);
        intent.putExtra("BUNDLE_KEY_PAGE", page.getValue());
        context.startActivity(intent);
    }

    /**
     * Wraps the title in a bundle under the key "title" and defers to the bundle overload.
     */
    public static void showSimpleBack(Context context, SimpleBackPage page, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        showSimpleBack(context, page, bundle);
    }

    /**
     * Same as the bundle overload, but the page value is the only extra.
     */
    public static void showSimpleBack(Context context, SimpleBackPage page) {
        Intent intent = new Intent(context, SimpleBackActivity.class);
        intent.putExtra("BUNDLE_KEY_PAGE", page.getValue());
        context.startActivity(intent);
    }

    public static void showConsumeDetail(Context context, String id) {
        Intent intent = new Intent(context, ConsumeDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    public static void showUpdateDialog(Context context, VersionEntity info, DialogInterface.OnClickListener onOKListener, DialogInterface.OnClickListener onCancelListener) {

        // Only the version number comes from info; the release notes text is fixed.
        String content = "最新版本：" + info.getV()+ "\n更新内容:"+"新版本发布，赶紧体验！";

        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setTitle("应用更新");
        // The back key and outside taps are both disabled, so the dialog closes only through one
        // of its two buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Sizes are given in dp and converted by density. At density 2.0 the text is capped at 500
        // px high, with 50 px side padding and 30 px top padding.
        float density = context.getResources().getDisplayMetrics().density;
        TextView textView = new TextView(context);
        // A scrolling movement method plus a max height lets long text scroll inside the dialog
        // instead of making it taller.
        textView.setMovementMethod(new ScrollingMovementMethod());
        textView.setVerticalScrollBarEnabled(true);
        textView.setTextSize(14);
        textView.setMaxHeight((int) (250 * density));
        //边距
        int padding = (int) (25 * density);
        dialog.setView(textView, padding, (int) (15 * density), padding, 0);
        textView.setText(content);
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "立即更新", onOKListener);
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "以后再说", onCancelListener);
        dialog.show();
    }

    /**
     * 展示SOS
     */
    public static void showSosActivity(Context context) {
        Intent intent = new Intent(context, SosActivity.class);
        context.startActivity(intent);
    }

    /**
     * 展示地图上的点
     */
    public static void showMapPointDetail(Context context, RouteLineEntity item) {
        Intent intent = new Intent(context, MapPointDetailActivity.class);
        // putExtra only accepts RouteLineEntity here if it is Serializable or Parcelable, and it
        // travels under the key "item".
        intent.putExtra("item", item);
        context.startActivity(intent);
    }

    /**
     * 显示自定义路线界面
     */
    public static void showRouteCustom(Context context) {
        Intent intent = new Intent(context, RouteCustomActivity.class);
        context.startActivity(intent);
    }


    /**
     *  显示骑行记录详情
     */
    public static void showCycleRecordDetail(Context context, CycleRecordEntity item) {
        Intent intent = new Intent(context, CycleRecordDetailActivity.class);
        // The record travels under the key "mapPoint", unlike the "item" key used for map points.
        intent.putExtra("mapPoint",item);
        context.startActivity(intent);
    }

    /**
     * 首页
     */
    public static void showHomeActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * Returns a camera update centred on a fixed coordinate. The CameraPosition arguments are
     * target, zoom 13, tilt 0 and bearing 30 degrees.
     */
    public static CameraUpdate getDebugLocation() {
        LatLng latLng = new LatLng(29.759503, 121.657542);
        //设置中心点和缩放比例
        CameraPosition cameraPosition = new CameraPosition(latLng, 13, 0, 30);
        CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
        return mCameraUpdate;
    }

}
