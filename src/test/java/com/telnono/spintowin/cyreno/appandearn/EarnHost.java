/*
 * Shared Robolectric helpers for the install-and-earn tests. device() must run before each test to
 * give the package its signature and make sounds playable. openList and row give the tests a
 * laid-out list and its bound rows. install and use fake the outside world the screens poll:
 * installed packages with a launcher entry, and foreground time in usage stats. ledger reads the
 * coins paid from the local database. waitFor bridges background network replies and the main
 * looper by sleeping and idling in turn.
 */
package com.telnono.spintowin.cyreno.appandearn;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.util.function.BooleanSupplier;

import ads.support.AppDatabaseHelper;

/** The host's part for the install-and-earn tests: signing, installs, usage, and waiting for answers. */
class EarnHost {
    /** The device's part: sounds decode, the package is signed (its api key). */
    static void device() {
        // Gives every media source a default MediaInfo, so sounds the screens play can be prepared
        // under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo());
        // Overwrites the signatures of the app's own package, which the class comment ties to the
        // api key.
        pm().getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).signatures =
                new Signature[]{new Signature("30820122300d06092a864886f70d01010105000382010f00")};
    }

    static ShadowPackageManager pm() {
        return shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
    }

    /**
     * Polls at most 500 times, sleeping 20 ms each time (about 10 s in all). Each round idles the
     * main looper, so callbacks posted by network threads get to run. Fails the test if the
     * condition is still false at the end.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static EarnAppListActivity openList() throws InterruptedException {
        EarnAppListActivity list = Robolectric.buildActivity(EarnAppListActivity.class).setup().get();
        // The first load is over once the spinner stops.
        waitFor(() -> !list.swipeRefresh.isRefreshing());
        // The recycler is measured and laid out at 1080x1920 so its view holders are created.
        // Without this, row() would find no holder.
        list.recyclerView.measure(0, 0);
        list.recyclerView.layout(0, 0, 1080, 1920);
        return list;
    }

    static View row(EarnAppListActivity list, int position) {
        // findViewHolderForAdapterPosition returns null for a position that was never laid out, so
        // this throws for such a row.
        return list.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The host installs a package with a launcher activity. */
    static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        pm().installPackage(info);
        // A MAIN/LAUNCHER activity named after the package is registered, so screens can find and
        // start the installed app.
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        pm().addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm().addIntentFilterForActivity(main, filter);
    }

    /** The host records foreground time of a package (one usage bucket ending now). */
    static void use(String pkg, long seconds) {
        long now = System.currentTimeMillis();
        // Interval 4 is UsageStatsManager.INTERVAL_BEST. The bucket spans the last minute, and
        // foreground time is given in ms: use(pkg, 301) records 301000 ms, just over five minutes.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(UsageStatsManager.class)).addUsageStats(4,
                ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(pkg)
                        .setFirstTimeStamp(now - 60000).setLastTimeStamp(now).setTotalTimeInForeground(seconds * 1000).build());
    }

    /** The coins of one kind in the ledger. */
    static int ledger(String mainCat) {
        // Sums amount over the tranjection rows of one main_cat. With no matching rows, SUM gives
        // NULL and getInt reads that as 0, which is what the tests assert for "nothing paid".
        try (Cursor c = new AppDatabaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .rawQuery("select sum(amount) from tranjection where main_cat=?", new String[]{mainCat})) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static Intent next(Activity activity) {
        // Each call takes the next started intent off Robolectric's queue and returns null when
        // the queue is empty, so repeated calls see later starts.
        return shadowOf(activity).getNextStartedActivity();
    }
}
