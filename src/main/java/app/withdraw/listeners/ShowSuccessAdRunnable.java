/*
 * When run, it gets the success screen's reward sound through getRewardSound and starts it. It
 * does nothing else.
 */
package app.withdraw.listeners;

import com.telnono.spintowin.cyreno.withdraw.Sucessfully_tranjection;

public class ShowSuccessAdRunnable implements Runnable {

    public final Sucessfully_tranjection activity;

    public ShowSuccessAdRunnable(Sucessfully_tranjection activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Sucessfully_tranjection.getRewardSound(activity).start();
    }
}
