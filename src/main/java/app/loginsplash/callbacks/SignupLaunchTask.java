/*
 * Runs 3000 ms after a valid signup, posted by SignupSubmitListener. It starts MainActivity with a
 * slide-left animation and finishes ActivitySignup so back does not reopen the form.
 */
package app.loginsplash.callbacks;

import android.content.Intent;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.telnono.spintowin.cyreno.MainActivity;

public class SignupLaunchTask implements Runnable{
    public final SignupSubmitListener signupListener;

    public SignupLaunchTask(SignupSubmitListener signupListener) {
        this.signupListener = signupListener;
    }

    @Override
    public void run() {
        signupListener.signup.startActivity(new Intent(signupListener.signup,
                MainActivity.class));
        Animatoo.animateSlideLeft(signupListener.signup);
        signupListener.signup.finish();
    }
}
