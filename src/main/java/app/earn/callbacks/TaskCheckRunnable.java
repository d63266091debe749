/*
 * Polls once per second to follow a task: install the package named in serverPrefs, then use it.
 * While isTaskDone is false, it calls checkUsage if the app is already marked installed, and
 * otherwise looks for the package. The first detection with today_task at 0 sets the flag to 1,
 * marks the app installed, records a 20-coin transaction and posts a notification. Each unfinished
 * pass reposts the app's timer task after 1000 ms. Once the task is done nothing is posted, and
 * the loop stops.
 */
package app.earn.callbacks;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.telnono.spintowin.cyreno.R;
import com.telnono.spintowin.cyreno.appandearn.appandearn;

public class TaskCheckRunnable implements Runnable {
    public final appandearn app;

    public TaskCheckRunnable(appandearn app) {
        this.app = app;
    }

    @Override
    public void run() {
        if (!appandearn.isTaskDone(app)) {
            // Once the app is marked installed, every pass goes to checkUsage instead of looking
            // for the package.
            if (appandearn.isInstalled(app)) {
                app.checkUsage();
            } else {
                if (appandearn.isPackageInstalled(app, app.serverPrefs.getString("packagename", ""))) {
                    // "today_task" guards the reward. At 1 (installed) or 2 (used) the install is
                    // only marked, so the 20 coins are paid once until the flag is reset.
                    if (app.appPrefs.getInt("today_task", 0) != 0) {
                        // Marking installed moves later passes to the usage branch without a
                        // second payment.
                        appandearn.setInstalled(app, true);
                    } else {
                        // First install today: reward coins and notify the user
                        app.appPrefsEditor.putInt("today_task", 1).apply();
                        appandearn.setInstalled(app, true);
                        // Sound for the notification, built from this app's own package name and
                        // the raw reward resource id.
                        Uri uri = Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.reward);
                        appandearn.getCoinHelper(app).insertTransaction("Install App", 20);

                        NotificationManager notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
                        // The id "my_channel_01" must match the channel created below; on API 26
                        // and later, a notification posted to a missing channel is not shown.
                        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(app, "my_channel_01");
                        notificationBuilder.setContentTitle("Hurrey!! 20 Coins added in your account.");
                        notificationBuilder.setContentText("Use this app 5 minutes and get 30 coins more");
                        notificationBuilder.setSmallIcon(R.drawable.logo);
                        notificationBuilder.setSound(uri);
                        if (android.os.Build.VERSION.SDK_INT >= 26) {
                            // Importance 4 equals NotificationManager.IMPORTANCE_HIGH; creating a
                            // channel that already exists only refreshes its name and description.
                            NotificationChannel notificationChannel = new NotificationChannel("my_channel_01", app.getString(R.string.app_name), 4);
                            notificationChannel.setDescription(app.getString(R.string.alarm_notification));
                            notificationChannel.enableLights(true);
                            notificationChannel.setLightColor(Color.RED);
                            // Alternating off and on durations in milliseconds, starting with a
                            // 100 ms wait.
                            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                            notificationManager.createNotificationChannel(notificationChannel);
                        } else {
                            // Below API 26 the builder itself carries priority, vibration, lights
                            // and auto-cancel, and the reward title set above is replaced by the
                            // app name.
                            notificationBuilder.setContentTitle(app.getString(R.string.app_name));
                            notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
                            notificationBuilder.setVibrate(new long[]{100, 250});
                            notificationBuilder.setLights(Color.YELLOW, 500, 5000);
                            notificationBuilder.setAutoCancel(true);
                        }
                        // Fixed id 1, so a later notification with the same id replaces this one
                        // instead of stacking.
                        notificationManager.notify(1, notificationBuilder.build());
                    }
                }
            }
            // Check again in one second
            appandearn.getHandler(app).postDelayed(appandearn.getTimerTask(app), 1000);
        }
    }
}
