/*
 * Close-button handler for the refer screen that only starts the screen's interstitial load
 * through Information.loadInterstitialAd.
 */
package app.ui.refer;

import android.view.View;

import com.telnono.spintowin.cyreno.refer.Information;

public class ReferCloseListener implements View.OnClickListener {
    public final Information information;

    public ReferCloseListener(Information information) {
        this.information = information;
    }

    @Override
    public void onClick(View v) {
        information.loadInterstitialAd();
    }
}
