package app.spin.listeners;

import android.app.ProgressDialog;
import android.os.Handler;

import com.telnono.spintowin.cyreno.MainActivity;
import com.telnono.spintowin.cyreno.spin.Spin_Activity;
import com.startapp.android.publish.adsCommon.StartAppAd;

/**
 * Runnable executed after the spin animation ends to handle interstitial ad display.
 * Shows a loading dialog while the ad loads, or directly displays it if already loaded.
 * If the ad fails to load, falls back to the StartApp ad network.
 */
public class AdCheckRunnable implements Runnable {

    // Reference to the parent animation listener for activity access
    public final SpinAnimationListener listener;

    public AdCheckRunnable(SpinAnimationListener listener) {
        this.listener = listener;
    }

    /**
     * Resets the spin state, collapses the result panel, and attempts to show an ad.
     * If StartApp ads are enabled, shows StartApp directly.
     * Otherwise, shows a Facebook interstitial behind a progress dialog.
     */
    @Override
    public void run() {

        // Spinning is re-enabled before any ad is shown; the spin button ignores taps until this
        // runs.
        Spin_Activity.canSpin = true;
        // State 4: collapsed
        Spin_Activity.getBottomSheetBehavior(listener.activity).setState(4);

        // A missing key reads as false, so the interstitial path below is the default.
        if (listener.activity.serverPrefs.getBoolean("is_startapp_enabel", false)) {
            // Show StartApp ad directly as the primary ad network
            StartAppAd.showAd(listener.activity);
        } else {
            // Show a progress dialog while the ad loads
            ProgressDialog pd = new ProgressDialog(listener.activity);
            pd.setMessage("Please wait ad is loading");
            // The user cannot close this dialog; every branch below must dismiss it, through
            // AdReadyRunnable or one of the interstitial listeners.
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();

            // The null check must come first because isAdLoaded is called on the same field.
            if (listener.activity.interstitialAd != null &&
                    listener.activity.interstitialAd.isAdLoaded()) {
                // Ad is already loaded - show it after a short delay
                new Handler().postDelayed(new AdReadyRunnable(this, pd), 1000);
            } else {
                // False with an ad on this screen means its request has not finished; its
                // listener is replaced so this run's dialog is the one dismissed.
                if (MainActivity.showAds || listener.activity.interstitialAd == null) {
                    MainActivity.showAds = false;
                    // The flag is cleared before requesting so another spin attaches to this
                    // request instead of starting a second one.
                    listener.activity.interstitialAd = Spin_Activity.getAdManager(listener.activity).loadInterstitialAd();
                    listener.activity.interstitialAd.setAdListener(new InterstitialLoadListener(this, pd));
                } else {
                    // A request is already pending; wait for its result
                    listener.activity.interstitialAd.setAdListener(new InterstitialFallbackListener(this, pd));
                }
            }
        }
    }
}
