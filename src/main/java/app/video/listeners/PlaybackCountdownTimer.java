package app.video.listeners;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;

import com.telnono.spintowin.cyreno.videos.VideoPlayerActivity;

/**
 * Arguments pass straight to the superclass. Each tick fills the progress ring; at the end the video
 * counts as completed, 10 coins are stored and a loaded interstitial is shown mid-video.
 */
public class PlaybackCountdownTimer extends e.d.a.b_2
{
    public final VideoPlayerActivity activity;

    public PlaybackCountdownTimer(VideoPlayerActivity activity, long millisInFuture, long countDownInterval)
    {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished)
    {
        VideoPlayerActivity.incrementProgressValue(activity);
        activity.circularProgress.setProgress(VideoPlayerActivity.getProgressValue(activity) * 100.0 * countDownInterval / millisInFuture, 100.0);
    }

    @Override
    public void onFinish()
    {
        VideoPlayerActivity.setVideoCompleted(activity, true);
        VideoPlayerActivity.getCoinStore(activity).insertTransaction("Watch Video", 10);
        VideoPlayerActivity.getCoinsView(activity).setText(VideoPlayerActivity.setCoins(activity, VideoPlayerActivity.getCoinStore(activity).getTotalAmount()));
        activity.progressLayout.setVisibility(View.GONE);
        activity.tickCard.setVisibility(View.VISIBLE);
        // Playback waits behind the dialog; DismissDialogRunnable shows the ad and ErrorAdListener plays on.
        if (activity.interstitialAd.isAdLoaded())
        {
            activity.playButton.setVisibility(View.VISIBLE);
            VideoPlayerActivity.pausePlayerFor(activity);
            ProgressDialog dialog = new ProgressDialog(activity);
            dialog.setMessage("Please Wait Ad Is Loading.");
            dialog.setCancelable(false);
            dialog.show();
            new Handler().postDelayed(new DismissDialogRunnable(this, dialog), 1500);
            activity.interstitialAd.setAdListener(new ErrorAdListener(this));
        }
    }
}
