/*
 * Runs one install-and-earn task screen. It loads a task list that was saved as JSON in
 * preferences and shows the first entry's name, logo, message and description. It also sends the
 * user to the store listing so they can install that package. Once the package is present, it
 * reads five days of usage statistics and sums the target's foreground time. It writes that total
 * to the earnapps table and maps the gain over a stored baseline onto a progress bar. Crossing the
 * threshold marks the row, records a coin transaction, posts a notification and a toast, and opens
 * the task list.
 */
package com.telnono.spintowin.cyreno.appandearn;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.ArrayMap;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationCompat;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.telnono.spintowin.cyreno.R;
import com.telnono.spintowin.utils.ApplicationClass;

import ads.support.AppDatabaseHelper;
import app.earn.callbacks.AppInfo;
import app.earn.callbacks.AppListTypeToken;
import app.earn.callbacks.DismissDialogRunnable;
import app.earn.callbacks.InstallBackClickListener;
import app.earn.callbacks.InstallClickListener;
import app.earn.callbacks.InstallErrorListener;
import app.earn.callbacks.InstallNoOpDialogListener;
import app.earn.callbacks.InstallPollRunnable;
import app.earn.callbacks.InstallRequest;
import app.earn.callbacks.InstallResponseListener;
import app.earn.callbacks.LaunchAppClickListener;
import app.earn.callbacks.NoOpCallback;
import app.earn.callbacks.OpenAppListCallback;

import e.h.a.e_2;

import fancy.gif.dialog.FancyGifDialog;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * All task data comes from appDetails.get(0), so every path assumes initialize has run and the
 * stored list is non-empty.
 */
public class appinstallactivity extends AppCompatActivity {

    public ImageView clockView;
    public ProgressBar progressBar;
    public TextView installView, readMoreView, messageView, appNameView, openAppView;
    public ImageView logoView;
    public SharedPreferences prefs;
    public List<AppInfo> appDetails;
    public UsageStatsManager usageStatsManager;
    public PackageManager packageManager;
    public AppDatabaseHelper dbHelper;
    public Toolbar toolbar;
    /**
     * totalCoins is parsed from totalEarn, limit is fixed at 100, and rewardCoins is their
     * difference. For a totalEarn of "150", the reward is 50 coins.
     */
    public int totalCoins, limit, rewardCoins;
    /**
     * Set by scheduleUsageCheck and read by outside callers through getHandler and getRunnable.
     * Each scheduling replaces both references.
     */
    public Handler handler;
    public Runnable runnable;
    /**
     * Created in onCreate and released in onDestroy. Callers reach it through getClickPlayer.
     */
    public MediaPlayer clickPlayer;


    /**
     * Coefficients of the linear progress mapping in trackUsageTime: gain * slope_power / y_power
     * + original_val. Progress therefore starts at 30 and passes 100 only after more than 300
     * extra seconds of foreground time.
     */
    public float original_val = 30f, slope_power = 70f, y_power = 300f;

    /**
     * Scratch list refilled by both trackUsageTime and updateRecentUsage. Each clears it first, so
     * results never pile up across calls. Being final, only its contents change.
     */
    public final ArrayList<UsageStats> usageStatsList = new ArrayList<UsageStats>();

    /**
     * These static accessors and triggers give code that holds only an activity reference access
     * to its fields and instance methods.
     */
    public static MediaPlayer getClickPlayer(appinstallactivity activity) {
        return activity.clickPlayer;
    }

    public static List<AppInfo> getAppDetails(appinstallactivity activity) {
        return activity.appDetails;
    }

    public static TextView getInstallView(appinstallactivity activity) {
        return activity.installView;
    }

    public static AppDatabaseHelper getDbHelper(appinstallactivity activity) {
        return activity.dbHelper;
    }

    public static int getLimit(appinstallactivity activity) {
        return activity.limit;
    }

    public static int getRewardCoins(appinstallactivity activity) {
        return activity.rewardCoins;
    }

