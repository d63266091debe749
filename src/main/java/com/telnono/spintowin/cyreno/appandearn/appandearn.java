/*
 * Shows one promoted app read from the "serverdata" preferences and rewards 30 coins once that
 * app's foreground time over the last five days reaches 300 seconds. onCreate posts
 * TaskCheckRunnable on a main-thread Handler one second later. checkUsage merges recent usage
 * stats per package and, for the package named in "packagename", updates usageSeconds, the install
 * button and the progress ring. From 300 seconds it starts MainActivity, finishes, records the
 * transaction, sets "today_task" to 2 in "app_pref" so later runs skip the reward, and posts a
 * notification; static accessors expose the flags, helper and handler.
 */
package com.telnono.spintowin.cyreno.appandearn;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.telnono.spintowin.cyreno.MainActivity;
import com.telnono.spintowin.cyreno.R;
import com.telnono.spintowin.utils.PlacementAds;

import app.earn.callbacks.OpenMainClickListener;
import app.earn.callbacks.PlayStoreClickListener;
import app.earn.callbacks.TaskCheckRunnable;
import ads.support.AppDatabaseHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class appandearn extends AppCompatActivity {

    public Toolbar toolbar;
    public CardView installButton;
    public ProgressBar progressBar;
    /**
     * Foreground seconds of the target package as last set by checkUsage; 0 in a new instance, so
     * onCreate and onResume compute a progress of 40 until a check has run.
     */
    public long usageSeconds;
    /**
     * Set when the reward block first runs in this instance, so later checkUsage calls skip it.
     */
    public boolean taskDone;
    public AppDatabaseHelper coinHelper;
    /**
     * False at creation; changed only through setInstalled.
     */
    public boolean installed = false;
    public ImageView logo;
    public TextView appName;
    public TextView appDesc;
    public SharedPreferences serverPrefs;
    public Handler handler;
    public Runnable timerTask;
    public SharedPreferences appPrefs;
    public SharedPreferences.Editor appPrefsEditor;

    public UsageStatsManager usageStatsManager;
    public PackageManager packageManager;
    public final ArrayList<UsageStats> usageStatsList = new ArrayList<>();
    public static boolean isTaskDone(appandearn activity) {
        return activity.taskDone;
    }
    public static boolean isInstalled(appandearn activity) {
        return activity.installed;
    }
    public static AppDatabaseHelper getCoinHelper(appandearn activity) {
        return activity.coinHelper;
    }
    public static Runnable getTimerTask(appandearn activity) {
        return activity.timerTask;
    }
    public static Handler getHandler(appandearn activity) {
        return activity.handler;
    }


    /**
     * getActiveNetworkInfo returns null when no network is active, which counts as unavailable.
     */
    public static boolean isNetworkAvailable(appandearn activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }


    /**
     * Needs usageStatsManager, packageManager, serverPrefs, appPrefs, coinHelper and the views
     * that onCreate assigns. The stats are merged per package exactly as in
     * EarnAppListActivity.getUsageSeconds, over the same five-day window.
     */
    public void checkUsage() {
        usageStatsList.clear();
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_YEAR, -5);
        List<UsageStats> queryUsageStats = this.usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, cal.getTimeInMillis(), System.currentTimeMillis());
        if (queryUsageStats == null) return;

        ArrayMap arrayMap = new ArrayMap();
        int size = queryUsageStats.size();
        for (int i = 0; i < size; i++) {
            UsageStats usageStats = queryUsageStats.get(i);
            try {
                ApplicationInfo applicationInfo = this.packageManager.getApplicationInfo(usageStats.getPackageName(), 0);
                applicationInfo.loadLabel(this.packageManager).toString();
                UsageStats usageStats2 = (UsageStats) arrayMap.get(usageStats.getPackageName());
                if (usageStats2 == null) {
                    arrayMap.put(usageStats.getPackageName(), usageStats);
                } else {
                    usageStats2.add(usageStats);
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        usageStatsList.addAll(arrayMap.values());
        if (usageStatsList.size() != 0) {
            for (int k = 0; k < this.usageStatsList.size(); k++) {
                // The target is the "packagename" preference, read again on each pass and compared
                // ignoring case.
                if (usageStatsList.get(k).getPackageName().equalsIgnoreCase(serverPrefs.getString("packagename", ""))) {
                    usageSeconds = TimeUnit.MILLISECONDS.toSeconds(this.usageStatsList.get(k).getTotalTimeInForeground());
                    try {
                        // installed chooses between the progress ring at 40 and the install
                        // button.
                        if (installed) {
                            installButton.setVisibility(8);
                            progressBar.setVisibility(View.VISIBLE);
                            progressBar.setProgress(40);
                        } else {
                            installButton.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(8);
                        }
                    } catch (Exception ignored) {
                    }

                    try {
                        int percentage;
                        if ((int) usageSeconds >= 300) {
                            percentage = 100;
                            startActivity(new Intent(appandearn.this, MainActivity.class));
                            finish();

                        } else {
                            // Float division, so progress = round(seconds / 600 * 150) + 40.
                            // Example: 120 s gives 0.2 * 150 = 30, plus 40 is 70; 299 s gives
                            // 74.75, rounded to 75, plus 40 is 115.
                            percentage = Math.round(((float) (int) usageSeconds / 600) * 150) + 40;
                        }
                        progressBar.setProgress(percentage);
                    } catch (Exception ignored) {
                    }

                    long minutes = usageSeconds;
                    // finish() does not return, so from 300 s this block still runs in the same
                    // call. taskDone guards this instance, and "today_task" 2 the later ones.
                    if (minutes >= 300 && !taskDone) {
                        // 300 seconds or more of actual app usage
                        taskDone = true;
                        // A stored 2 means the reward was already recorded, so only taskDone
                        // changes and no coins or notification follow.
                        if (appPrefs.getInt("today_task", 0) == 2) {
                            return;
                        }
                        // The transaction is written before the flag; apply saves the flag in the
                        // background.
                        coinHelper.insertTransaction("Use App", 30);
                        appPrefsEditor.putInt("today_task", 2).apply();
                        // Points at the reward raw resource inside this package by its resource
                        // id.
                        Uri alarmSound = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.reward);


                        String channelId = "my_channel_01";
                        String channelName = getString(R.string.channel_name);

                        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        // Notification channels exist from API 26; creating a channel again with
                        // the same id does not add a second one.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                            notificationManager.createNotificationChannel(mChannel);
                        }

                        Notification.Builder builder = new Notification
                                .Builder(this)
                                .setContentTitle("Hurrey!! 30 Coins added in your account.")
                                .setContentText("Task Completed. Next task available on yesterday. ")
                                .setSound(alarmSound)
                                .setSmallIcon(R.drawable.logo);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            builder.setChannelId(channelId);
                        }

                        Notification mNotification = builder.build();
                        // Fixed id 1, so a later notification with the same id replaces this one.
                        notificationManager.notify(1, mNotification);
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Shows the placement ad, then returns to MainActivity and finishes this screen without
        // calling super.
        PlacementAds.show();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_appandearn);

        coinHelper = new AppDatabaseHelper(this);

        appPrefs = getSharedPreferences("app_pref", 0);
        appPrefsEditor = appPrefs.edit();
        usageStatsManager = (UsageStatsManager) getSystemService(Context.USAGE_STATS_SERVICE);
        packageManager = getPackageManager();

        // Posting from onCreate on the main thread means the runnable, given this activity, runs
        // only after onCreate returns, when serverPrefs, the views and the listeners assigned
        // further down are already set. handler and timerTask stay in fields so getHandler and
        // getTimerTask can reach them.
        try {
            handler = new Handler();
            timerTask = new TaskCheckRunnable(this);
            handler.postDelayed(timerTask, 1000);
        } catch (Exception ignored) {

        }


        serverPrefs = getSharedPreferences("serverdata", 0);
        serverPrefs.edit();

        logo = findViewById(R.id.logo);
        appName = findViewById(R.id.app_name);
        appDesc = findViewById(R.id.app_desc);


        installButton = findViewById(R.id.install);
        progressBar = findViewById(R.id.circularProgressbar);


        toolbar = findViewById(R.id.toolb);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new OpenMainClickListener(this));
        // Hidden first; the block below shows it again only if installed is already true, which it
        // is not in a new instance.
        progressBar.setVisibility(8);

        try {
            if (installed) {
                installButton.setVisibility(8);
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(40);
            } else {
                installButton.setVisibility(View.VISIBLE);
                progressBar.setVisibility(8);
            }
        } catch (Exception ignored) {
        }
        try {
            int percentage;


            if ((int) usageSeconds >= 300) {
                percentage = 100;

                startActivity(new Intent(this, MainActivity.class));
                finish();

            } else {
                // With usageSeconds at 0, as in a new instance, this gives round(0 * 150) + 40 =
                // 40.
                percentage = Math.round(((float) ((int) usageSeconds / 600)) * 150) + 40;
            }
            progressBar.setProgress(percentage);
        } catch (Exception ignored) {
        }

        // Logo, name and description come from "serverdata"; Glide loads the logo asynchronously,
        // and missing keys leave the name and description blank.
        Glide.with(this)
                .load(serverPrefs.getString("applogo", ""))
                .into(logo);
        appName.setText(serverPrefs.getString("appname", ""));
        appDesc.setText(serverPrefs.getString("desc", ""));

        // The install button's listener receives this activity.
        installButton.setOnClickListener(new PlayStoreClickListener(this));
    }

    /**
     * Re-applies the install and progress state each time the screen returns to the foreground,
     * using the usageSeconds stored by the last checkUsage; 300 or more sends the user to
     * MainActivity and finishes.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (installed) {
                installButton.setVisibility(8);
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(40);
            } else {
                installButton.setVisibility(View.VISIBLE);
                progressBar.setVisibility(8);
            }
        } catch (Exception ignored) {
        }
        try {
            int percentage;


            if ((int) usageSeconds >= 300) {
                percentage = 100;

                startActivity(new Intent(this, MainActivity.class));
                finish();

            } else {
                percentage = Math.round(((float) (int) usageSeconds / 600) * 150) + 40;
            }
            progressBar.setProgress(percentage);
        } catch (Exception ignored) {
        }
    }
    /**
     * Assigns the flag and returns the new value, so a caller can use it inside an expression.
     */
    public static boolean setInstalled(appandearn activity, boolean installed) {
        return activity.installed= installed;
    }

    /**
     * Boolean form of EarnAppListActivity.isPackageInstalled: true only when the PackageManager
     * resolves the name.
     */
    public static boolean isPackageInstalled(appandearn activity, String packagename) {
        PackageManager pm = activity.getPackageManager();
        boolean status = false;
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            status = true;
        } catch (PackageManager.NameNotFoundException e) {

        }
        return status;
    }

}
