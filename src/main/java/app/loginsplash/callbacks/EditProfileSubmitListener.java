/*
 * Validates the four edit-profile fields. When all pass, it saves them to the user preferences,
 * marks the user logged in and, after three seconds, hands off to EditProfileLaunchTask. Each
 * field's error is set or cleared on every click, so stale messages disappear once the input is
 * fixed.
 */
package app.loginsplash.callbacks;

import com.telnono.spintowin.cyreno.loginsplash.EditProfile;

public class EditProfileSubmitListener implements android.view.View.OnClickListener {
    public final EditProfile profile;

    public EditProfileSubmitListener(EditProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(android.view.View view) {
        EditProfile.getClickSound(profile).start();
        boolean error = false;
        // These flags record which fields were empty, so the length checks below skip them and do
        // not replace the "required" message.
        boolean isUserNameEmpty = false;
        boolean isMonoEmpty = false;
        boolean isPasswordEmpty = false;
        // equalsIgnoreCase("") matches only the empty string, so a field holding just spaces
        // counts as filled.
        if (profile.usernameInput.getText().toString().equalsIgnoreCase("")) {
            profile.usernameInput.setError("Username is required.");
            error = true;
            isUserNameEmpty = true;
        } else {
            profile.usernameInput.setError(null);
        }
        // Name gets only the empty check; any non-empty name is accepted.
        if (profile.nameInput.getText().toString().equalsIgnoreCase("")) {
            profile.nameInput.setError("Name is required.");
            error = true;
        } else {
            profile.nameInput.setError(null);
        }

        if (profile.monoInput.getText().toString().equalsIgnoreCase("")) {
            profile.monoInput.setError("Mobail No. is required.");
            error = true;
            isMonoEmpty = true;
        } else {
            profile.monoInput.setError(null);
        }
        if (profile.passwordInput.getText().toString().equalsIgnoreCase("")) {
            profile.passwordInput.setError("Password is required.");
            error = true;
            isPasswordEmpty = true;
        } else {
            profile.passwordInput.setError(null);
        }
        if (isUserNameEmpty == false) {
            if (profile.usernameInput.getText().toString().length() < 6) {
                profile.usernameInput.setError("Username must contain at least 6 character.");
                error = true;
            } else {
                profile.usernameInput.setError(null);
            }
        }
        if (isPasswordEmpty == false) {
            if (profile.passwordInput.getText().toString().length() < 6) {
                profile.passwordInput.setError("Password must contain at least 6 character.");
                error = true;
            } else {
                profile.passwordInput.setError(null);
            }
        }
        if (isMonoEmpty == false) {
            // Only the length is checked: "12345" fails with 5 characters, while any 10
            // characters, digits or not, pass.
            if (profile.monoInput.getText().toString().length() < 10) {
                profile.monoInput.setError("Please enter valid mobail no.");
                error = true;
            } else {
                profile.monoInput.setError(null);
            }
        }

        // Nothing is saved unless every check passed; one failure leaves the preferences
        // untouched.
        if (error == false) {
            profile.loadingCard.setVisibility(android.view.View.VISIBLE);
            profile.userPrefsEditor.putString("username", profile.usernameInput.getText().toString()).apply();
            profile.userPrefsEditor.putString("name", profile.nameInput.getText().toString()).apply();
            profile.userPrefsEditor.putString("mono", profile.monoInput.getText().toString()).apply();
            profile.userPrefsEditor.putString("pass", profile.passwordInput.getText().toString()).apply();
            // login set to 1 is what SplashCountdownTimer and SplashResponseListener read to send
            // the user to MainActivity instead of ActivitySignup.
            profile.userPrefsEditor.putInt("login", 1).apply();
            try {
                profile.userPrefsEditor.putString("image", profile.imageName).apply();
            } catch (Exception e) {
                profile.userPrefsEditor.putString("image", "").apply();
            }
            // new Handler() binds to the looper of the calling thread, which is the UI thread
            // inside a click.
            new android.os.Handler().postDelayed(new EditProfileLaunchTask(this),3000);

        }

    }
}
