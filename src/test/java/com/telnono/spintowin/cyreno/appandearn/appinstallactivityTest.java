/*
 * Drives the offer install screen as a user reaches it from the list, against the local backend. A
 * store tap starts polling for the install. The install pays 100 coins, posts a notification and
 * toast, and reports a download count. Five minutes of use pays the remaining 50 on resume and
 * marks the offer done. Other tests cover an app that is already installed, the exit warning, and
 * leaving a finished task.
 */
package com.telnono.spintowin.cyreno.appandearn;

import static com.telnono.spintowin.cyreno.appandearn.EarnHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.telnono.spintowin.cyreno.R;
import com.telnono.spintowin.utils.ApplicationClass;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ads.support.AppDatabaseHelper;
import fancy.gif.dialog.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class appinstallactivityTest {
    static final String PKG = "com.example.quiztime";

    @BeforeClass
    public static void server() throws Exception {
        // Started once for the class, since every test loads the offer list first.
        server.BackendServer.start();
    }

    @Before
    public void device() {
        EarnHost.device();
    }

    /** From the list, as the user goes: the first offer (Quiz Time, 150 coins). */
    static ActivityController<appinstallactivity> openOffer() throws Exception {
        // The offer intent comes from tapping the first row, not from a hand-made intent, so the
        // screen receives what the list really sends.
        EarnAppListActivity list = openList();
        row(list, 0).performClick();
        return Robolectric.buildActivity(appinstallactivity.class, next(list)).setup();
    }

    static Notification posted(View any) {
        // Reads the first notification the app has posted.
        return shadowOf(any.getContext().getSystemService(NotificationManager.class)).getAllNotifications().get(0);
    }

    static void wait(int seconds) {
        // Advances the main looper's clock, running the install and usage checks the screen has
        // posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void storeInstallAndUsePayTheOfferOnce() throws Exception {
        List<String> sent = new CopyOnWriteArrayList<>();
        // Records the URL of every Volley request that finishes, so the test can wait for the
        // download-count report sent after the install.
        ApplicationClass.getInstance().getRequestQueue().addRequestFinishedListener(r -> sent.add(r.getUrl()));
        ActivityController<appinstallactivity> controller = openOffer();
        appinstallactivity screen = controller.get();

        // Two taps start two polls; the install is still paid once.
        screen.installView.performClick();
        screen.installView.performClick();
        Intent store = next(screen);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + PKG, store.getDataString());
        // Drops the second store intent so the next next() call sees later screens.
        next(screen);
        // Three seconds pass without an install, so nothing may be paid yet.
        wait(3);
        assertEquals(0, ledger("Install App"));

        // Twenty seconds of use is recorded before the install. That is far below five minutes, so
        // the install pays 100 but the use part stays unpaid.
        use(PKG, 20);
        install(PKG);
        wait(1);
        assertEquals(100, ledger("Install App"));
        Notification n = posted(screen.installView);
        assertEquals("Hurrey!! 100 Coins added in your account.", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("my_channel_01", n.getChannelId());
        assertEquals("Use this app 5 minutes and get 50 coins more",
                text(ShadowToast.getLatestToast().getView().findViewById(R.id.message)));
        assertEquals(View.GONE, screen.installView.getVisibility());
        assertEquals(30, screen.progressBar.getProgress());
        // The report must carry id=1, the same offer id the database queries below use as appid
        // "1".
        waitFor(() -> sent.stream().anyMatch(u -> u.contains("/download_count?") && u.endsWith("&id=1")));

        // Five more minutes of use: the rest is paid when the user comes back, then the list opens.
        use(PKG, 301);
        // The use part is checked when the screen comes back. Pausing and resuming with 301 s
        // recorded pays 50 and opens the list.
        controller.pause().resume();
        assertEquals(50, ledger("Use App"));
        assertEquals("Hurrey!! 50 Coins added in your account.", posted(screen.installView).extras.getString(Notification.EXTRA_TITLE));
        assertEquals(EarnAppListActivity.class.getName(), next(screen).getComponent().getClassName());
        // The offer is now flagged as running/done for appid "1".
        assertTrue(new AppDatabaseHelper(screen).isRunning("1"));
        // A second resume after completion must pay neither part again.
        controller.pause().resume();
        assertEquals(100, ledger("Install App"));
        assertEquals(50, ledger("Use App"));
    }

    @Test
    public void anAlreadyInstalledAppIsOpenedThenOfferedToOpen() throws Exception {
        // The package exists before the screen opens, so the tap leads to the already-installed
        // path.
        install(PKG);
        appinstallactivity screen = openOffer().get();
        screen.installView.performClick();
        assertEquals("Application Already Installed Just Use For 5 Minutes & Get Reward.",
                shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        // After three seconds the screen launches the installed app itself.
        wait(3);
        assertEquals(PKG, next(screen).getComponent().getPackageName());
        wait(1);
        // The install part is paid even though the app was installed beforehand.
        assertEquals(100, ledger("Install App"));

        // This screen is built with no intent, yet it shows the open button. The screen therefore
        // keeps the current offer from the earlier run.
        appinstallactivity again = Robolectric.buildActivity(appinstallactivity.class).setup().get();
        assertEquals(View.VISIBLE, again.openAppView.getVisibility());
        again.openAppView.performClick();
        assertEquals(PKG, next(again).getComponent().getPackageName());
    }

    @Test
    public void leavingEarlyWarnsAndExitGoesBackToTheList() throws Exception {
        appinstallactivity screen = openOffer().get();
        screen.onBackPressed();
        Dialog warning = ShadowDialog.getLatestDialog();
        assertEquals("Task not completed!! Are you sure to exit from task?",
                text(warning.findViewById(ViewIds.message)));
        // The positive button keeps the user on the task, so the screen does not finish.
        warning.findViewById(ViewIds.positiveBtn).performClick();
        assertFalse(screen.isFinishing());

        screen.onBackPressed();
        // The negative button leaves the task for the list and finishes the screen.
        ShadowDialog.getLatestDialog().findViewById(ViewIds.negativeBtn).performClick();
        assertEquals(EarnAppListActivity.class.getName(), next(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backFromADoneTaskLeaves() throws Exception {
        appinstallactivity screen = openOffer().get();
        // Marks offer "1" done directly in earnapps, column isrunnig, so back leaves without the
        // warning.
        new AppDatabaseHelper(screen).getWritableDatabase().execSQL("update earnapps set isrunnig='1' where appid='1'");
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
