/*
 * Downloads a file in the background and reports progress both in an ongoing custom notification
 * and as integers posted to the RxBus "app_download" topic: 0 when started, a percentage while
 * running, 100 on success and -1 on failure. onStartCommand prepares the target file and
 * notification, then starts a worker thread running downloadUpdateFile. That thread only sends
 * messages to mHandler, which updates the notification and the bus. The static isDownload flag is
 * raised in onCreate and lowered on success or in onDestroy, and stopSelf ends the service whether
 * the download succeeds or fails.
 */
package com.sydevan.dqh.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;
import android.widget.RemoteViews;

import com.galdevex.libs.config.AppConfig;
import com.galdevex.libs.utils.FileUtils;
import com.galdevex.libs.utils.LogUtils;
import com.galdevex.libs.utils.RxBus;
import com.sydevan.dqh.R;
import com.sydevan.dqh.mvp.ui.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadService extends Service {

    private String mTitle = "正在下载";

    /**
     * Static so other code can check without a service reference; true from creation until success
     * or destruction.
     */
    public static boolean isDownload = false;
    private DownloadListener listener;

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    /**
     * Callers use this instead of building the intent; posting 0 tells bus subscribers the
     * download has started.
     */
    public static void startService(Context context, String url) {
        Intent downServiceIntent = new Intent(context, DownloadService.class);
        downServiceIntent.putExtra("url", url);
        context.startService(downServiceIntent);
        RxBus.get().post("app_download",0);
    }

    /**
     * 保存文件路径
     */
    private String saveFileName = AppConfig.DEFAULT_SAVE_FILE_PATH;

    private String mUrl;

    private NotificationManager mNotificationManager;
    private Notification mNotification;

    @Override
    public void onCreate() {
        super.onCreate();
        isDownload = true;
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // The value is a path relative to AppConfig.Net.UPLOAD_BASE_URL, not a full URL. Any
            // exception here, including one from a null intent, is only logged and no thread is
            // started.
            mUrl = intent.getStringExtra("url");

            // 创建文件
            File fileDir = new File(saveFileName);
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }
            // Directory and file name are joined by plain concatenation, with no separator
            // inserted.
            final File apkFile = new File(saveFileName + AppConfig.APP_NAME);
            // 创建状态通知栏
            setUpNotification();

            // Network I/O runs off the main thread; any failure becomes message -1 so the handler
            // can cancel the notification.
            new Thread() {

                @Override
                public void run() {
                    try {
                        downloadUpdateFile(mUrl, apkFile);
                    } catch (Exception e) {
                        e.printStackTrace();
                        mHandler.sendEmptyMessage(-1);
                    }

                }
            }.start();
        } catch (Exception e) {
            LogUtils.e(e.getLocalizedMessage());
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 下载更新文件
     */
    private long downloadUpdateFile(String url, File file) throws Exception {

        long current = 0;
        HttpURLConnection conn = null;
        InputStream is = null;
        FileOutputStream fos = null;

        try {
            URL mUrl = new URL(AppConfig.Net.UPLOAD_BASE_URL + url);
            conn = (HttpURLConnection) mUrl.openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(20000);

            // The length is read before the status check; it is the divisor for every percentage
            // below.
            int total = conn.getContentLength();
            // Only 404 is rejected here; other error codes make getInputStream throw, which also
            // reaches the -1 path.
            if (conn.getResponseCode() == 404) throw new Exception("fail!");

            is = conn.getInputStream();
            // false truncates any file left by an earlier download.
            fos = new FileOutputStream(file, false);
            byte[] buffer = new byte[2048];
            int len;
            int oldPrecent = 0;
            while ((len = is.read(buffer)) > 0) {
                fos.write(buffer, 0, len);
                current += len;
                // Steps in fixed 4% increments. The first chunk always reports 4. With total 1000
                // and current 90, the percentage is 9, and 9 - 4 = 5 > 4, so 8 is sent. At most
                // one step is taken per chunk, so the reported value can lag the real one.
                if (oldPrecent == 0 || (int) (current * 100 / total) - 4 > oldPrecent) {
                    oldPrecent += 4;
                    // 进度每增加4%发送一个更新通知
                    Message message = mHandler.obtainMessage();
                    message.what = 1;
                    message.arg1 = oldPrecent;
                    mHandler.sendMessage(message);
                }
            }
            mHandler.sendEmptyMessage(0);
            isDownload = false;
        } finally {
            if (conn != null) conn.disconnect();
            FileUtils.close(is, fos);
            // Runs after success or failure; onDestroy then clears isDownload.
            stopSelf();
        }
        return current;
    }

    public interface DownloadListener {
        void onDownloadStart();

        void onDownloadProgress(int precent);

        void onDownloadCompleted();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    /**
     * A no-argument Handler binds to the looper of the thread that creates the service, so
     * notification and bus updates run there, not on the download thread.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    RemoteViews rv;
                    int precent = msg.arg1;
                    // Below 100 the existing RemoteViews is edited in place and renotified under
                    // the same id 0.
                    if (precent < 100) {
                        rv = mNotification.contentView;
                        rv.setTextViewText(R.id.tv_download_progress, mTitle + "(" + precent + "%)");
                        rv.setProgressBar(R.id.pb_progress, 100, precent, false);
                        RxBus.get().post("app_download", precent);
                    } else {
                        mNotification.flags = Notification.FLAG_AUTO_CANCEL;
                        mNotification.contentView = null;
                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        intent.putExtra("completed", "yes");
                        PendingIntent.getActivity(
                                getApplicationContext(), 0, intent,
                                PendingIntent.FLAG_UPDATE_CURRENT);
                    }

                    mNotificationManager.notify(0, mNotification);
                    break;
                // Success removes the progress notification instead of leaving a finished one.
                case 0:
                    mNotificationManager.cancel(0);
                    RxBus.get().post("app_download",100);
                    break;
                case -1:
                    mNotificationManager.cancel(0);
                    RxBus.get().post("app_download", -1);
                    break;
            }
        }

    };

    /**
     * 设置notification提示
     */
    private void setUpNotification() {
        long when = System.currentTimeMillis();
        mNotification = new Notification(R.drawable.about_logo, "开始下载",
                when);
        // FLAG_ONGOING_EVENT stops the user from swiping the notification away while the download
        // runs.
        mNotification.flags = Notification.FLAG_ONGOING_EVENT; // 将此通知放到通知栏的"Ongoing"即"正在运行"组中

        RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.layout_notification_view);
        contentView.setTextViewText(R.id.tv_download_progress,mTitle);
        mNotification.contentView = contentView;
        Intent intent = new Intent(this, MainActivity.class);
        PendingIntent pIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        // 设置PendingIntent
        mNotification.contentIntent = pIntent;
        // Id 0 must match the id used by the handler's notify and cancel calls.
        mNotificationManager.notify(0, mNotification);
    }

    @Override
    public void onDestroy() {
        isDownload = false;
        super.onDestroy();
    }
}
