/*
 * Tests the splash screen's routing and start-up work against the local backend. It fetches the
 * server config into "serverdata" and caches a key in the static Splash_Activity.cachedKey.
 * Afterwards it routes new users to sign-up and logged-in users to main. Offline, it shows a retry
 * view that opens settings, then restarts itself once a network is back. A response naming a new
 * package writes an encoded backup of the user's data and shows an update dialog that opens the
 * store.
 */
package com.telnono.spintowin.cyreno.loginsplash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.telnono.spintowin.cyreno.MainActivity;
import com.telnono.spintowin.cyreno.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import app.loginsplash.callbacks.SplashResponseListener;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class Splash_ActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        server.BackendServer.start();
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static SharedPreferences prefs(String name) {
        return app().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Before
    public void signed() {
        // Gives the app's own package a signature before each test.
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).signatures =
                new Signature[]{new Signature("30820122300d06092a864886f70d01010105000382010f00")};
        // The cached key is static and would carry over to the next test in the same JVM, so it is
        // cleared to force a fresh fetch.
        Splash_Activity.cachedKey = null;
        // Pauses Robolectric's Choreographer for each test.
        ShadowChoreographer.setPaused(true);
    }

    /** Runs the main looper (5 s of app time per real second) until the splash starts a screen. */
    static Intent routed(Splash_Activity splash) throws InterruptedException {
        // Up to 300 rounds, each advancing 100 ms of app time and sleeping 20 ms of real time,
        // which is at most 30 s of app time. Returns null if the splash never starts a screen.
        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            next = shadowOf(splash).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void newUserGetsTheConfigAndGoesToSignup() throws Exception {
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        assertEquals(ActivitySignup.class.getName(), routed(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
        SharedPreferences server = prefs("serverdata");
        assertEquals("1", server.getString("appandearn", ""));
        // The config stores today's date formatted as dd-MM-yyyy.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(new Date()), server.getString("date", ""));
        assertTrue(server.getBoolean("is_startapp_enabel", false));
        assertTrue(server.getString("userdata", "").contains("Asha"));
        // The cached key is JSON holding a "data1" field.
        assertTrue(new JSONObject(Splash_Activity.cachedKey).has("data1"));
    }

    @Test
    public void unsignedPackageStillGetsTheConfigAndGoesToSignup() throws Exception {
        // An empty signature list must not stop the config fetch or the routing.
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).signatures = new Signature[0];
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        assertEquals(ActivitySignup.class.getName(), routed(splash).getComponent().getClassName());
    }

    @Test
    public void loggedInUserGoesToMain() throws Exception {
        // A login flag of 1 sends the user to main instead of sign-up.
        prefs("userinfo").edit().putInt("login", 1).commit();
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        assertEquals(MainActivity.class.getName(), routed(splash).getComponent().getClassName());
    }

    @Test
    public void offlineStartShowsRetryWhichOpensSettingsThenRestartsOnceOnline() {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Keeps the current network so it can be restored after the offline part.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        // After 1.1 s with no network, the retry view is showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.retry_view).getVisibility());
        assertEquals("Please Connect To Internet", ((TextView) splash.findViewById(R.id.retry_text)).getText().toString());
        splash.findViewById(R.id.retry_buttton).performClick();
        // While offline, retry opens system settings for a result.
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(splash).getNextStartedActivityForResult().intent.getAction());

        shadowOf(cm).setActiveNetworkInfo(online);
        // Once a network is back, the retry text changes within a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("Retry", ((TextView) splash.findViewById(R.id.retry_text)).getText().toString());
        // Retry now restarts the splash itself and finishes the current instance.
        splash.findViewById(R.id.retry_buttton).performClick();
        assertEquals(Splash_Activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void newPackageWritesTheBackupAndTheUpdateDialogOpensTheStore() throws Exception {
        prefs("userinfo").edit().putString("name", "Asha K").putString("mono", "9876543210").commit();
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        // The response is fed straight to the listener. "new_package" names another package, and
        // "startapp" 0 turns the start flag off.
        new SplashResponseListener(splash).onResponse("{\"appandearn\":0,\"date\":\"01-01-2024\",\"new_package\":\"com.example.newapp\",\"startapp\":0,\"posts\":[]}");

        // The backup file is named after the app's package under .apptrash and holds Base64 of a
        // JSON object.
        File backup = new File(Environment.getExternalStorageDirectory(), ".apptrash/.com.telnono.spintowin.cyreno.txt");
        JSONObject saved = new JSONObject(new String(Base64.decode(Files.readAllBytes(backup.toPath()), Base64.DEFAULT), "UTF-8"));
        assertEquals("Asha K", saved.getString("u_name"));
        // totalcoin is stored as a string, and it is 0 because the ledger is empty.
        assertEquals(0, Integer.parseInt(saved.getString("totalcoin")));
        assertFalse(prefs("serverdata").getBoolean("is_startapp_enabel", true));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.update).performClick();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.newapp", store.getDataString());
        // Update starts only the store page, with no other screen after it.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
