/*
 * Only dismissal and error change state: both set the static MainActivity.showAds flag to true.
 * The display, load, click and impression callbacks are left empty, and the activity argument is
 * not kept.
 */
package app.spin.listeners;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.telnono.spintowin.cyreno.MainActivity;

/**
 * Listener of the interstitial preloaded in Spin_Activity.onCreate. The ad is kept for the ad
 * step after a spin; a failed or closed ad lets a new one be requested.
 */
public class InterstitialAdListener2 implements InterstitialAdListener {

    public InterstitialAdListener2(Activity activity) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Setting the flag on dismissal as well as on error leaves it true whichever way the ad
        // ends.
        MainActivity.showAds = true;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        MainActivity.showAds = true;
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
