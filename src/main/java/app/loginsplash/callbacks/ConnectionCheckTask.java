/*
 * Self-rescheduling poll on the handler from Splash_Activity.getHandler. Each second it restarts
 * the wheel animation and refreshes the retry text and isOffline.
 */
package app.loginsplash.callbacks;

import android.view.View;
import android.view.animation.RotateAnimation;

import com.telnono.spintowin.cyreno.loginsplash.Splash_Activity;

public class ConnectionCheckTask implements Runnable {
    public final Splash_Activity activity;
    public final RotateAnimation animation;

    public ConnectionCheckTask(Splash_Activity activity, RotateAnimation animation) {
        this.activity = activity;
        this.animation = animation;
    }

    @Override
    public void run() {
        Splash_Activity.getWheelImage(activity).startAnimation(animation);
        if (Splash_Activity.checkNetwork(activity)) {
            // isOffline is true when checkNetwork passes. RetryConnectionListener reads it to
            // choose between restarting the splash and opening settings.
            activity.isOffline = true;
            activity.retryText.setText("Retry");
        } else {
            activity.retryLayout.setVisibility(View.VISIBLE);
            activity.isOffline = false;
            activity.retryText.setText("Please Connect To Internet");
        }
        // Reposts itself every 1000 ms, so it keeps running until this runnable is removed from
        // that handler.
        Splash_Activity.getHandler(activity).postDelayed(this, 1000);
    }
}
