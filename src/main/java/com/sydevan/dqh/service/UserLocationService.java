/*
 * Android service that runs location updates through the shared LocationTask and reposts each fix
 * on the RxBus under "ROUTE_LOCATION". Each start command arms a one-shot alarm that starts this
 * same service two minutes later and then starts locating with a persistent notification. Because
 * every alarm delivery is another start command, which arms the next alarm, the service keeps
 * re-triggering itself every two minutes while it runs. onDestroy stops the task and cancels the
 * pending alarm.
 */
package com.sydevan.dqh.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.galdevex.libs.utils.RxBus;
import com.sydevan.dqh.R;
import com.sydevan.dqh.common.LocationTask;
import com.sydevan.dqh.common.OnLocationGetListener;

public class UserLocationService extends Service implements OnLocationGetListener {
    private static final String NOTIFICATION_CHANNEL_NAME = "BackgroundLocation";
    /**
     * Assigned in onCreate, and both onStartCommand and onDestroy check it for null before use.
     */
    private LocationTask locationTask = null;
    /**
     * Kept so that onDestroy can cancel the same alarm; it stays null until the first start
     * command.
     */
    private PendingIntent pendSender;
    private NotificationManager notificationManager = null;
    /**
     * Ensures the channel is created only once per service instance, even though buildNotification
     * runs on every start command.
     */
    private boolean isCreateChannel = false;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service runs only through start commands.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        locationTask = LocationTask.getInstance(this);
        locationTask.setOnLocationGetListener(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (null != locationTask) {
            startAlarm();
            // A new notification is built for each start command.
            locationTask.startLocate(buildNotification());
        }
        // Returns the base class's default restart mode.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationTask != null) locationTask.onDestroy();
        if (null != pendSender) {
            AlarmManager mAlarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mAlarmManager.cancel(pendSender);
        }
    }

    @Override
    public void onLocationGet(AMapLocation location) {
        // Every fix is reposted unchanged for any subscriber to the "ROUTE_LOCATION" tag.
        RxBus.get().post("ROUTE_LOCATION",location);
    }

    /**
     * 构建一个需要常驻的Notification
     */
    private Notification buildNotification() {

        Notification.Builder builder = null;
        if (Build.VERSION.SDK_INT >= 26) {
            //Android O上对Notification进行了修改，如果设置的targetSDKVersion>=26建议使用此种方式创建通知栏
            if (null == notificationManager) {
                notificationManager = (NotificationManager) getSystemService
                        (Context.NOTIFICATION_SERVICE);
            }
            // The package name serves as the channel id, and the builder below must use the same
            // id.
            String channelId = getPackageName();
            if (!isCreateChannel) {
                NotificationChannel notificationChannel = new NotificationChannel(channelId,
                        NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableLights(true);//是否开启通知指示灯
                notificationChannel.setLightColor(Color.BLUE);//指示灯颜色
                notificationChannel.setShowBadge(true);//是否在久按桌面图标时显示此渠道的通知
                notificationManager.createNotificationChannel(notificationChannel);
                isCreateChannel = true;
            }
            builder = new Notification.Builder(getApplicationContext(), channelId);
        } else {
            // Before API 26, channels do not exist, so the builder is created without one.
            builder = new Notification.Builder(getApplicationContext());
        }
        builder.setSmallIcon(R.drawable.about_logo)
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText("正在后台运行")
                .setWhen(System.currentTimeMillis());

        return builder.build();
    }

    private void startAlarm() {
        //获取AlarmManager系统服务
        Intent intent = new Intent(this, UserLocationService.class);
        AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // Each call uses the same intent, request code 0 and FLAG_UPDATE_CURRENT, so re-arming
        // reuses one PendingIntent and replaces the earlier alarm instead of adding another.
        pendSender = PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        //毫秒
        long time = System.currentTimeMillis();//当前时间的毫秒数
        long interval = 2 * 60 * 1000L;//时间间隔
        // For example, if the current time is 1,000,000 ms, the trigger time is 1,120,000 ms,
        // which is 120,000 ms or two minutes later.
        long triggerTime = time + interval;
        // Below API 19, set fires at the exact time. From API 19 through 22, setExact is needed
        // because set became inexact. From API 23, setExactAndAllowWhileIdle also fires during
        // Doze idle.
        if (Build.VERSION.SDK_INT < 19) {
            am.set(AlarmManager.RTC_WAKEUP, triggerTime, pendSender);
        } else if (Build.VERSION.SDK_INT < 23) {
            am.setExact(AlarmManager.RTC_WAKEUP, triggerTime, pendSender);
        } else {
            am.setExactAndAllowWhileIdle
                    (AlarmManager.RTC_WAKEUP, triggerTime, pendSender);
        }
    }

}
