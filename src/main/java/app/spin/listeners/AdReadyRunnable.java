package app.spin.listeners;

import android.app.ProgressDialog;

import com.telnono.spintowin.cyreno.MainActivity;

/**
 * Delayed runnable used when the interstitial is already loaded.
 * Closes the loading dialog and shows the ad.
 */
public class AdReadyRunnable implements Runnable {

    // Reference to the parent ad-check runnable for activity access
    public final AdCheckRunnable check;
    // Progress dialog that was showing during ad loading
    public final ProgressDialog pd;

    /**
     * Constructs the ad-ready runnable.
     *
     * @param check the parent AdCheckRunnable instance
     * @param pd    the loading progress dialog to dismiss
     */
    public AdReadyRunnable(AdCheckRunnable check, ProgressDialog pd) {
        this.check = check;
        this.pd = pd;
    }

    /**
     * Dismisses the progress dialog, marks ads as ready to show,
     * and triggers the interstitial display.
     */
    @Override
    public void run() {
        // Runs one second after AdCheckRunnable posts it; the blocking dialog is closed before the
        // ad appears.
        pd.dismiss();
        // Re-enabled so a later AdCheckRunnable may request a fresh ad once this one has been
        // shown.
        MainActivity.showAds = true;
        check.listener.activity.interstitialAd.show();
    }
}
