/*
 * Run by the panel once its two-second back window ends; it clears the shared exitPressed flag
 * that the panel's back handler reads.
 */
package app.earn.core.ui.ads;

import com.telnono.spintowin.cyreno.ads.backactivity;

/**
 * Ends the double-back window: the next back press only warns again.
 */
public class ExitResetRunnable implements Runnable {
    public final backactivity activity;

    public ExitResetRunnable(backactivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.exitPressed = false;
    }
}
