package com.telnono.spintowin.cyreno.appandearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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

import androidx.recyclerview.widget.RecyclerView;

import com.telnono.spintowin.cyreno.MainActivity;
import com.telnono.spintowin.cyreno.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import ads.support.AppDatabaseHelper;
import app.earn.callbacks.AppListErrorListener;

@RunWith(RobolectricTestRunner.class)
public class EarnAppListActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        server.BackendServer.start();
    }

    /** The device's part: sounds decode, the package is signed (its api key). */
    @Before
    public void device() {
        ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo());
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(pkg).signatures =
                new Signature[]{new Signature("30820122300d06092a864886f70d01010105000382010f00")};
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static EarnAppListActivity openList() throws InterruptedException {
        EarnAppListActivity list = Robolectric.buildActivity(EarnAppListActivity.class).setup().get();
        waitFor(() -> !list.swipeRefresh.isRefreshing());
        list.recyclerView.measure(0, 0);
        list.recyclerView.layout(0, 0, 1080, 1920);
        return list;
    }

    static View row(EarnAppListActivity list, int position) {
        return list.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The host installs a package with a launcher activity. */
    static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    /** The host records foreground time of a package (one usage bucket ending now). */
    static void use(String pkg, long seconds) {
        long now = System.currentTimeMillis();
        UsageStatsManager usm = RuntimeEnvironment.getApplication().getSystemService(UsageStatsManager.class);
        ((ShadowUsageStatsManager) org.robolectric.shadow.api.Shadow.extract(usm)).addUsageStats(4,
                ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(pkg)
                        .setFirstTimeStamp(now - 60000).setLastTimeStamp(now).setTotalTimeInForeground(seconds * 1000).build());
    }

    static int ledger(String mainCat) {
        Cursor c = new AppDatabaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .rawQuery("select amount from tranjection where main_cat=?", new String[]{mainCat});
        int sum = 0;
        while (c.moveToNext()) sum += c.getInt(0);
        return sum;
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsTheOffersWithCoinsAndMarksDoneOnes() throws Exception {
        AppDatabaseHelper db = new AppDatabaseHelper(RuntimeEnvironment.getApplication());
        db.insertAppRecord("2", "com.example.wordhunt", "1", "1", "0", "1");
        db.insertTransaction("Install App", 100);
        EarnAppListActivity list = openList();

        assertEquals(3, list.adapter.getItemCount());
        assertEquals("100", ((TextView) list.findViewById(R.id.coin)).getText().toString());
        assertEquals("Quiz Time", ((TextView) row(list, 0).findViewById(R.id.apppdesc)).getText().toString());
        assertEquals("Install Quiz Time and open it for a while.", ((TextView) row(list, 0).findViewById(R.id.appname)).getText().toString());
        assertEquals("Get 150 Points", ((TextView) row(list, 0).findViewById(R.id.button)).getText().toString());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.task_com).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.task_com).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.button_liner).getVisibility());
        assertEquals(3, db.getReadableDatabase().rawQuery("select * from earnapps", null).getCount());

        row(list, 1).performClick();
        assertNull(next(list));
    }

    @Test
    public void aFailedLoadShowsTheErrorViewAndRetryLoads() throws Exception {
        EarnAppListActivity list = Robolectric.buildActivity(EarnAppListActivity.class).setup().get();
        new AppListErrorListener(list).a(new e.c.b.v(new com.android.volley.NoConnectionError()));
        assertFalse(list.swipeRefresh.isRefreshing());
        assertEquals(View.VISIBLE, list.findViewById(R.id.error_view).getVisibility());
        assertEquals("Something went wrong. Please try again.", list.errorText.getText().toString());

        list.findViewById(R.id.retry).performClick();
        assertTrue(list.swipeRefresh.isRefreshing());
        waitFor(() -> list.apps.size() == 3 && !list.swipeRefresh.isRefreshing());
    }

    @Test
    public void choosingAnOfferOpensTheInstallScreenWithIt() throws Exception {
        EarnAppListActivity list = openList();
        row(list, 0).performClick();
        Intent intent = next(list);
        assertEquals(appinstallactivity.class.getName(), intent.getComponent().getClassName());

        appinstallactivity screen = Robolectric.buildActivity(appinstallactivity.class, intent).setup().get();
        assertEquals("Quiz Time", screen.appNameView.getText().toString());
        assertEquals("Install and Earn 150 Coins", screen.installView.getText().toString());
        assertEquals(50, screen.rewardCoins);
    }

    @Test
    public void backOpensTheHomeScreen() throws Exception {
        EarnAppListActivity list = openList();
        list.onBackPressed();
        assertEquals(MainActivity.class.getName(), next(list).getComponent().getClassName());
    }
}
