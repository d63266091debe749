/*
 * Runs a file download as a foreground service and shows its progress in a custom notification.
 * onCreate builds the notification, creates the channel on Android O and later, and calls
 * startForeground. A START intent stores the URL, path and file name, then startDownload runs
 * DownloadStarter on a new thread. Messages go to a Handler backed by DownloadMessageHandler, and
 * the static getters let those classes read this service's fields. A STOP intent, which tapping
 * the notification also sends, removes the notification and cancels the tagged calls.
 */
package com.telnono.spintowin.cyreno.videos;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.telnono.spintowin.cyreno.R;

import app.video.listeners.DownloadMessageHandler;
import app.video.listeners.DownloadStarter;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class dnldservice extends Service {

    /**
     * The custom layout holds a title, a 0 to 100 progress bar and a percentage label.
     */
    public RemoteViews remoteViews;
    public NotificationManager notificationManager;
    public NotificationCompat.Builder builder;
    /**
     * Stays null until assigned elsewhere; the STOP branch checks for null before using it.
     */
    public OkHttpClient downloader;
    public String downloadUrl;
    public String fileName;
    public String filePath;
    /**
     * The builder and the notification channel use this same id, so the two must stay equal.
     */
    public String channelId = "download_ch_1";

    /**
     * Built during field initialization, so it is bound to the looper of the thread that creates
     * the service.
     */
    public Handler handler = new Handler(new DownloadMessageHandler(this));

    /**
     * Plain accessors so DownloadStarter and DownloadMessageHandler can read the service's fields.
     */
    public static Handler getHandler(dnldservice service) { return service.handler; }
    public static String getFilePath(dnldservice service) { return service.filePath; }
    public static String getFileName(dnldservice service) { return service.fileName; }
    public static String getDownloadUrl(dnldservice service) { return service.downloadUrl; }



    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        builder = new NotificationCompat.Builder(this, channelId);

        builder.setChannelId(channelId);
        builder.setSmallIcon(R.drawable.logo);
        builder.setTicker(getResources().getString(R.string.downloading));
        builder.setWhen(System.currentTimeMillis());
        builder.setOnlyAlertOnce(true);

        // Create notification custom views
        remoteViews = new RemoteViews(getPackageName(), R.layout.custom_notification);
        remoteViews.setTextViewText(R.id.nf_title, getString(R.string.app_name));
        // Max 100, progress 0, determinate (indeterminate is false).
        remoteViews.setProgressBar(R.id.progress, 100 , 0 , false);
        remoteViews.setTextViewText(R.id.nf_percentage,getResources().getString(R.string.downloading) + " (0%)");

        // Tapping the notification sends this STOP action back to the service through a
        // PendingIntent.
        Intent closeIntent = new Intent(this,dnldservice.class).setAction("com.mydownload.action.STOP");
        builder.setContentIntent(PendingIntent.getService(this, 0, closeIntent, 0));
        builder.setCustomContentView(remoteViews);

        // Notification channels exist only from API 26, and this one is created before
        // startForeground posts the notification.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            CharSequence name = "Online Channel download";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(channelId, name, importance);

            notificationManager.createNotificationChannel(mChannel);
        }
        // Promotes the service to the foreground under notification id 1002 with the notification
        // built above.
        startForeground(1002, builder.build());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing true also removes the foreground notification.
        stopForeground(true);
    }

    /**
     * START reads the extras and begins the download. STOP removes the notification, stops the
     * service and cancels the downloader's calls tagged "c_tag". START_STICKY asks the system to
     * recreate the service if it is killed; the restarted service gets a null intent and does
     * neither.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        super.onStartCommand(intent, flags, startId);
        if (intent != null && intent.getAction() != null) {
            if (intent.getAction().equals("com.mydownload.action.START")) {
                downloadUrl = intent.getStringExtra("downloadUrl");
                filePath = intent.getStringExtra("file_path");
                fileName = intent.getStringExtra("file_name");
                intent.getStringExtra("layout_type");
                startDownload();
            }
        }
        /*
         * Stop the service and cancel running downloads on a stop request
         */
        if (intent != null && intent.getAction() != null) {
            if (intent.getAction().equals("com.mydownload.action.STOP")) {
                stopForeground(true);
                stopSelf();
                if (downloader!=null){
                    for (Call callr : downloader.dispatcher().runningCalls()) {
                        // Only calls tagged "c_tag" are cancelled; any other running calls on this
                        // client continue.
                        if (callr.request().tag().equals("c_tag")) {
                            callr.cancel();
                        }
                    }
                }
            }
        }
        return START_STICKY;
    }

    public void startDownload() {
        // The download runs on its own thread, so network work stays off the main thread.
        Thread thread = new Thread(new DownloadStarter(dnldservice.this));
        thread.start();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; clients control the service only through start intents.
        return null;
    }
}
