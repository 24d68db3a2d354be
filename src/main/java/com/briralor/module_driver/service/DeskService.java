/*
 * Defines a started service whose liveness is tracked in a static flag: onStartCommand sets
 * serviceIsLive, and onDestroy clears it and removes any foreground notification. A helper builds
 * the notification shown while the service runs. On Android 8.0 and later it first registers a
 * high-importance channel, and tapping the notification opens DriverMainActivity. onBind returns
 * null, so the service cannot be bound and runs only through start requests.
 */
package com.briralor.module_driver.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.briralor.module_driver.DriverMainActivity;
import com.briralor.module_driver.R;

public class DeskService extends Service {
    public static final int NOTICE_ID = 100;
    private static final String TAG = "DaemonService";
    /**
     * Static, so it belongs to the process rather than to one service instance.
     */
    public static boolean serviceIsLive = false;
    private static final String CHANNEL_ID= "channel_1";
    private static final String CHANNEL_NAME= "LLS";
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "DaemonService---->onCreate被调用，启动前台service");
        startForeground(NOTICE_ID, createForegroundNotification());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        serviceIsLive = true;
        String msg = intent.getStringExtra("Foreground");
        // START_NOT_STICKY tells the system not to recreate the service if its process is killed
        // while no start request is pending.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        serviceIsLive = false;
        stopForeground(true);//删除掉通知
        super.onDestroy();
    }

    /**
     * 构建前台Service的通知
     */
    private Notification createForegroundNotification() {
        NotificationManager notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);

        // Notification channels exist only from Android 8.0 (API 26); on older versions the
        // builder's channel id is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "notification_channel_id_01";
            String channelName = "LLSDRIVER";
            NotificationChannel chan = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            chan.setDescription("Channel description");
            chan.enableLights(true);
            chan.setLightColor(Color.RED);
            // The pattern is delay, vibrate, pause, vibrate in milliseconds: start at once, 1000
            // on, 500 off, 1000 on.
            chan.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            chan.enableVibration(true);

            if (notificationManager != null)
                notificationManager.createNotificationChannel(chan);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "notification_channel_id_01");

        //通知小图标
        builder.setSmallIcon(R.mipmap.app_logo);
        //通知标题
        builder.setContentTitle("路路顺司机版");
        //通知内容
        builder.setContentText("正在运行");
        //设置通知时间
        builder.setWhen(System.currentTimeMillis());
        //通知可以点击，然后进入活动
        Intent notificationIntent = new Intent(this, DriverMainActivity.class);
        // FLAG_UPDATE_CURRENT reuses an existing PendingIntent with request code 1 and replaces
        // its extras with those of the new intent.
        PendingIntent contentItent = PendingIntent.getActivity(this, 1, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(contentItent);
        //创建通知并返回
        return builder.build();
    }
}
