package app.ui.scratch;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.telnono.spintowin.cyreno.MainActivity;
import com.telnono.spintowin.cyreno.scratch.Scratch;

/**
 * Listener of the interstitial that Scratch.onCreate preloads into MainActivity.interstitialAd.
 * The ad is kept for the ad step after a reveal; a failed or closed ad lets a new one be requested.
 */
public class ScratchAdListener implements InterstitialAdListener {

    public ScratchAdListener(Scratch scratch) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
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
