/*
 * Waits for the chosen app to appear on the device, then switches the install screen from its
 * install view to the progress bar and clock. While the package is absent it reposts the
 * activity's runnable on the activity's handler. On detection, the coinfirst flag picks the path.
 * If it is unset, the code marks the earnapps row, records an "Install App" transaction worth
 * getLimit coins, updates recent usage, notifies the user and reports the download. Either way,
 * usage tracking is started.
 */
package app.earn.callbacks;

import android.database.sqlite.SQLiteDatabase;
import android.content.ContentValues;
import android.view.View;

import ads.support.AppDatabaseHelper;

import com.telnono.spintowin.cyreno.appandearn.appinstallactivity;

public class InstallPollRunnable implements Runnable {
    public final appinstallactivity activity;

    public InstallPollRunnable(appinstallactivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Polls every second until the app is installed, then rewards the first install once
        if (appinstallactivity.isPackageInstalled(activity, appinstallactivity.getAppDetails(activity).get(0).packageName)) {
            appinstallactivity.getInstallView(activity).setVisibility(View.GONE);
            activity.progressBar.setVisibility(View.VISIBLE);
            activity.clockView.setVisibility(View.VISIBLE);
            // Rounded so the bar gets a whole-number progress value.
            activity.progressBar.setProgress(Math.round(activity.original_val));
            if (appinstallactivity.getDbHelper(activity).isCoinFirst(appinstallactivity.getAppDetails(activity).get(0).appId) == false) {
                final AppDatabaseHelper record = appinstallactivity.getDbHelper(activity);
                final String recordId = appinstallactivity.getAppDetails(activity).get(0).appId;
                final SQLiteDatabase db = record.getReadableDatabase();
                final ContentValues cValues = new ContentValues();
                cValues.put("coinfirst", "1");
                // Marks this app's earnapps row, matched by appid, with coinfirst "1" before the
                // reward is recorded.
                db.update("earnapps", cValues, "appid=?", new String[]{recordId});
                appinstallactivity.getDbHelper(activity).insertTransaction("Install App", appinstallactivity.getLimit(activity));
                appinstallactivity.updateRecentUsage(activity);
                appinstallactivity.showRewardNotification(activity, "Use this app 5 minutes and get " + appinstallactivity.getRewardCoins(activity) + " coins more", "Hurrey!! " + appinstallactivity.getLimit(activity) + " Coins added in your account.");
                appinstallactivity.triggerDownloadReport(activity);
                appinstallactivity.triggerUsageTracking(activity);
            } else {
                appinstallactivity.triggerUsageTracking(activity);
            }
            // After a detection nothing is reposted; removing pending callbacks ends the polling.
            appinstallactivity.getHandler(activity).removeCallbacks(appinstallactivity.getRunnable(activity));
        } else {
            // Reposts the runnable held by the activity rather than this object directly, so
            // removeCallbacks above targets the same instance that is queued.
            appinstallactivity.getHandler(activity).postDelayed(appinstallactivity.getRunnable(activity), 1000);
        }
    }
}
