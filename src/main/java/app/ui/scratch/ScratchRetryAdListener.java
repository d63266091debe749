/*
 * Ad listener attached when the scratch flow waits on an interstitial load that is already
 * running. On load it closes the wait dialog and shows the shared ad. On error it closes the
 * dialog and falls back to a StartApp ad. Error and dismissal both set MainActivity.showAds true,
 * which lets the next scratch start a fresh load.
 */
package app.ui.scratch;

import android.app.ProgressDialog;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.telnono.spintowin.cyreno.MainActivity;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class ScratchRetryAdListener implements InterstitialAdListener {
        public final ProgressDialog dialog;
        public final ScratchAdLoadRunnable outer;

        public ScratchRetryAdListener(ScratchAdLoadRunnable holder, ProgressDialog dialog) {
                this.outer = holder;
            this.dialog = dialog;
    }

    @Override
        public void onAdLoaded(Ad ad) {
        dialog.dismiss();
        MainActivity.interstitialAd.show();
    }

    @Override
        public void onError(Ad ad, AdError adError) {
        dialog.dismiss();
        MainActivity.showAds = true;
                StartAppAd.showAd(outer.holder.scratch);
    }

    @Override
        public void onAdClicked(Ad ad) {

    }

    @Override
        public void onLoggingImpression(Ad ad) {

    }

    @Override
        public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
        public void onInterstitialDismissed(Ad ad) {
        MainActivity.showAds = true;
    }
}
