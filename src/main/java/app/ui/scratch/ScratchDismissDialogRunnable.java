/*
 * Posted one second after the scratch flow finds an interstitial already loaded. It closes the
 * wait dialog, sets showAds true and shows MainActivity's shared interstitial.
 */
package app.ui.scratch;

import android.app.ProgressDialog;

import com.telnono.spintowin.cyreno.MainActivity;

public class ScratchDismissDialogRunnable implements Runnable {
    public final ProgressDialog dialog;

    public ScratchDismissDialogRunnable(ScratchAdLoadRunnable holder, ProgressDialog dialog) {
        this.dialog  = dialog;
    }

        @Override
        public void run() {

        dialog.dismiss();
        MainActivity.showAds = true;
        MainActivity.interstitialAd.show();
    }
}
