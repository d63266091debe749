/*
 * Handles interstitial events for AdManager. When an ad loads it shows a wait dialog that cannot
 * be cancelled, and schedules DismissDialogTask one second later to close the dialog and show the
 * ad. On an error it shows a StartApp ad instead, and the remaining events are only logged.
 */
package ads.support;

import android.app.ProgressDialog;
import android.os.Handler;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class InterstitialLoadListener implements InterstitialAdListener {
    public final AdManager manager;

    public InterstitialLoadListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        StartAppAd.showAd(manager.context);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        try {
            // The dialog is kept on the manager so that DismissDialogTask can reach it; any
            // exception while building or showing it is ignored, and in that case no delayed show
            // is scheduled.
            manager.loadingDialog = new ProgressDialog(manager.context);
            manager.loadingDialog.setMessage("Please wait ad is loading");
            manager.loadingDialog.setIndeterminate(true);
            manager.loadingDialog.setCancelable(false);
            manager.loadingDialog.show();
            // Handler() binds to the calling thread's Looper, so the task runs on that thread
            // after 1000 ms.
            new Handler().postDelayed(new DismissDialogTask(this), 1000);
        } catch (Exception e) {

        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("aaa", "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("aaa", "Interstitial ad impression logged!");
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e("aaa", "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e("aaa", "Interstitial ad dismissed.");
    }
}
