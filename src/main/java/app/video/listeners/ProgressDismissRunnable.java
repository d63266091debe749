/*
 * When run, it closes a progress dialog and then shows the activity's interstitial ad.
 */
package app.video.listeners;

import android.app.ProgressDialog;

import com.telnono.spintowin.cyreno.videos.VideoPlayerActivity;

public class ProgressDismissRunnable implements Runnable {

    public final VideoPlayerActivity activity;
    public final ProgressDialog dialog;

    public ProgressDismissRunnable(VideoPlayerActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // Any exception from dismiss is ignored, so the ad call below still runs.
        try {
            dialog.dismiss();
        } catch (Exception unused) {
        }

        activity.interstitialAd.show();

    }
}
