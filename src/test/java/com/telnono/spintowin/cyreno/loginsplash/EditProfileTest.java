/*
 * Tests the profile editor against an account already stored in "userinfo". The fields are
 * prefilled, an edited name is saved, and the old photo name is kept unless a new photo is picked.
 * Saving opens main after a delay, and back also returns to main. The preference and photo helpers
 * come from ActivitySignupTest.
 */
package com.telnono.spintowin.cyreno.loginsplash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;

import com.telnono.spintowin.cyreno.MainActivity;
import com.telnono.spintowin.cyreno.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {
    @Before
    public void account() {
        ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo());
        // commit writes synchronously, so the account exists before the activity reads it in
        // onCreate.
        ActivitySignupTest.userinfo().edit().putInt("login", 1).putString("username", "asha12").putString("name", "Asha K")
                .putString("mono", "9876543210").putString("pass", "secret1").putString("image", ".Image-51.jpg").commit();
    }

    @Test
    public void prefilledProfileSavesAnEditAndKeepsThePhoto() {
        EditProfile profile = Robolectric.buildActivity(EditProfile.class).setup().get();
        assertEquals("asha12", ((EditText) profile.findViewById(R.id.username)).getText().toString());
        assertEquals("9876543210", ((EditText) profile.findViewById(R.id.mono)).getText().toString());
        // Only the name changes, so the other stored fields must survive the save.
        ActivitySignupTest.type(profile, R.id.name, "Asha Kumari");
        profile.findViewById(R.id.signup).performClick();
        SharedPreferences info = ActivitySignupTest.userinfo();
        assertEquals("Asha Kumari", info.getString("name", ""));
        // With no new photo picked, the stored photo name stays the same.
        assertEquals(".Image-51.jpg", info.getString("image", ""));
        // Three seconds after saving, main starts and the editor finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        assertTrue(profile.isFinishing());
    }

    @Test
    public void newPhotoIsSavedWithTheProfile() {
        EditProfile profile = Robolectric.buildActivity(EditProfile.class).setup().get();
        // Picking goes through the same add_image and picker flow as sign-up.
        ActivitySignupTest.pickPhoto(profile);
        profile.findViewById(R.id.signup).performClick();
        assertNotEquals(".Image-51.jpg", ActivitySignupTest.userinfo().getString("image", ""));
        // Saving replaces the stored photo with the newly saved file name.
        assertEquals(profile.imageName, ActivitySignupTest.userinfo().getString("image", ""));
    }

    @Test
    public void backReturnsToMain() {
        EditProfile profile = Robolectric.buildActivity(EditProfile.class).setup().get();
        // The back view opens main.
        profile.findViewById(R.id.back).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }
}
