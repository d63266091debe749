/*
 * Tests the daily single-app task screen, which reads its target package, name and description
 * from the "serverdata" preferences. Tapping install opens the store page. A detected install pays
 * 20 coins, and 301 seconds of use pays 30, opens home and finishes. A second visit, or the
 * "today_task" flag, pays nothing more. The main looper is advanced in one-second ticks so the
 * screen's timed checks run.
 */
package com.telnono.spintowin.cyreno.appandearn;

import static com.telnono.spintowin.cyreno.appandearn.EarnHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.telnono.spintowin.cyreno.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class appandearnTest {
    static final String PKG = "com.example.wordhunt";

    @Before
    public void task() {
        EarnHost.device();
        // Stores the task the screen reads when it opens: the package to install, its display name
        // and its description.
        RuntimeEnvironment.getApplication().getSharedPreferences("serverdata", Context.MODE_PRIVATE).edit()
                .putString("packagename", PKG).putString("appname", "Word Hunt").putString("desc", "Use it 5 minutes").apply();
    }

    static appandearn open() {
        return Robolectric.buildActivity(appandearn.class, new Intent()).setup().get();
    }

    static void tick() {
        // Moves the main looper's clock ahead one second, running any checks the screen has posted
        // in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void installThenFiveMinutesOfUsePayTwentyAndThirty() {
        appandearn screen = open();
        assertEquals("Word Hunt", screen.appName.getText().toString());
        screen.installButton.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + PKG, shadowOf(screen).getNextStartedActivity().getDataString());

        // The package only appears after the store tap, so the next tick is what detects the
        // install.
        install(PKG);
        tick();
        assertEquals(20, ledger("Install App"));
        Notification posted = shadowOf(screen.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("Hurrey!! 20 Coins added in your account.", posted.extras.getString(Notification.EXTRA_TITLE));

        // 301 seconds is just over five minutes, which is enough to complete the use step.
        use(PKG, 301);
        tick();
        assertEquals(30, ledger("Use App"));
        assertEquals("Hurrey!! 30 Coins added in your account.", shadowOf(screen.getSystemService(NotificationManager.class))
                .getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
        // Completion opens the home screen and finishes the task screen.
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // One more tick after completion must not pay either part again.
        tick();
        assertEquals(20, ledger("Install App"));
        assertEquals(30, ledger("Use App"));

        // A later visit the same day finds the task done and pays nothing more.
        open();
        tick();
        tick();
        assertEquals(20, ledger("Install App"));
        assertEquals(30, ledger("Use App"));
    }

    @Test
    public void alreadyInstalledTodayIsNotPaidAgainAndBackGoesHome() {
        // "today_task" set to 1 marks the task as done today. With the app already installed, the
        // tap only shows the already-installed dialog.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_pref", Context.MODE_PRIVATE).edit().putInt("today_task", 1).apply();
        install(PKG);
        appandearn screen = open();
        screen.installButton.performClick();
        assertEquals("Application already installed in your device.", text(ShadowDialog.getLatestDialog().findViewById(android.R.id.message)));
        tick();
        tick();
        assertEquals(0, ledger("Install App"));

        screen.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
