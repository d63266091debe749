/*
 * Robolectric tests that drive MainActivity through its views and dialogs. Each test seeds the
 * shared preferences and the ledger that the screen reads at creation, builds the activity, clicks
 * a view, idles the main looper and then inspects the next started intent or the latest dialog.
 * The helpers package that sequence, so a test only names the view and the expected screen or
 * text.
 */
package com.telnono.spintowin.cyreno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.startapp.android.publish.ads.banner.Mrec;
import com.telnono.spintowin.cyreno.loginsplash.Splash_Activity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

import java.time.Duration;

import ads.support.AppDatabaseHelper;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MainActivityTest {
    /**
     * Runs once before all tests of the class, so every test starts with server.BackendServer
     * already running.
     */
    @BeforeClass
    public static void server() throws Exception {
        server.BackendServer.start();
    }

    /**
     * Robolectric's media player needs media info for each data source; this provider returns an
     * empty one for any sound, so the click sounds the screens play can load and start.
     */
    @Before
    public void sounds() {
        ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo());
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The app reads what is written here, since both use the same application and file name.
     */
    static SharedPreferences prefs(String name) {
        return app().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The home screen as Splash leaves it: server data written, here with no earners. */
    static MainActivity home(String appandearn) {
        // commit() writes synchronously, so the values are in place before setup() runs the
        // activity's create, start and resume.
        prefs("serverdata").edit().putString("userdata", "[]").putString("appandearn", appandearn).commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Idling the main looper runs whatever the click posted; getNextStartedActivity then pops the
     * next recorded intent, or returns null when the click started nothing, which several tests
     * assert.
     */
    static Intent click(MainActivity home, int id) {
        home.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivity();
    }

    static String screen(Intent intent) {
        // The short class name is relative to the app package, so the spin screen reads
        // .spin.Spin_Activity.
        return intent.getComponent().getShortClassName();
    }

    static String text(Dialog dialog, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if the
        // dialog has no view with that id.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void opensWithProfileLedgerBalanceAdsAndEarnButton() {
        prefs("userinfo").edit().putString("name", "Asha").putString("mono", "9876543210").commit();
        // A single ledger entry of 120 is the whole total, so the coin text must read 120.
        new AppDatabaseHelper(app()).insertTransaction("Spin", 120);
        MainActivity home = home("1");
        assertEquals("Asha", home.usernameText.getText().toString());
        assertEquals("9876543210", home.monoText.getText().toString());
        assertEquals("120", home.coinText.getText().toString());
        // The banner that the screen adds is expected as the container's last child, after any
        // views from the layout.
        assertTrue(home.adContainer.getChildAt(home.adContainer.getChildCount() - 1) instanceof Mrec);
        assertTrue(home.mainAdLayout.getChildCount() > 0);
        assertEquals(View.VISIBLE, home.appEarnButton.getVisibility());
    }

    @Test
    public void emptyLedgerShowsZeroAndEarnButtonHidesUnlessServerSaysOne() {
        // With no ledger rows the total reads 0, and appandearn "0" hides the earn button with
        // GONE, not INVISIBLE.
        MainActivity home = home("0");
        assertEquals("0", home.coinText.getText().toString());
        assertEquals(View.GONE, home.appEarnButton.getVisibility());
    }

    @Test
    public void firstLaunchWithoutTheServerListOpensWithAnEmptyStrip() {
        // No serverdata preferences are written here, so the screen builds from defaults; one
        // second of looper time lets posted work run before the strip is counted.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, home.peoplesAdapter.getItemCount());
    }

    @Test
    public void earnersStripShowsWhatSplashWroteAndScrolls() throws Exception {
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).signatures =
                new Signature[]{new Signature("30820122300d06092a864886f70d01010105000382010f00")};
        // The splash animates forever, so idle() would not end: its frames wait for the clock until it is gone.
        ShadowChoreographer.setPaused(true);
        // Only create() runs, so the splash is never resumed; the loop polls up to 500 times at 20
        // ms, about ten seconds, until the splash has written userdata, idling the looper so its
        // callbacks run.
        ActivityController<Splash_Activity> splash = Robolectric.buildActivity(Splash_Activity.class).create();
        for (int i = 0; i < 500 && !prefs("serverdata").contains("userdata"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The endless animation is stopped and the splash destroyed before the clock is unpaused,
        // so later idle() calls can finish.
        splash.get().findViewById(R.id.nameapp).clearAnimation();
        splash.destroy();
        ShadowChoreographer.setPaused(false);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Creating and binding a holder directly reads any position without scrolling to it:
        // position 0 shows a name and an amount, and position 3 shows a text in place of an
        // amount.
        MainActivity.PeoplesAdapter.PeopleViewHolder row = home.peoplesAdapter.createViewHolder(home.earnPeoplesList, 0);
        home.peoplesAdapter.bindViewHolder(row, 0);
        assertEquals("Asha", row.nameText.getText().toString());
        assertEquals("Rs. 500/-", row.earnText.getText().toString());
        home.peoplesAdapter.bindViewHolder(row, 3);
        assertEquals("Goa Trip...", row.earnText.getText().toString());
        // Three seconds of looper time let the strip's automatic scroll run, so its horizontal
        // offset moves past 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(home.earnPeoplesList.computeHorizontalScrollOffset() > 0);
    }

    @Test
    public void newServerDateResetsTheDay() {
        // The stored day differs from the server's date and has 2 left; creating the screen copies
        // the server date, raises left from 2 to 8 and sets both the bonus flag and is_recentdata
        // to 0.
        prefs("mypref3").edit().putString("date", "01-01-2000").putInt("left", 2).commit();
        prefs("dailybounus").edit().putInt("isbounsadd", 1).commit();
        prefs("serverdata").edit().putString("date", "02-01-2000").putInt("is_recentdata", 1).commit();
        home("1");
        assertEquals("02-01-2000", prefs("mypref3").getString("date", ""));
        assertEquals(8, prefs("mypref3").getInt("left", 0));
        assertEquals(0, prefs("dailybounus").getInt("isbounsadd", 1));
        assertEquals(0, prefs("serverdata").getInt("is_recentdata", 1));
    }

    @Test
    public void dailyBonusAddsFiftyOnceADayThenShowsTheNotice() {
        MainActivity home = home("1");
        // Both rounds expect the same totals: the first click adds 50 under the title Coin Added.,
        // the second adds nothing and shows Notice, so the total stays at 50.
        for (String title : new String[]{"Coin Added.", "Notice"}) {
            click(home, R.id.dailycheckin);
            // The dialog is read only after three seconds of looper time, so anything the click
            // posts with a delay has already run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(title, text(ShadowDialog.getLatestDialog(), fancy.gif.dialog.ViewIds.title));
            assertEquals("50", new AppDatabaseHelper(app()).getTotalAmount());
            assertEquals("50", home.coinText.getText().toString());
        }
    }

    @Test
    public void gamesOpenWhenOnlineElseTheNoInternetAlert() {
        MainActivity home = home("1");
        int[] buttons = {R.id.spin, R.id.screatch, R.id.watch_video};
        // The arrays pair each button with the screen it opens, index by index.
        String[] screens = {".spin.Spin_Activity", ".scratch.Scratch", ".videos.VideoStatusActivity"};
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(screens[i], screen(click(home, buttons[i])));
        }
        // Clearing the active network makes the screen see no connection; each click then starts
        // nothing and shows the alert instead.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        for (int button : buttons) {
            assertNull(click(home, button));
            assertEquals("Please check your internet connectivity.", text(ShadowDialog.getLatestDialog(), android.R.id.message));
        }
    }

    @Test
    public void withdrawPhotoNameAndShareOpenTheirScreens() {
        MainActivity home = home("1");
        assertEquals(".withdraw.MoneyWithdraw", screen(click(home, R.id.withdraw)));
        // The photo and the name both open EditProfile; each click's intent is popped before the
        // next, so every assert reads its own click.
        assertEquals(".loginsplash.EditProfile", screen(click(home, R.id.user_image)));
        assertEquals(".loginsplash.EditProfile", screen(click(home, R.id.neme)));
        assertEquals(".refer.Information", screen(click(home, R.id.share)));
    }

    @Test
    public void rateUsOpensTheStoreAppElseTheStoreWebPage() {
        MainActivity home = home("1");
        // Without checkActivities, Robolectric records any started intent, so the first click
        // returns the market URI.
        assertEquals("market://details?id=" + home.getPackageName(), click(home, R.id.rateus).getDataString());
        // From here on, startActivity throws ActivityNotFoundException for any intent that nothing
        // resolves; the market URI has no handler, so the listener falls back to the web page.
        shadowOf(app()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        String web = "https://play.google.com/store/apps/details?id=" + home.getPackageName();
        // Only the web page intent gets a resolver, so it is the intent recorded by the second
        // click.
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        assertEquals(web, click(home, R.id.rateus).getDataString());
    }

    @Test
    public void earnAppsAsksForUsageAccessAndOpensTheListOnceGranted() {
        MainActivity home = home("1");
        // The first tap starts nothing and shows a dialog, whose positive button leads to the
        // usage access settings.
        assertNull(click(home, R.id.app_earn));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.getAction());
        // Adds usage stats covering the five seconds up to now, which the screen's check finds
        // when the user returns from settings.
        long now = System.currentTimeMillis();
        shadowOf((UsageStatsManager) home.getSystemService(Context.USAGE_STATS_SERVICE)).addUsageStats(0,
                UsageStatsBuilder.newBuilder().setPackageName("x").setFirstTimeStamp(now - 5000).setLastTimeStamp(now).build());
        // Returning from settings with result code 0 still opens the list, so the screen decides
        // by the usage stats, not by the result code.
        shadowOf(home).receiveResult(settings, 0, null);
        assertEquals(".appandearn.EarnAppListActivity", screen(shadowOf(home).getNextStartedActivity()));
        // With the stats in place, a later tap goes straight to the list without the dialog.
        assertEquals(".appandearn.EarnAppListActivity", screen(click(home, R.id.app_earn)));
    }

    static Intent exitWith(MainActivity home, int button) {
        // Each call presses back, checks the exit question, clicks one of its buttons and returns
        // what that button started.
        home.onBackPressed();
        assertEquals("Are You Sure To Exit Or Not ?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void backAsksToExitWhereOkOpensTheExitPanelAndRateUsTheStore() {
        MainActivity home = home("1");
        // The negative button only dismisses, the positive one opens the store through the market
        // URI, and the neutral one opens the exit panel backactivity.
        assertNull(exitWith(home, DialogInterface.BUTTON_NEGATIVE));
        assertEquals("market://details?id=" + home.getPackageName(), exitWith(home, DialogInterface.BUTTON_POSITIVE).getDataString());
        assertEquals(".ads.backactivity", screen(exitWith(home, DialogInterface.BUTTON_NEUTRAL)));
    }
}
