/*
 * Splash timer that works with SplashResponseListener through the shared initialized flag.
 * Whichever finishes first only sets the flag. The second one moves on to MainActivity when login
 * is 1, or to ActivitySignup otherwise.
 */
package app.loginsplash.callbacks;

import android.content.Intent;
import android.os.CountDownTimer;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.telnono.spintowin.cyreno.MainActivity;
import com.telnono.spintowin.cyreno.loginsplash.ActivitySignup;
import com.telnono.spintowin.cyreno.loginsplash.Splash_Activity;

public class SplashCountdownTimer extends CountDownTimer {
    public final Splash_Activity activity;

    public SplashCountdownTimer(Splash_Activity activity, long startTime, long interval) {
        super(startTime, interval);
        this.activity = activity;
    }

    /**
     * Ticks are ignored; only the end of the countdown matters.
     */
    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        if (activity.initialized) {
            if (activity.userPrefs.getInt("login", 0) == 1) {
                activity.startActivity(new Intent(activity, MainActivity.class));
                Animatoo.animateSlideLeft(activity);
                activity.finish();
            } else {
                activity.startActivity(new Intent(activity, ActivitySignup.class));
                Animatoo.animateSlideLeft(activity);
                activity.finish();
            }
        }
        // Set even after navigating. If the server response arrived first, this call is the one
        // that navigates.
        activity.initialized = true;
    }
}
