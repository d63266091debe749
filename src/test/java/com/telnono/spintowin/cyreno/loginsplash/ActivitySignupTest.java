/*
 * Tests the sign-up screen, which builds a local account in the "userinfo" preferences. Bad fields
 * each get their own error and nothing is stored. A picked photo is saved under external storage.
 * Valid fields log the user in and open the main screen after about three seconds. The helpers
 * userinfo, type and pickPhoto are shared with EditProfileTest.
 */
package com.telnono.spintowin.cyreno.loginsplash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.telnono.spintowin.cyreno.MainActivity;
import com.telnono.spintowin.cyreno.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ActivitySignupTest {
    @Before
    public void sounds() {
        // Sounds played by the screen need a MediaInfo under Robolectric, or preparing them fails.
        ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo());
    }

    static SharedPreferences userinfo() {
        // "userinfo" holds the login flag and profile fields, which are checked after sign-up and
        // seeded for the edit tests.
        return RuntimeEnvironment.getApplication().getSharedPreferences("userinfo", Context.MODE_PRIVATE);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static CharSequence error(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getError();
    }

    /** Taps add_image with storage granted and answers the picker with a picture. */
    static void pickPhoto(Activity activity) {
        // Storage is granted first, so the tap goes straight to the picker instead of asking for
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.add_image).performClick();
        // startActivityForResult is recorded in both of Robolectric's started-activity queues, so
        // both are read here. The result must come back with request code 100.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals(100, pick.requestCode);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 8x8 PNG, so decoding the picked image succeeds.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // Lets the content resolver open the photo URI, returning the PNG bytes.
        shadowOf(activity.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        // Runs any work the result handler posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachBadFieldShowsItsErrorAndNothingIsStored() {
        ActivitySignup signup = Robolectric.buildActivity(ActivitySignup.class).setup().get();
        // Username "asha12" passes, the name is left empty, "98765" has only five digits, and
        // "12345" is one character short of the six-character password minimum.
        type(signup, R.id.username, "asha12");
        type(signup, R.id.mono, "98765");
        type(signup, R.id.password, "12345");
        signup.findViewById(R.id.signup).performClick();
        assertNull(error(signup, R.id.username));
        assertEquals("Name is required.", error(signup, R.id.name).toString());
        assertEquals("Please enter valid mobail no.", error(signup, R.id.mono).toString());
        assertEquals("Password must contain at least 6 character.", error(signup, R.id.password).toString());
        // A failed sign-up must leave the login flag at 0.
        assertEquals(0, userinfo().getInt("login", 0));
        // Four seconds later no screen has been started, so the delayed move to main is only
        // scheduled on success.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(signup).getNextStartedActivity());
    }

    @Test
    public void photoAndValidFieldsCreateTheLocalAccountThenOpenMain() {
        ActivitySignup signup = Robolectric.buildActivity(ActivitySignup.class).setup().get();
        pickPhoto(signup);
        // The picked photo is written into .saved_images under the name the screen chose.
        assertTrue(new File(Environment.getExternalStorageDirectory(), ".saved_images/" + signup.imageName).isFile());
        // The add marker hides once a photo is set.
        assertEquals(View.GONE, signup.findViewById(R.id.add).getVisibility());

        type(signup, R.id.username, "asha12");
        type(signup, R.id.name, "Asha K");
        type(signup, R.id.mono, "9876543210");
        type(signup, R.id.password, "secret1");
        signup.findViewById(R.id.signup).performClick();
        // Sign-up stores the login flag, the profile fields and the photo's file name.
        assertEquals(1, userinfo().getInt("login", 0));
        assertEquals("Asha K", userinfo().getString("name", ""));
        assertEquals("secret1", userinfo().getString("pass", ""));
        assertEquals(signup.imageName, userinfo().getString("image", ""));
        // The main screen starts between 2.9 s and 3.1 s after sign-up: not before 2900 ms, but by
        // 3100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(signup).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(MainActivity.class.getName(), shadowOf(signup).getNextStartedActivity().getComponent().getClassName());
        assertTrue(signup.isFinishing());
    }
}
