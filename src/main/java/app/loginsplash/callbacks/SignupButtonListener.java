/*
 * Click handler that asks ActivitySignup for storage permission, passing a
 * SignupPermissionListener that wraps this listener so it can reach signup.
 */
package app.loginsplash.callbacks;

import com.telnono.spintowin.cyreno.loginsplash.ActivitySignup;

public class SignupButtonListener implements android.view.View.OnClickListener {
    public final ActivitySignup signup;

    public SignupButtonListener(ActivitySignup signup) {
        this.signup = signup;
    }

    @Override
    public void onClick(android.view.View view) {
        ActivitySignup.callStoragePermission(signup, new SignupPermissionListener(this));
    }
}
