/*
 * Tests Spin_Activity's wheel: a per-day spin count in mypref1 reset to 20 when its date differs
 * from serverdata's, a prize looked up from the stop angle and stored as a "Spin and Earn" ledger
 * row, an ad step after each spin, and the limit dialog at zero. It also holds helpers the other
 * screen tests import: prefs opens private preferences by name, rows lists the tranjection ledger,
 * and idle advances the main looper by milliseconds. today resets the static showAds and canSpin
 * flags and pins the server date before every test, because static fields keep values set by
 * earlier tests.
 */
package com.telnono.spintowin.cyreno.spin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AudienceNetworkAds;
import com.telnono.spintowin.cyreno.MainActivity;
import com.telnono.spintowin.cyreno.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import ads.support.AppDatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class Spin_ActivityTest {

    public static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The ledger as "main_cat:amount" rows. */
    public static String rows() {
        // Rows come out as "main_cat:amount;" each, in table order; an empty ledger gives "", not
        // null.
        Cursor c = new AppDatabaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .rawQuery("select main_cat, amount from tranjection", null);
        StringBuilder s = new StringBuilder();
        while (c.moveToNext()) s.append(c.getString(0)).append(':').append(c.getInt(1)).append(';');
        return s.toString();
    }

    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Before
    public void today() {
        ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo());
        MainActivity.showAds = true;
        Spin_Activity.canSpin = true;
        prefs("serverdata").edit().putString("date", "01-01-2024").commit();
    }

    /** Spins; a second tap while the wheel turns is ignored. Returns the prize amount. */
    static int spin(Spin_Activity spin) {
        spin.findViewById(R.id.spinBtn).performClick();
        // The second click lands while the wheel turns and must not start another spin; 5 s lets
        // the wheel stop.
        spin.findViewById(R.id.spinBtn).performClick();
        idle(5000);
        // 360 minus targetAngle mod 360 gives the angle at the pointer: targetAngle 1850 gives
        // 1850 % 360 = 50, so findPrize(310); a multiple of 360 gives findPrize(360), which is
        // "00". A null prize from the gap counts as 0.
        String prize = spin.findPrize(360 - spin.targetAngle % 360);
        return prize == null ? 0 : Integer.parseInt(prize);
    }

    @Test
    public void spinStoresThePrizeAndCountsDown() {
        Spin_Activity spin = Robolectric.buildActivity(Spin_Activity.class).setup().get();
        assertEquals("20", ((TextView) spin.findViewById(R.id.left)).getText().toString());

        int amount = spin(spin);
        assertEquals("Spin and Earn:" + amount + ";", rows());
        assertEquals(19, prefs("mypref1").getInt("left", -1));
        assertEquals("19", ((TextView) spin.findViewById(R.id.left)).getText().toString());
        assertEquals("" + amount, ((TextView) spin.findViewById(R.id.coin)).getText().toString());
        String msg = ((TextView) spin.findViewById(R.id.msg)).getText().toString();
        // A zero prize shows a message starting with "Sorry"; any other prize shows the amount in
        // the message.
        assertTrue(msg, amount == 0 ? msg.startsWith("Sorry") : msg.contains(amount + ""));

        // The ad step: the preloaded ad is shown and closed, and spinning is allowed again.
        idle(3500);
        // After 3.5 s the ad step is over and canSpin is back to true, so a second spin is
        // accepted and the count goes to 18.
        assertTrue(Spin_Activity.canSpin);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(MainActivity.showAds);
        spin(spin);
        assertEquals(18, prefs("mypref1").getInt("left", -1));
    }

    @Test
    public void reopenedAfterAnUnusedPreloadTheAdStepStillEnds() {
        // The first activity is left by back before any spin, so its preloaded ad is never used;
        // the second must still finish its ad step.
        Robolectric.buildActivity(Spin_Activity.class).setup().get().onBackPressed();
        Spin_Activity spin = Robolectric.buildActivity(Spin_Activity.class).setup().get();
        spin(spin);
        idle(3500);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Spin_Activity.canSpin);
    }

    @Test
    public void failedAdsFallBackAndTheWaitEnds() {
        AudienceNetworkAds.failLoads = true;
        try {
            spin(Robolectric.buildActivity(Spin_Activity.class).setup().get());
            idle(3500);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertTrue(MainActivity.showAds);
        } finally {
            AudienceNetworkAds.failLoads = false;
        }
    }

    @Test
    public void noSpinsLeftShowsTheLimitAndStoresNothing() {
        // With no spins left on today's date, a click shows the limit dialog and writes no row.
        prefs("mypref1").edit().putString("date", "01-01-2024").putInt("left", 0).commit();
        Spin_Activity spin = Robolectric.buildActivity(Spin_Activity.class).setup().get();
        spin.findViewById(R.id.spinBtn).performClick();
        idle(5000);
        TextView alert = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Today Your Spin Limit Is Over , Better Luck Tomorrow.", alert.getText().toString());
        assertEquals("", rows());
    }

    @Test
    public void aNewDayResetsToTwenty() {
        // A stale date with 0 left is reset to 20, and the stored date becomes serverdata's date.
        prefs("mypref1").edit().putString("date", "31-12-2023").putInt("left", 0).commit();
        Spin_Activity spin = Robolectric.buildActivity(Spin_Activity.class).setup().get();
        assertEquals("20", ((TextView) spin.findViewById(R.id.left)).getText().toString());
        assertEquals("01-01-2024", prefs("mypref1").getString("date", ""));
    }

    @Test
    public void prizeSlotsStartAt15DegreesAndSpan30() {
        Spin_Activity spin = Robolectric.buildActivity(Spin_Activity.class).setup().get();
        // Eleven 30-degree slots run from 15 through 344, such as "10" for 15–44 and "100" for
        // 315–344; 345 through 360 is "00" and 0–14 finds nothing.
        assertNull(spin.findPrize(14));
        assertEquals("10", spin.findPrize(15));
        assertEquals("10", spin.findPrize(44));
        assertEquals("20", spin.findPrize(45));
        assertEquals("100", spin.findPrize(344));
        assertEquals("00", spin.findPrize(345));
        assertEquals("00", spin.findPrize(360));
    }

    @Test
    public void toolbarAndBackReturnHome() {
        Spin_Activity spin = Robolectric.buildActivity(Spin_Activity.class).setup().get();
        spin.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(spin).getNextStartedActivity().getComponent().getClassName());
        Toolbar toolbar = spin.findViewById(R.id.toolb);
        // Every ImageButton child is clicked, and the toolbar's navigation button is one of them.
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(spin).getNextStartedActivity().getComponent().getClassName());
        assertTrue(spin.isFinishing());
    }
}
