/*
 * Robolectric tests of the exit panel. Each test builds backactivity with a "panel" mode extra,
 * waits for its app list to arrive, then checks the grid, the double back press and the buttons by
 * the intents they start. The idle helper comes from the spin tests, and the cached list in
 * Splash_Activity is cleared after every test.
 */
package com.telnono.spintowin.cyreno.ads;

import static com.telnono.spintowin.cyreno.spin.Spin_ActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;
import com.telnono.spintowin.cyreno.MainActivity;
import com.telnono.spintowin.cyreno.R;
import com.telnono.spintowin.cyreno.loginsplash.Splash_Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ads.support.AdManager;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class backactivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once before the class, so every panel built here runs with server.BackendServer up.
        server.BackendServer.start();
    }

    /** Android creates the manifest's providers as the process starts; Robolectric leaves that to the test. */
    @Before
    public void picasso() {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.telnono.spintowin.cyreno.com.squareup.picasso");
    }

    @After
    public void noCache() {
        // Only the cache test sets it; without this reset, later panels would show its single
        // cached row instead of the server's list.
        Splash_Activity.cachedKey = null;
    }

    /** Opens the panel and waits until its grid holds the list. */
    static backactivity panel(int mode) throws Exception {
        // setup() runs create through resume; the loop then waits up to 200 rounds of a 20 ms
        // sleep plus looper time, until the list has entries.
        backactivity panel = Robolectric.buildActivity(backactivity.class, new Intent().putExtra("panel", mode)).setup().get();
        for (int i = 0; i < 200 && panel.apps.isEmpty(); i++) {
            Thread.sleep(20);
            idle(100);
        }
        // One more idle lets the grid lay out its rows, which name() and the row clicks read.
        idle(100);
        return panel;
    }

    static String name(backactivity panel, int row) {
        // findViewByPosition returns null for a row that is not laid out, so only visible rows can
        // be read.
        View item = panel.appList.getLayoutManager().findViewByPosition(row);
        return ((TextView) item.findViewById(R.id.app_name)).getText().toString();
    }

    static Intent click(backactivity panel, View view) {
        view.performClick();
        idle(100);
        // Pops the intent the click started, or returns null when it started none.
        return shadowOf(panel).getNextStartedActivity();
    }

    @Test
    public void gridFromTheServerAndRowOpensTheStorePage() throws Exception {
        backactivity panel = panel(0);
        // Mode 0 lists the server's four apps; tapping row 1 opens its store page, built from its
        // package name.
        assertEquals(4, panel.adapter.getItemCount());
        assertEquals("Quiz Time", name(panel, 0));
        Intent store = click(panel, panel.appList.getLayoutManager().findViewByPosition(1));
        assertEquals("https://play.google.com/store/apps/details?id=com.example.wordhunt", store.getDataString());
    }

    @Test
    public void cachedListIsShownWithoutAsking() throws Exception {
        // The cached JSON has one item under data1, so the panel shows exactly that row instead of
        // the server's four.
        Splash_Activity.cachedKey = "{\"data1\":[{\"app_name\":\"Cached\",\"package_name\":\"c.p\",\"app_icon\":\"x\"}]}";
        backactivity panel = panel(0);
        assertEquals(1, panel.adapter.getItemCount());
        assertEquals("Cached", name(panel, 0));
    }

    @Test
    public void modeThreeShowsDataThreeWithoutBottomBarAndBackShowsTheAd() throws Exception {
        backactivity panel = panel(3);
        assertEquals(View.GONE, panel.bottomBar.getVisibility());
        assertEquals("Photo Frames", name(panel, 0));
        AdManager.instance = null;
        // In mode 3, back shows a dialog instead of the double-back toast and starts no screen.
        panel.onBackPressed();
        idle(100);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(panel).getNextStartedActivity());
    }

    @Test
    public void backWarnsThenLeavesWithinTwoSeconds() throws Exception {
        backactivity panel = panel(0);
        // The first press only warns; idle(2000) lets the two-second window close, so the second
        // press warns again and only the third, inside the new window, leaves for the home screen.
        panel.onBackPressed();
        assertEquals("Press Back Again To Exit...", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertNull(shadowOf(panel).getNextStartedActivity());
        idle(2000);
        panel.onBackPressed();
        assertNull(shadowOf(panel).getNextStartedActivity());
        panel.onBackPressed();
        assertTrue(shadowOf(panel).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void buttonsGoHomeExitRateMoreAndShare() throws Exception {
        backactivity panel = panel(0);
        // Back opens MainActivity and finishes the panel; the remaining buttons are still clicked
        // on the finishing panel and still start their intents.
        assertEquals(MainActivity.class.getName(), click(panel, panel.backButton).getComponent().getClassName());
        assertTrue(panel.isFinishing());
        assertTrue(click(panel, panel.exitButton).hasCategory(Intent.CATEGORY_HOME));
        assertEquals("market://details?id=" + panel.getPackageName(), click(panel, panel.rateUsButton).getDataString());
        assertEquals(3, click(panel, panel.moreButton).getIntExtra("panel", 0));
        // Without the storage permission, the share click only starts the system permission
        // request.
        assertTrue(click(panel, panel.shareButton).getAction().endsWith("REQUEST_PERMISSIONS"));
        // After the grant, the same click takes the granted branch, which sends a chooser wrapping
        // an ACTION_SEND that carries the promo text.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent chooser = click(panel, panel.shareButton);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("*Spin And Earn Money*"));
    }
}
