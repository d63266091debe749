/*
 * Runs two seconds after a card's result is shown and chooses the ad step. With
 * "is_startapp_enabel" off, it shows a blocking wait dialog. It then either shows MainActivity's
 * already loaded interstitial, starts a fresh load watched by ScratchFallbackAdListener, or
 * attaches ScratchRetryAdListener to the load already running. With the flag on, it shows a
 * StartApp ad at once. Both paths reveal the retry card, set scratched and change the bottom sheet
 * state.
 */
package app.ui.scratch;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;

import com.facebook.ads.InterstitialAd;
import com.telnono.spintowin.cyreno.MainActivity;
import com.telnono.spintowin.cyreno.scratch.Scratch;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class ScratchAdLoadRunnable implements Runnable {
    public final ScratchResultListener holder;

    public ScratchAdLoadRunnable(ScratchResultListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // Facebook interstitial unless StartApp ads are switched on
        if(!holder.scratch.serverPrefs.getBoolean("is_startapp_enabel", false)) {
            ProgressDialog dialog = new ProgressDialog(holder.scratch);
            dialog.setMessage("Please wait ad is loading");
            // The dialog is not cancelable, so only ScratchDismissDialogRunnable or one of the ad
            // listeners closes it.
            dialog.setCancelable(false);
            dialog.setIndeterminate(true);
            dialog.show();


            Scratch.getRetryCard(holder.scratch).setVisibility(View.VISIBLE);
            holder.scratch.scratched = true;
            Scratch.getBottomSheetBehavior(holder.scratch).setState(4);

            InterstitialAd interstitialAd = MainActivity.interstitialAd;
            // If an ad is already loaded, show it after one second. Otherwise start a load when
            // showAds allows it or there is no ad, or else wait on the current load.
            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                new Handler().postDelayed(new ScratchDismissDialogRunnable(this, dialog), 1000L);
            } else if (MainActivity.showAds || interstitialAd == null) {
                // Clearing showAds before the load means a second scratch waits on this load
                // instead of starting another. The listeners set it true again on error or
                // dismissal.
                MainActivity.showAds = false;
                MainActivity.interstitialAd = holder.scratch.adHelper.loadInterstitialAd();
                MainActivity.interstitialAd.setAdListener(new ScratchFallbackAdListener(this, dialog));
            } else {
                MainActivity.interstitialAd.setAdListener(new ScratchRetryAdListener(this, dialog));
            }
        } else {
            Scratch.getRetryCard(holder.scratch).setVisibility(View.VISIBLE);
            holder.scratch.scratched = true;
            Scratch.getBottomSheetBehavior(holder.scratch).setState(4);
            StartAppAd.showAd(holder.scratch);
        }
    }
}
