package app.spin.listeners;

import android.app.ProgressDialog;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.telnono.spintowin.cyreno.MainActivity;
import com.startapp.android.publish.adsCommon.StartAppAd;

/**
 * Listener attached to a Facebook interstitial that was requested earlier and is still loading.
 * On load success, displays the ad. On failure, falls back to StartApp.
 */
public class InterstitialFallbackListener implements InterstitialAdListener {

    // Reference to the parent ad-check runnable
    public final AdCheckRunnable check;
    // Progress dialog to dismiss after loading completes or fails
    public final ProgressDialog pd;

    /**
     * Constructs the fallback interstitial listener.
     *
     * @param check the parent AdCheckRunnable instance
     * @param pd    the loading progress dialog
     */
    public InterstitialFallbackListener(AdCheckRunnable check, ProgressDialog pd) {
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
        // Restores the flag that was cleared when the earlier request began, letting
        // AdCheckRunnable request a new ad.
        MainActivity.showAds = true;
    }

    /**
     * Dismisses progress dialog and shows the fallback StartApp ad on failure.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        // The dialog is not cancelable, so it must be dismissed here or the screen stays blocked.
        pd.dismiss();
        MainActivity.showAds = true;
        StartAppAd.showAd(check.listener.activity);
    }

    /**
     * Immediately displays the ad once it finishes loading.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        // The flag is left false on load; it is only restored when this ad is dismissed or fails.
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
