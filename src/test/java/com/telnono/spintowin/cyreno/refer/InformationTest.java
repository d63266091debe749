/*
 * Tests the Information refer screen's share flow: storage permission, a wait dialog while an ad
 * loads, a chooser carrying the refer code and a banner image stream, and a 100-coin "Share With
 * Friend" ledger row earned only once per date kept in mypref4n. Its static helpers are reused by
 * other tests: idle advances the main looper by seconds, rows flattens the tranjection table,
 * startAppAds sets the serverdata switch, touch sends a down and up pair at a view's centre, and
 * tapNavigation clicks the toolbar's buttons. open builds the activity and idles three seconds so
 * that startup work has run before a test acts.
 */
package com.telnono.spintowin.cyreno.refer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AudienceNetworkAds;
import com.telnono.spintowin.cyreno.MainActivity;
import com.telnono.spintowin.cyreno.R;

import ads.support.AppDatabaseHelper;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InformationTest {

    @After
    public void loadAdsAgain() {
        // failLoads is static, so it is reset after every test; otherwise a failing-ad test would
        // also fail the ads of the tests after it.
        AudienceNetworkAds.failLoads = false;
    }

    public static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    public static String rows(Context context) {
        // group_concat joins the rows as "main_cat:amount" separated by commas; over an empty
        // table SQLite still returns one row holding NULL, so this returns null when nothing was
        // earned.
        Cursor c = new AppDatabaseHelper(context).getReadableDatabase()
                .rawQuery("select group_concat(main_cat || ':' || amount) from tranjection", null);
        c.moveToFirst();
        return c.getString(0);
    }

    /** The server's switch for StartApp ads, which puts a medium rectangle on the refer and withdraw screens. */
    public static void startAppAds() {
        RuntimeEnvironment.getApplication().getSharedPreferences("serverdata", Context.MODE_PRIVATE)
                .edit().putBoolean("is_startapp_enabel", true).commit();
    }

    /** A finger on the middle of the view, through its laid-out window as a user gives it. */
    public static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window position plus half the size gives the centre; for a view at (100, 40) that is 200
        // by 80 pixels, the touch lands at (200, 80).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        // Dispatching through the root view goes through normal hit-testing, so the touch reaches
        // whatever view is under that point, unlike performClick on the view.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        // idle(0) runs only tasks that are already due, such as the click posted by ACTION_UP.
        idle(0);
    }

    public static void tapNavigation(Toolbar toolbar) {
        // Every ImageButton child is clicked, and the toolbar's navigation button is one of them.
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
    }

    Information open(boolean granted) {
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Information info = Robolectric.buildActivity(Information.class).setup().get();
        idle(3);
        return info;
    }

    Intent share(Information info) {
        // The two-second idle covers the ad wait; the result is the next started activity, or null
        // when nothing was started.
        info.findViewById(R.id.share).performClick();
        idle(2);
        return shadowOf(info).getNextStartedActivity();
    }

    @Test
    public void shareWaitsForTheAdThenEarnsAndSharesTheCode() {
        startAppAds();
        Information info = open(true);
        // With the server switch on and permission granted, the touch shows a ProgressDialog and
        // starts nothing until two more seconds pass.
        touch(info.findViewById(R.id.share));
        ProgressDialog wait = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        assertNull(shadowOf(info).getNextStartedActivity());
        idle(2);
        assertFalse(wait.isShowing());
        Intent chooser = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String code = ((TextView) info.findViewById(R.id.code)).getText().toString();
        // The shared text embeds the code shown in R.id.code between asterisks.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Refer Code : *" + code + "*"));
        assertTrue(send.hasExtra(Intent.EXTRA_STREAM));
        // Exactly one row of 100 is written for the share.
        assertEquals("Share With Friend:100", rows(info));
    }

    @Test
    public void onlyTheFirstShareOfADayEarns() {
        Information info = open(true);
        share(info);
        // A second share on the same date still opens the chooser but adds no row.
        assertEquals(Intent.ACTION_CHOOSER, share(info).getAction());
        assertEquals("Share With Friend:100", rows(info));
        // Moving the stored date into the past makes the next share count as the first of a new
        // day, so a second row of 100 appears; rows reads the shared database through either
        // activity.
        info.getSharedPreferences("mypref4n", Context.MODE_PRIVATE).edit().putString("date", "01-01-2000").commit();
        share(open(true));
        assertEquals("Share With Friend:100,Share With Friend:100", rows(info));
    }

    @Test
    public void aFailedAdStillShares() {
        Information info = open(true);
        // Loads are made to fail only after open, so the share itself meets the failed ad.
        AudienceNetworkAds.failLoads = true;
        assertEquals(Intent.ACTION_CHOOSER, share(info).getAction());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aGalleryThatCannotTakeTheBannerSaysSoAndEarnsNothing() {
        Information info = open(true);
        // The next MediaStore insert gets id 1, so the banner's output stream for that URI is the
        // throwing supplier and writing the image fails.
        shadowOf(info.getContentResolver()).setNextDatabaseIdForInserts(1);
        shadowOf(info.getContentResolver()).registerOutputStreamSupplier(
                Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), () -> {
                    throw new IllegalStateException("storage full");
                });
        assertNull(share(info));
        assertEquals(" Sorry, Not able to Share!", ShadowToast.getTextOfLatestToast());
        assertNull(rows(info));
        // The failed share leaves "left" in mypref4n at 1.
        assertEquals(1, info.getSharedPreferences("mypref4n", Context.MODE_PRIVATE).getInt("left", -1));
    }

    @Test
    public void withoutStoragePermissionItAsksAndSharesNothing() {
        Information info = open(false);
        // Without permission, the next started activity is the permission request intent, and
        // nothing is written to the ledger.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, share(info).getAction());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(info).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(rows(info));
    }

    @Test
    public void backAndToolbarReturnHome() {
        Information info = open(true);
        // Both back and the toolbar's navigation button start MainActivity.
        info.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        tapNavigation(info.findViewById(R.id.toolb));
        assertEquals(MainActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }
}
