/*
 * Drives the select_gender start screen under Robolectric through its launch paths: the privacy
 * dialog on a fresh launch, the direct forward to Splash_Activity once "aa" is set in pref12364,
 * the start button that restores a Base64 backup file from external storage when write permission
 * is granted, and the gender and age pick stored on next. launch and start both drain the main
 * looper after acting, so posted dialogs, toasts and started activities can be checked before the
 * assertions run. Preferences are read through Spin_ActivityTest.prefs, which opens the
 * application's private SharedPreferences by name.
 */
package com.telnono.spintowin.cyreno.loginsplash;

import static com.telnono.spintowin.cyreno.spin.Spin_ActivityTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.telnono.spintowin.cyreno.R;
import com.warkiz.widget.IndicatorSeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import ads.support.AppDatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class select_genderTest {
    @Before
    public void sounds() {
        // Every test registers an empty MediaInfo for any data source, so sounds the screen plays
        // can prepare in the shadow media player.
        ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo());
    }

    static select_gender launch() {
        // setup() takes the activity through create, start and resume; the idle then runs work
        // posted during those steps, such as showing the privacy dialog.
        select_gender activity = Robolectric.buildActivity(select_gender.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void start(select_gender activity) {
        // The idle after the click lets the permission check and the restore or permission request
        // finish before the caller asserts.
        activity.findViewById(R.id.start).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void privacyDialogAgreeAndDisagreeCloseItAndKeepTheStartScreen() {
        select_gender activity = launch();
        // This relies on launch having shown the privacy dialog as the most recent AlertDialog.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Privacy Policy", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Agreeing only closes the dialog: no activity is started and the R.id.view overlay stays
        // visible.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view).getVisibility());

        // A second launch gives a fresh dialog, so the neutral button is tested on an unused one;
        // getLatestAlertDialog now returns that new dialog.
        launch();
        AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
        second.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(second.isShowing());
    }

    @Test
    public void onboardedUserGoesStraightToTheSplash() {
        // commit writes at once, so the value is in place before onCreate reads it and forwards to
        // the splash.
        prefs("pref12364").edit().putInt("aa", 1).commit();
        select_gender activity = launch();
        assertEquals(Splash_Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startWithPermissionRestoresTheBackupOnce() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), ".apptrash");
        dir.mkdirs();
        // The backup holds every field as a JSON string, including "31" for age and "250" for the
        // coin total.
        String json = "{\"u_name\":\"Asha K\",\"u_image\":\".Image-51.jpg\",\"u_mono\":\"9876543210\",\"gender\":\"1\",\"age\":\"31\",\"totalcoin\":\"250\"}";
        // The file is stored Base64-encoded in the hidden .apptrash folder at the storage root,
        // where the start button looks for it.
        Files.write(new File(dir, ".com.telnono.spintowin.cyreno.txt").toPath(), Base64.encode(json.getBytes("UTF-8"), Base64.DEFAULT));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        select_gender activity = launch();
        start(activity);

        assertEquals(View.GONE, activity.findViewById(R.id.view).getVisibility());
        // Restoring sets "aa" to 1 and turns the string age "31" into the int 31.
        assertEquals(1, prefs("pref12364").getInt("aa", 0));
        assertEquals(31, prefs("pref12364").getInt("age", 0));
        assertEquals(1, prefs("userinfo").getInt("login", 0));
        assertEquals("Asha K", prefs("userinfo").getString("name", ""));
        // The coin total from the backup ends up as the database total amount.
        assertEquals("250", new AppDatabaseHelper(activity).getTotalAmount());
        assertEquals(Splash_Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity consumes each start, so this null proves the splash was started
        // exactly once.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(1, prefs("pref12364").getInt("retrvingdata", 0));
    }

    @Test
    public void startWithoutBackupHidesTheOverlayAndADeniedPermissionToasts() {
        // Granted permission but no backup file: the overlay hides, nothing is started and login
        // keeps its default of 0.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        select_gender granted = launch();
        start(granted);
        assertEquals(View.GONE, granted.findViewById(R.id.view).getVisibility());
        assertNull(shadowOf(granted).getNextStartedActivity());
        assertEquals(0, prefs("userinfo").getInt("login", 0));

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        select_gender denied = launch();
        start(denied);
        // Robolectric records the permission request without answering it, so the test feeds the
        // denial back with the request code the screen used.
        int code = shadowOf(denied).getLastRequestedPermission().requestCode;
        denied.onRequestPermissionsResult(code, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Storage Permission in nessesary..", ShadowToast.getTextOfLatestToast());
        // After the denial toast the overlay stays visible and the user remains on the start
        // screen.
        assertEquals(View.VISIBLE, denied.findViewById(R.id.view).getVisibility());
    }

    @Test
    public void genderAndAgeAreStoredOnContinue() {
        select_gender activity = launch();
        activity.findViewById(R.id.female).performClick();
        ((IndicatorSeekBar) activity.findViewById(R.id.seekbar)).setProgress(30);
        assertEquals("30", ((TextView) activity.findViewById(R.id.age)).getText().toString());

        // next stores "aa" as 1, gender 1 for female and the shown age of 30, then starts the
        // splash and finishes.
        activity.findViewById(R.id.next).performClick();
        SharedPreferences pref = prefs("pref12364");
        assertEquals(1, pref.getInt("aa", 0));
        assertEquals(1, pref.getInt("gender", 0));
        assertEquals(30, pref.getInt("age", 0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Splash_Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void maleIsStoredAsZero() {
        select_gender activity = launch();
        activity.findViewById(R.id.female).performClick();
        // The later male click overrides the earlier female one.
        activity.findViewById(R.id.male).performClick();
        activity.findViewById(R.id.next).performClick();
        // The default of -1 tells an unset gender apart from the stored 0.
        assertEquals(0, prefs("pref12364").getInt("gender", -1));
        // The seek bar is never moved here, so 22 is the age the screen stores by default.
        assertEquals(22, prefs("pref12364").getInt("age", 0));
    }
}
