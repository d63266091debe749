/*
 * Ad callback for the refer screen's interstitial. When the ad loads, it posts
 * ReferShowDialogRunnable to run 500 ms later. That runnable dismisses the progress dialog and
 * shows the ad. Once the ad is dismissed, or if loading fails, it calls shareReferral, so sharing
 * follows the ad or happens without it.
 */
package app.ui.refer;

import android.os.Handler;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.telnono.spintowin.cyreno.refer.Information;

public class ReferInterstitialListener implements InterstitialAdListener {
    public final Information information;

    public ReferInterstitialListener(Information information) {
        this.information = information;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        information.shareReferral();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // On error the progress dialog is closed first if it is still showing, so it is not left
        // on screen during the share step.
        if(Information.getProgressDialog(information).isShowing()) {
            if(Information.getProgressDialog(information) != null)
                Information.getProgressDialog(information).dismiss();
        }

        information.shareReferral();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        new Handler().postDelayed(new ReferShowDialogRunnable(this), 500L);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
