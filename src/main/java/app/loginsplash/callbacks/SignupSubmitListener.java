/*
 * Signup form submit: it plays a click sound and checks username, name, mobile number and
 * password. On success it writes them and login = 1 to userPrefsEditor, shows the loading card and
 * schedules SignupLaunchTask three seconds later. Errors are shown on the EditText fields
 * themselves.
 */
package app.loginsplash.callbacks;

import com.telnono.spintowin.cyreno.loginsplash.ActivitySignup;

public  class SignupSubmitListener implements android.view.View.OnClickListener {
    public final ActivitySignup signup;

    public SignupSubmitListener(ActivitySignup signup) {
        this.signup = signup;
    }

    @Override
    public void onClick(android.view.View view) {
        ActivitySignup.getClickSound(signup).start();
        boolean error = false;
        // Empty checks run first for all four fields; the flags stop the minimum-length checks
        // from overwriting a "required" error on an empty field.
        boolean isUserNameEmpty = false;
        boolean isMonoEmpty = false;
        boolean isPasswordEmpty = false;
        if (signup.usernameInput.getText().toString().equalsIgnoreCase("")) {
            signup.usernameInput.setError("Username is required.");
            error = true;
            isUserNameEmpty = true;
        } else {
            signup.usernameInput.setError(null);
        }
        // Name has no minimum length; a single character passes.
        if (signup.nameInput.getText().toString().equalsIgnoreCase("")) {
            signup.nameInput.setError("Name is required.");
            error = true;
        } else {
            signup.nameInput.setError(null);
        }

        if (signup.monoInput.getText().toString().equalsIgnoreCase("")) {
            signup.monoInput.setError("Mobail No. is required.");
            error = true;
            isMonoEmpty = true;
        } else {
            signup.monoInput.setError(null);
        }
        if (signup.passwordInput.getText().toString().equalsIgnoreCase("")) {
            signup.passwordInput.setError("Password is required.");
            error = true;
            isPasswordEmpty = true;
        } else {
            signup.passwordInput.setError(null);
        }
        if (isUserNameEmpty == false) {
            // Username and password need at least six characters: "abcde" fails and "abcdef"
            // passes. Only the length is counted, not the content.
            if (signup.usernameInput.getText().toString().length() < 6) {
                signup.usernameInput.setError("Username must contain at least 6 character.");
                error = true;
            } else {
                signup.usernameInput.setError(null);
            }
        }
        if (isPasswordEmpty == false) {
            if (signup.passwordInput.getText().toString().length() < 6) {
                signup.passwordInput.setError("Password must contain at least 6 character.");
                error = true;
            } else {
                signup.passwordInput.setError(null);
            }
        }
        if (isMonoEmpty == false) {
            // The mobile field needs at least 10 characters and is not checked for digits, so
            // "0123456789" and ten letters both pass.
            if (signup.monoInput.getText().toString().length() < 10) {
                signup.monoInput.setError("Please enter valid mobail no.");
                error = true;
            } else {
                signup.monoInput.setError(null);
            }
        }
        // error stays false only when every check above passed. Otherwise nothing is written and
        // the user stays on the form.
        if (error == false) {
            signup.loadingCard.setVisibility(android.view.View.VISIBLE);
            signup.userPrefsEditor.putString("username", signup.usernameInput.getText().toString()).apply();
            signup.userPrefsEditor.putString("name", signup.nameInput.getText().toString()).apply();
            signup.userPrefsEditor.putString("mono", signup.monoInput.getText().toString()).apply();
            signup.userPrefsEditor.putString("pass", signup.passwordInput.getText().toString()).apply();
            // login = 1 is the flag SplashCountdownTimer and SplashResponseListener read to choose
            // MainActivity over ActivitySignup on the next launch.
            signup.userPrefsEditor.putInt("login", 1).apply();
            try {
                signup.userPrefsEditor.putString("image", signup.imageName).apply();
            } catch (Exception e) {
                signup.userPrefsEditor.putString("image", "").apply();
            }
            // The Handler posts on the current thread's looper, the UI thread for a click, so the
            // loading card stays on screen for three seconds before the hand-off.
            new android.os.Handler().postDelayed(new SignupLaunchTask(this), 3000);

        }
    }
}
