/*
 * Runs 500 ms after the refer interstitial loads. It reaches the refer screen through the
 * listener's Information reference, closes the progress dialog if it is still showing, then shows
 * the loaded interstitial.
 */
package app.ui.refer;

import com.telnono.spintowin.cyreno.refer.Information;

public class ReferShowDialogRunnable implements Runnable {
    public final ReferInterstitialListener listener;

    public ReferShowDialogRunnable(ReferInterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if(Information.getProgressDialog(listener.information).isShowing()) {
            if(Information.getProgressDialog(listener.information) != null)
                Information.getProgressDialog(listener.information).dismiss();
        }
        Information.getInterstitialAd(listener.information).show();
    }
}
