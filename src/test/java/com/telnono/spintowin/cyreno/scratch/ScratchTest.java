/*
 * Exercises the Scratch card screen: a daily count in mypref2 that starts at 20 and is taken on
 * open, a hidden prize revealed by rubbing, a single "Scratch" ledger row per card, an ad step
 * after the reveal, a retry that opens a new card, and a back press that either returns the count
 * or warns mid-scratch. It reuses Spin_ActivityTest's prefs, rows and idle. today pins
 * serverdata's date to "01-01-2024", which the mypref2 dates in these tests are compared against.
 */
package com.telnono.spintowin.cyreno.scratch;

import static com.telnono.spintowin.cyreno.spin.Spin_ActivityTest.idle;
import static com.telnono.spintowin.cyreno.spin.Spin_ActivityTest.prefs;
import static com.telnono.spintowin.cyreno.spin.Spin_ActivityTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.facebook.ads.AudienceNetworkAds;
import com.telnono.spintowin.cyreno.MainActivity;
import com.telnono.spintowin.cyreno.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ScratchTest {

    /** Rubs the card with the finger, row by row, over the given share of its height. */
    static void rub(Scratch scratch, float share) {
        View card = scratch.findViewById(R.id.scratch_card);
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Rows are swept every 20 pixels from y=1 up to share of the height, right edge then left
        // edge; on a 400-pixel card a share of 0.1 rubs only y=1 and y=21.
        for (int y = 1; y <= card.getHeight() * share; y += 20) {
            card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, card.getWidth() - 1, y, 0));
            card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1, y, 0));
        }
        // 100 ms of looper time lets the card's handling of the strokes run.
        idle(100);
    }

    static Scratch open() {
        // No idle follows setup, so delayed work runs only when a test idles.
        return Robolectric.buildActivity(Scratch.class).setup().get();
    }

    static String next(Scratch scratch) {
        return shadowOf(scratch).getNextStartedActivity().getComponent().getClassName();
    }

    @Before
    public void today() {
        ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo());
        // showAds is static and is set true before every test, since the tests check that it is
        // true again after the ad step.
        MainActivity.showAds = true;
        prefs("serverdata").edit().putString("date", "01-01-2024").commit();
    }

    @Test
    public void scratchingPastHalfStoresThePrizeOnce() {
        Scratch scratch = open();
        // Opening already took one scratch of the day, so 19 are shown.
        assertEquals("19", ((TextView) scratch.findViewById(R.id.left)).getText().toString());
        // The hidden prize, as the card shows it under the cover.
        View hidden = ((android.view.ViewGroup) scratch.findViewById(R.id.scratch_card)).getChildAt(0);
        // The prize is read before rubbing: a visible coin_layout means a win with the amount in
        // R.id.coin, otherwise 0.
        boolean win = hidden.findViewById(R.id.coin_layout).getVisibility() == View.VISIBLE;
        int amount = win ? Integer.parseInt(((TextView) hidden.findViewById(R.id.coin)).getText().toString()) : 0;

        rub(scratch, 1f);
        // The second full rub must not add another row; rows shows exactly one "Scratch:amount;".
        rub(scratch, 1f);
        assertEquals("Scratch:" + amount + ";", rows());
        assertEquals("" + amount, ((TextView) scratch.findViewById(R.id.coin)).getText().toString());

        // Two seconds later: the ad step, then the retry card opens a new card.
        idle(3500);
        // After 3.5 s the ad's dialog has closed and showAds is true again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(MainActivity.showAds);
        assertEquals(View.VISIBLE, scratch.findViewById(R.id.retry).getVisibility());
        scratch.findViewById(R.id.retry).performClick();
        // retry starts a new Scratch and finishes this one.
        assertEquals(Scratch.class.getName(), next(scratch));
        assertTrue(scratch.isFinishing());
    }

    @Test
    public void theLastScratchOfTheDayIsPlayedThenTheLimitSendsHome() {
        // With one scratch left on today's date, opening plays it with no limit dialog and the
        // count drops to 0.
        prefs("mypref2").edit().putString("date", "01-01-2024").putInt("left", 1).commit();
        Scratch last = open();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, prefs("mypref2").getInt("left", -1));
        rub(last, 1f);
        assertTrue(rows().startsWith("Scratch:"));

        // Opening at 0 shows the limit dialog; its positive button goes home and the count stays
        // at 0.
        Scratch over = open();
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Today Your Scratch Limit Is Over , Better Luck Tomorrow.",
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        assertEquals(MainActivity.class.getName(), next(over));
        assertTrue(over.isFinishing());
        assertEquals(0, prefs("mypref2").getInt("left", -1));
    }

    @Test
    public void afterAnUnusedSpinPreloadTheAdStepStillEnds() {
        // showAds off with no interstitial ad loaded; the ad step must still end with its dialog
        // closed.
        MainActivity.showAds = false;
        MainActivity.interstitialAd = null;
        Scratch scratch = open();
        rub(scratch, 1f);
        idle(3500);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void failedAdsFallBackAndTheWaitEnds() {
        AudienceNetworkAds.failLoads = true;
        try {
            rub(open(), 1f);
            idle(3500);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertTrue(MainActivity.showAds);
        } finally {
            // Reset in finally so that later tests load ads even when an assertion here fails.
            AudienceNetworkAds.failLoads = false;
        }
    }

    @Test
    public void backBeforeScratchingGivesTheScratchBack() {
        Scratch scratch = open();
        // Opening took one scratch; backing out before rubbing returns it, bringing the count back
        // to 20.
        assertEquals(19, prefs("mypref2").getInt("left", -1));
        scratch.onBackPressed();
        assertEquals(20, prefs("mypref2").getInt("left", -1));
        assertEquals(MainActivity.class.getName(), next(scratch));
    }

    @Test
    public void backMidScratchWarnsOkStaysExitLeaves() {
        Scratch scratch = open();
        // A tenth of the card starts scratching without revealing the prize, so back now warns
        // instead of leaving.
        rub(scratch, 0.1f);
        scratch.onBackPressed();
        Dialog warning = ShadowDialog.getLatestDialog();
        assertEquals("Warning", ((TextView) warning.findViewById(R.id.title)).getText().toString());
        warning.findViewById(R.id.positiveBtn).performClick();
        assertFalse(scratch.isFinishing());
        assertNull(shadowOf(scratch).getNextStartedActivity());

        scratch.onBackPressed();
        // Choosing exit leaves with no ledger row and the taken scratch is not returned, so the
        // count stays at 19.
        ShadowDialog.getLatestDialog().findViewById(R.id.negativeBtn).performClick();
        assertEquals(MainActivity.class.getName(), next(scratch));
        assertTrue(scratch.isFinishing());
        assertEquals("", rows());
        assertEquals(19, prefs("mypref2").getInt("left", -1));
    }
}
