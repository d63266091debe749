package com.telnono.spintowin.cyreno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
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
import android.app.usage.UsageStatsManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.startapp.android.publish.ads.banner.Mrec;
import com.telnono.spintowin.cyreno.ads.backactivity;
import com.telnono.spintowin.cyreno.appandearn.EarnAppListActivity;
import com.telnono.spintowin.cyreno.loginsplash.EditProfile;
import com.telnono.spintowin.cyreno.loginsplash.Splash_Activity;
import com.telnono.spintowin.cyreno.refer.Information;
import com.telnono.spintowin.cyreno.scratch.Scratch;
import com.telnono.spintowin.cyreno.spin.Spin_Activity;
import com.telnono.spintowin.cyreno.videos.VideoStatusActivity;
import com.telnono.spintowin.cyreno.withdraw.MoneyWithdraw;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.time.Duration;

import ads.support.AppDatabaseHelper;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MainActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        server.BackendServer.start();
    }

    @Before
    public void sounds() {
        ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo());
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static SharedPreferences prefs(String name) {
        return app().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The home screen as Splash leaves it: server data written, here with no earners. */
    static MainActivity home(String appandearn) {
        prefs("serverdata").edit().putString("userdata", "[]").putString("appandearn", appandearn).commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static Intent click(MainActivity home, int id) {
        home.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivity();
    }

    static String dialogText(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void opensWithProfileLedgerBalanceAdsAndEarnButton() {
        prefs("userinfo").edit().putString("name", "Asha").putString("mono", "9876543210").commit();
        new AppDatabaseHelper(app()).insertTransaction("Spin", 120);
        MainActivity home = home("1");
        assertEquals("Asha", home.usernameText.getText().toString());
        assertEquals("9876543210", home.monoText.getText().toString());
        assertEquals("120", home.coinText.getText().toString());
        assertTrue(home.adContainer.getChildAt(home.adContainer.getChildCount() - 1) instanceof Mrec);
        assertTrue(home.mainAdLayout.getChildCount() > 0);
        assertEquals(View.VISIBLE, home.appEarnButton.getVisibility());
    }

    @Test
    public void emptyLedgerShowsZeroAndEarnButtonHidesUnlessServerSaysOne() {
        MainActivity home = home("0");
        assertEquals("0", home.coinText.getText().toString());
        assertEquals(View.GONE, home.appEarnButton.getVisibility());
    }

    @Test
    public void earnersStripShowsWhatSplashWroteAndScrolls() throws Exception {
        prefs("userinfo").edit().putInt("login", 1).commit();
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).signatures =
                new Signature[]{new Signature("30820122300d06092a864886f70d01010105000382010f00")};
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
            System.err.println("DBG " + i + " " + System.currentTimeMillis());
        }
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView strip = home.earnPeoplesList;
        View first = strip.getLayoutManager().findViewByPosition(0);
        assertEquals("Asha", ((TextView) first.findViewById(R.id.name)).getText().toString());
        assertEquals("Rs. 500/-", ((TextView) first.findViewById(R.id.earn)).getText().toString());
        MainActivity.PeoplesAdapter.PeopleViewHolder goa = home.peoplesAdapter.createViewHolder(strip, 0);
        home.peoplesAdapter.bindViewHolder(goa, 3);
        assertEquals("Goa Trip...", goa.earnText.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(((LinearLayoutManager) strip.getLayoutManager()).findFirstVisibleItemPosition() > 0);
    }

    @Test
    public void newServerDateResetsTheDay() {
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
        String[] titles = {"Coin Added.", "Notice"};
        for (String title : titles) {
            click(home, R.id.dailycheckin);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(title, dialogText(ShadowDialog.getLatestDialog(), fancy.gif.dialog.ViewIds.title));
            assertEquals("50", new AppDatabaseHelper(app()).getTotalAmount());
            assertEquals("50", home.coinText.getText().toString());
        }
    }

    @Test
    public void gamesOpenWhenOnlineElseTheNoInternetAlert() {
        MainActivity home = home("1");
        int[] buttons = {R.id.spin, R.id.screatch, R.id.watch_video};
        Class<?>[] screens = {Spin_Activity.class, Scratch.class, VideoStatusActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(screens[i].getName(), click(home, buttons[i]).getComponent().getClassName());
        }
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        for (int button : buttons) {
            assertNull(click(home, button));
            assertEquals("Please check your internet connectivity.", dialogText(ShadowDialog.getLatestDialog(), android.R.id.message));
        }
    }

    @Test
    public void withdrawPhotoAndNameOpenTheirScreensAndShareOpensRefer() {
        MainActivity home = home("1");
        assertEquals(MoneyWithdraw.class.getName(), click(home, R.id.withdraw).getComponent().getClassName());
        assertEquals(EditProfile.class.getName(), click(home, R.id.user_image).getComponent().getClassName());
        assertEquals(EditProfile.class.getName(), click(home, R.id.neme).getComponent().getClassName());
        assertEquals(Information.class.getName(), click(home, R.id.share).getComponent().getClassName());
    }

    @Test
    public void rateUsOpensTheStoreAppElseTheStoreWebPage() {
        MainActivity home = home("1");
        assertEquals("market://details?id=" + home.getPackageName(), click(home, R.id.rateus).getDataString());
        shadowOf(app()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        String web = "https://play.google.com/store/apps/details?id=" + home.getPackageName();
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        assertEquals(web, click(home, R.id.rateus).getDataString());
    }

    @Test
    public void earnAppsAsksForUsageAccessAndOpensTheListOnceGranted() {
        MainActivity home = home("1");
        assertNull(click(home, R.id.app_earn));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.getAction());
        long now = System.currentTimeMillis();
        shadowOf((UsageStatsManager) home.getSystemService(Context.USAGE_STATS_SERVICE)).addUsageStats(0,
                ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName("x").setFirstTimeStamp(now - 5000).setLastTimeStamp(now).build());
        shadowOf(home).receiveResult(settings, 0, null);
        assertEquals(EarnAppListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(EarnAppListActivity.class.getName(), click(home, R.id.app_earn).getComponent().getClassName());
    }

    @Test
    public void backAsksToExitAndOkOpensTheExitPanel() {
        MainActivity home = home("1");
        home.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are You Sure To Exit Or Not ?", shadowOf(exit).getMessage().toString());
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("market://details?id=" + home.getPackageName(), shadowOf(home).getNextStartedActivity().getDataString());
        exit.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        assertEquals(backactivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