    public static Handler getHandler(appinstallactivity activity) {
        return activity.handler;
    }

    public static Runnable getRunnable(appinstallactivity activity) {
        return activity.runnable;
    }

    public static void triggerScheduledCheck(appinstallactivity activity) {
        activity.scheduleUsageCheck();
    }

    public static void triggerDownloadReport(appinstallactivity activity) {
        activity.reportDownloadCount();
    }

    public static void triggerUsageTracking(appinstallactivity activity) {
        activity.trackUsageTime();
    }

    public static void showAlertDialog(appinstallactivity activity, String message) {
        activity.showAlertDialog(message);
    }

    public static void showRewardNotification(appinstallactivity activity, String text, String title) {
        activity.showRewardNotification(text, title);
    }

    /**
     * Returns true only when an active network exists and reports itself connected. No active
     * network gives false.
     */
    public static boolean isNetworkConnected(appinstallactivity activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * By using this method we are setting the apps details in Layout
     */
    @SuppressLint("SetTextI18n")
    public void populateDetails() {

        // Requires initialize to have bound the views and loaded appDetails first, since every
        // line below dereferences them.
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new InstallBackClickListener(this));

        messageView.setText(Html.fromHtml(this.appDetails.get(0).message));
        // The button advertises the full totalEarn value, while the coins credited on completion
        // are rewardCoins.
        installView.setText(getResources().getString(R.string.installandearn) + " " + this.appDetails.get(0).totalEarn + " Coins");

        e_2.a_2 expandableTextViewBuilder = new e_2.a_2(this);
        expandableTextViewBuilder.b = 6;
        expandableTextViewBuilder.c = 1;
        expandableTextViewBuilder.d = "Read More";
        expandableTextViewBuilder.e = "Read Less";
        expandableTextViewBuilder.f = Color.RED;
        expandableTextViewBuilder.g = Color.BLUE;
        expandableTextViewBuilder.i = true;
        new e_2(expandableTextViewBuilder, null).b(this.readMoreView, Html.fromHtml(this.appDetails.get(0).longDescription));

        // Glide shows the bundled logo as a placeholder while the remote appLogo loads.
        Glide.with(this).load(this.appDetails.get(0).appLogo).placeholder(R.drawable.logo).into(this.logoView);
        this.appNameView.setText(this.appDetails.get(0).appName);
        // Runs last, after every view is filled, because it may start usage tracking that changes
        // the progress bar and button visibility.
        checkInstalledState();
    }

    /**
     * Shows the open-app option and starts tracking usage once the app is installed.
     */
    public void checkInstalledState() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor da = db.rawQuery("select * from earnapps", null);
        da.moveToFirst();
        da.getString(4);
        da.getString(5);
        da.getString(7);
        da.close();

