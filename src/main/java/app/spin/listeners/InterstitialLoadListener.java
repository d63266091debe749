package app.spin.listeners;

import android.app.ProgressDialog;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.telnono.spintowin.cyreno.MainActivity;
import com.startapp.android.publish.adsCommon.StartAppAd;

/**
 * Listener for a newly requested Facebook interstitial ad.
 * When the ad loads, it is immediately displayed.
 * On error, falls back to StartApp.
 */
public class InterstitialLoadListener implements InterstitialAdListener {

    // Reference to the parent ad-check runnable
    public final AdCheckRunnable check;
    // Progress dialog to dismiss after loading completes or fails
    public final ProgressDialog pd;

    /**
     * Constructs the primary interstitial load listener.
     *
     * @param check the parent AdCheckRunnable instance
     * @param pd    the loading progress dialog
     */
    public InterstitialLoadListener(AdCheckRunnable check, ProgressDialog pd) {
        this.check = check;
        this.pd = pd;
    }

    /**
     * Display, click and impression events need no handling here.
     */
    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    /**
     * Sets the flag so that a new interstitial can be requested next time.
     */
    @Override
    public void onInterstitialDismissed(Ad ad) {
        // AdCheckRunnable cleared this flag when it requested the ad; dismissal allows the next
        // spin to request again.
        MainActivity.showAds = true;
    }

    /**
     * Dismisses progress dialog and shows the fallback StartApp ad on failure.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        // Re-enabled even on failure so the next spin can start a new request; the dialog is
        // closed before the fallback ad.
        MainActivity.showAds = true;
        pd.dismiss();
        StartAppAd.showAd(check.listener.activity);
    }

    /**
     * Immediately displays the ad once it finishes loading.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        // This listener is attached only to the ad stored on the activity, so the show call
        // targets the ad that just loaded.
        pd.dismiss();
        check.listener.activity.interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
