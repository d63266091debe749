/*
 * Wraps the StartAppAd.showAd call for the Tranjection activity, so the ad call can be scheduled
 * as a Runnable instead of being made at once.
 */
package app.withdraw.listeners;

import com.telnono.spintowin.cyreno.withdraw.Tranjection;
import com.startapp.android.publish.adsCommon.StartAppAd;

/**
 * Runnable for showing a StartApp ad
 */
public class ShowTransactionAdRunnable implements Runnable {

    public final Tranjection transaction;

    public ShowTransactionAdRunnable(Tranjection transaction) {
        this.transaction = transaction;
    }

    @Override
    public void run() {
        StartAppAd.showAd(transaction);
    }
}