        // The open option appears and tracking starts only when the target package is installed
        // and dbHelper.isCoinFirst holds for this appId. Otherwise the screen stays in its install
        // state.
        if (isPackageInstalled(this.appDetails.get(0).packageName) && dbHelper.isCoinFirst(this.appDetails.get(0).appId)) {
            this.openAppView.setVisibility(View.VISIBLE);
            trackUsageTime();
        }
        // Both click listeners are attached whatever the install state, so the install button
        // stays live until tracking hides it.
        this.openAppView.setOnClickListener(new LaunchAppClickListener(this));
        this.installView.setOnClickListener(new InstallClickListener(this));
    }

    public void openPlayStore() {
        // If no activity handles the VIEW intent, the exception is swallowed and the slide
        // animation is skipped, leaving the screen unchanged.
        try {
            // The store link is the resource prefix followed directly by the target package name.
            Uri parse = Uri.parse(getResources().getString(R.string.playstorurl_front) + this.appDetails.get(0).packageName);
            Intent intent = new Intent("android.intent.action.VIEW", parse);
            startActivity(intent);
            Animatoo.animateSlideLeft(this);
        } catch (ActivityNotFoundException e) {
        }
    }

    @Override
    public void onBackPressed() {
        // While isNotRunning holds for the task, back asks for confirmation: Ok goes to
        // NoOpCallback and Exit goes to OpenAppListCallback. In every other case back behaves as
        // usual.
        if (dbHelper.isNotRunning(this.appDetails.get(0).appId)) {
            FancyGifDialog.Builder builder = new FancyGifDialog.Builder(this);
            builder.title = "Warning";
            builder.message = "Task not completed!! Are you sure to exit from task?";

            builder.negativeText = "Exit";
            builder.positiveColor = "#6739B7";
            builder.positiveText = "Ok";
            builder.negativeColor = "#FFA9A7A8";
            builder.gifResource = R.drawable.gif1;
            // Not cancelable, so the user must choose one of the two buttons to close it.
            builder.cancelable = false;
            builder.positiveListener = new NoOpCallback(this);
            builder.negativeListener = new OpenAppListCallback(this);
            builder.show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.activity_appinstallactivity);
        // The loading dialog is timed at a fixed 3000 ms, however long initialize takes.
        showLoadingDialog(3000);
        clickPlayer = MediaPlayer.create(this, R.raw.click);

        initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (clickPlayer != null) {
            clickPlayer.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen, for example from the store, restarts tracking when the package
        // is installed, isNotRunning holds and isCoinFirst holds. On first show this follows
        // onCreate, so trackUsageTime can run both from checkInstalledState and here.
        if (isPackageInstalled(this.appDetails.get(0).packageName) && this.dbHelper.isNotRunning(this.appDetails.get(0).appId) && this.dbHelper.isCoinFirst(this.appDetails.get(0).appId)) {
            this.progressBar.setVisibility(View.VISIBLE);
            this.clockView.setVisibility(View.VISIBLE);
            this.installView.setVisibility(View.GONE);
            trackUsageTime();
        }
    }

    /**
     * Recomputes progress from scratch on every call, so it can be polled repeatedly. The reward
     * branch also checks dbHelper.isRunning, and the row is marked before crediting.
     */
    public final void trackUsageTime() {
        this.installView.setVisibility(View.GONE);
        this.progressBar.setVisibility(View.VISIBLE);
        this.clockView.setVisibility(View.VISIBLE);
        this.usageStatsList.clear();
        Calendar instance = Calendar.getInstance();
        // Usage is queried over the last five days, so foreground time older than that drops out
        // of the total.
        instance.add(Calendar.DAY_OF_YEAR, -5);
        List<UsageStats> queryUsageStats = this.usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, instance.getTimeInMillis(), System.currentTimeMillis());
        // A null result skips every update, leaving the bar and the table unchanged.
        if (queryUsageStats != null) {
            ArrayMap arrayMap = new ArrayMap();
            int size = queryUsageStats.size();
            for (int i = 0; i < size; i++) {
                UsageStats usageStats = queryUsageStats.get(i);
                try {
                    // The label lookup only filters. Packages the PackageManager cannot resolve
                    // throw NameNotFoundException and are left out of the map.
                    this.packageManager.getApplicationInfo(usageStats.getPackageName(), 0).loadLabel(this.packageManager).toString();
                    // INTERVAL_BEST can return several buckets per package. The first bucket seen
                    // is kept in the map and later ones are added into it, so it ends up holding
                    // the combined totals.
                    UsageStats usageStats2 = (UsageStats) arrayMap.get(usageStats.getPackageName());
                    if (usageStats2 == null) {
                        arrayMap.put(usageStats.getPackageName(), usageStats);
                    } else {
                        usageStats2.add(usageStats);
                    }
                } catch (PackageManager.NameNotFoundException ignored) {
                }
            }
            this.usageStatsList.addAll(arrayMap.values());
            if (this.usageStatsList.size() != 0) {
                for (int i2 = 0; i2 < this.usageStatsList.size(); i2++) {
                    if (this.usageStatsList.get(i2).getPackageName().equalsIgnoreCase(this.appDetails.get(0).packageName)) {
                        // Foreground time summed over the merged buckets, truncated to whole
                        // seconds.
                        long seconds = TimeUnit.MILLISECONDS.toSeconds(this.usageStatsList.get(i2).getTotalTimeInForeground());
                        String appId = this.appDetails.get(0).appId;
                        SQLiteDatabase writableDatabase = this.dbHelper.getReadableDatabase();
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("usetime", String.valueOf(seconds));
                        // Stores the current total in usetime for this appId before the baseline
                        // is read back.
                        writableDatabase.update("earnapps", contentValues, "appid=?", new String[]{appId});
                        SQLiteDatabase readableDatabase = this.dbHelper.getReadableDatabase();
                        Cursor query = readableDatabase.rawQuery("select * from earnapps WHERE appid=?", new String[]{appId});
                        query.moveToFirst();
                        // Column index 6 of the task's row is taken as the baseline seconds. A
                        // non-numeric value there throws NumberFormatException.
                        int recentSeconds = Integer.parseInt(query.getString(6));
                        query.close();
                        // Progress grows from original_val with the foreground seconds gained since the stored value
                        float progress = (float) (seconds - recentSeconds);
                        // Example: a baseline of 600 and a current 720 give 120 * 70 / 300 + 30 =
                        // 58. A gain of exactly 300 gives 100, which fails the strict check below,
                        // while 301 gives about 100.23.
                        progress = ((progress * this.slope_power) / this.y_power) + this.original_val;
                        this.progressBar.setProgress(Math.round(progress));
                        // Completion needs progress strictly above 100 and isRunning false. The
                        // row's isrunnig flag is then set to 1 before the transaction is inserted.
                        if (progress > 100.0f && !this.dbHelper.isRunning(this.appDetails.get(0).appId)) {
                            ContentValues runningValues = new ContentValues();
                            runningValues.put("isrunnig", "1");
                            writableDatabase.update("earnapps", runningValues, "appid=?", new String[]{appId});
                            // Credits rewardCoins, not totalCoins, under the label Use App.
                            this.dbHelper.insertTransaction("Use App", this.rewardCoins);
                            showRewardNotification("Hurrey!! Task Completed. Complete more task to earn more.", "Hurrey!! " + this.rewardCoins + " Coins added in your account.");
                            // After the reward, the user is sent on to the task list with a slide
                            // animation.
                            startActivity(new Intent(this, EarnAppListActivity.class));
                            Animatoo.animateSlideRight(this);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a query carrying a key derived from this app's signing certificate, the running
     * package name and the task's appId. It queues the request on the shared queue, with response
     * and error listeners that receive this activity.
     */
    public final void reportDownloadCount() {
        String apiKey;
        try {
            // The api key is the Base64 SHA digest of the first signing certificate
            Signature[] signatures = getPackageManager().getPackageInfo("com.telnono.spintowin.cyreno", PackageManager.GET_SIGNATURES).signatures;
            // An empty signature array, or any exception during the lookup, leaves the key null.
            if (signatures.length > 0) {
                MessageDigest instance = MessageDigest.getInstance("SHA");
                instance.update(signatures[0].toByteArray());
                // NO_WRAP keeps the Base64 text on one line so it can sit inside a query
                // parameter.
                apiKey = Base64.encodeToString(instance.digest(), Base64.NO_WRAP);
            } else {
                apiKey = null;
            }
        } catch (Exception ignored) {
            apiKey = null;
        }
        // Every plus sign in the key becomes an asterisk before the key is concatenated into the
        // query string without further encoding.
        apiKey = apiKey.replace("+", "*");
        String query = "?api_key=" + apiKey + "&package_name=" + getPackageName() + "&id=" + this.appDetails.get(0).appId;
        ApplicationClass.getInstance().addToRequestQueue(new InstallRequest(this, 0, "https://backend.example/statusandrewardsapp/api/download_count" + query, new InstallResponseListener(this), new InstallErrorListener(this)));
    }

    /**
     * Posts InstallPollRunnable once, after 1000 ms, on a Handler bound to the calling thread's
     * looper. The new handler and runnable replace any earlier ones, and any exception while
     * scheduling is swallowed.
     */
    public final void scheduleUsageCheck() {
        try {
            this.handler = new Handler();
            this.runnable = new InstallPollRunnable(this);
            this.handler.postDelayed(this.runnable, 1000);
        } catch (Exception e) {
        }
    }

    /**
     * Shows an indeterminate ProgressDialog, then posts DismissDialogRunnable with that dialog on
     * a new Handler after i milliseconds.
     */
    public void showLoadingDialog(int i) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading data from server.");
        progressDialog.setIndeterminate(true);
        progressDialog.show();
        new Handler().postDelayed(new DismissDialogRunnable(this, progressDialog), i);
    }

    /**
     * Order matters: appDetails must be decoded before the coin fields are derived, and all views
     * must be bound before populateDetails reads them.
     */
    public void initialize() {
        this.prefs = getSharedPreferences("appdetails", MODE_PRIVATE);
        // The JSON stored under appdetails is decoded using the type from AppListTypeToken. A
        // missing entry is read as an empty string.
        this.appDetails = (List) new Gson().fromJson(this.prefs.getString("appdetails", ""), new AppListTypeToken(this).getType());
        this.usageStatsManager = (UsageStatsManager) getSystemService(Context.USAGE_STATS_SERVICE);
        this.packageManager = getPackageManager();
        this.dbHelper = new AppDatabaseHelper(this);
        // totalEarn is held as a string and parsed here, so a non-numeric value throws
        // NumberFormatException during onCreate.
        this.totalCoins = Integer.parseInt(this.appDetails.get(0).totalEarn);
        this.limit = 100;
        this.rewardCoins = this.totalCoins - this.limit;
        this.progressBar = (ProgressBar) findViewById(R.id.progress);
        this.clockView = (ImageView) findViewById(R.id.clock);
        this.logoView = (ImageView) findViewById(R.id.logo);
        this.appNameView = (TextView) findViewById(R.id.app_name);
        this.installView = (TextView) findViewById(R.id.install);
        this.readMoreView = (TextView) findViewById(R.id.read_more);
        this.messageView = (TextView) findViewById(R.id.message);
        this.toolbar = (Toolbar) findViewById(R.id.toolb);
        this.openAppView = (TextView) findViewById(R.id.openapp);
        populateDetails();
    }

    /**
     * Same check as the instance method, for callers that hold only the activity. Any
     * NameNotFoundException means the package is treated as not installed.
     */
    public static boolean isPackageInstalled(appinstallactivity activity, String packageName) {
        PackageManager packageManager = activity.getPackageManager();
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Presence is tested by requesting package info. Only NameNotFoundException is caught, and it
     * maps to false.
     */
    public final boolean isPackageInstalled(String packageName) {
        PackageManager packageManager = getPackageManager();
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Not cancelable, so the dialog closes only through the OK button and its
     * InstallNoOpDialogListener.
     */
    public final void showAlertDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setCancelable(false).setMessage(message).setTitle("Alert");
        builder.setPositiveButton("OK", new InstallNoOpDialogListener(this));
        builder.show();
    }

    /**
     * Raises a system notification, plays the reward sound, and shows a custom toast carrying the
     * same title and message.
     */
    public final void showRewardNotification(String message, String title) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // IMPORTANCE_NONE remains only below API 24, and the channel is built only from API 26, so
        // any channel created here gets IMPORTANCE_HIGH.
        int importance = NotificationManager.IMPORTANCE_NONE;
        if (Build.VERSION.SDK_INT >= 24) {
            importance = NotificationManager.IMPORTANCE_HIGH;
        }
        // The sound URI points at the bundled reward raw resource inside this package.
        Uri parse = Uri.parse(new StringBuilder().append("android.resource://").append(getPackageName()).append("/").append(R.raw.reward).toString());
        NotificationCompat.Builder contentText = new NotificationCompat.Builder(this, "my_channel_01").setContentTitle(title).setContentText(message);
        contentText.setSmallIcon(R.drawable.logo);
        contentText.setSound(parse);
        // From Android O, lights and vibration belong to the channel. Older versions set them on
        // the builder instead and also replace the title with the app name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("my_channel_01", getString(R.string.app_name), importance);
            notificationChannel.setDescription(getString(R.string.alarm_notification));
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationManager.createNotificationChannel(notificationChannel);
        } else {
            contentText.setContentTitle(getString(R.string.app_name));
            contentText.setPriority(NotificationCompat.PRIORITY_HIGH);
            contentText.setVibrate(new long[]{100, 250});
            contentText.setLights(Color.YELLOW, 500, 5000);
            contentText.setAutoCancel(true);
        }
        // Uses the fixed id 1, so a later reward notification replaces an earlier one that is
        // still shown.
        notificationManager.notify(1, contentText.build());

        MediaPlayer rewardPlayer = MediaPlayer.create(this, R.raw.reward);
        // No field keeps this player, so it releases itself when playback completes.
        rewardPlayer.setOnCompletionListener(MediaPlayer::release);
        rewardPlayer.start();
        View inflate = getLayoutInflater().inflate(R.layout.notification_toast, null);
        TextView textView = (TextView) inflate.findViewById(R.id.message);
        TextView textView2 = (TextView) inflate.findViewById(R.id.title);
        textView.setText(message);
        textView2.setText(title);

        Toast toast = new Toast(getApplicationContext());
        // The toast spans the top of the screen using the inflated notification_toast layout.
        toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(inflate);
        toast.show();
    }

    /**
     * Runs the same five-day merged usage query as trackUsageTime. It stores the current
     * foreground total in recentusetime and touches neither the progress bar nor the reward.
     */
    public static void updateRecentUsage(appinstallactivity activity) {
        activity.usageStatsList.clear();
        Calendar instance = Calendar.getInstance();
        instance.add(Calendar.DAY_OF_YEAR, -5);
        List<UsageStats> queryUsageStats = activity.usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, instance.getTimeInMillis(), System.currentTimeMillis());
        if (queryUsageStats != null) {
            ArrayMap arrayMap = new ArrayMap();
            int size = queryUsageStats.size();
            for (int i = 0; i < size; i++) {
                UsageStats usageStats = queryUsageStats.get(i);
                try {
                    activity.packageManager.getApplicationInfo(usageStats.getPackageName(), 0).loadLabel(activity.packageManager).toString();
                    UsageStats usageStats2 = (UsageStats) arrayMap.get(usageStats.getPackageName());
                    if (usageStats2 == null) {
                        arrayMap.put(usageStats.getPackageName(), usageStats);
                    } else {
                        usageStats2.add(usageStats);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                }
            }
            activity.usageStatsList.addAll(arrayMap.values());
            if (activity.usageStatsList.size() != 0) {
                for (int i2 = 0; i2 < activity.usageStatsList.size(); i2++) {
                    // Package names are compared against the task's target while ignoring case.
                    if (activity.usageStatsList.get(i2).getPackageName().equalsIgnoreCase(activity.appDetails.get(0).packageName)) {
                        String seconds = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(activity.usageStatsList.get(i2).getTotalTimeInForeground()));
                        String appId = activity.appDetails.get(0).appId;
                        SQLiteDatabase writableDatabase = activity.dbHelper.getReadableDatabase();
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("recentusetime", seconds);
                        writableDatabase.update("earnapps", contentValues, "appid=?", new String[]{appId});
                    }
                }
            }
        }
    }
}
