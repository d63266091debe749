/*
 * Delayed step that closes the ad-loading progress dialog and then shows the activity's loaded
 * interstitial; PlaybackCountdownTimer posts it 1500 ms after showing the dialog.
 */
package app.video.listeners;

import android.app.ProgressDialog;

public class DismissDialogRunnable implements Runnable
{

    public final PlaybackCountdownTimer holder;
    public final ProgressDialog dialog;

    public DismissDialogRunnable(PlaybackCountdownTimer holder, ProgressDialog dialog)
    {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void run()
    {
        // Any exception from dismiss is swallowed so that the interstitial below is still shown.
        try
        {
            this.dialog.dismiss();
        }
        catch (Exception e)
        {
        }
        this.holder.activity.interstitialAd.show();
    }
}
