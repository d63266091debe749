/*
 * On click it shows a StartApp ad, pauses playback with the play button shown and the countdown's
 * b() called unless the video is completed, then starts the download through
 * VideoPlayerActivity.startDownloadFor.
 */
package app.video.listeners;

import android.view.View;

import com.telnono.spintowin.cyreno.videos.VideoPlayerActivity;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class ShowAdClickListener implements View.OnClickListener
{
    public final VideoPlayerActivity activity;

    public ShowAdClickListener(VideoPlayerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        StartAppAd.showAd(this.activity);
        this.activity.playButton.setVisibility(View.VISIBLE);
        this.activity.playButton.setVisibility(View.VISIBLE);
        VideoPlayerActivity.pausePlayerFor(this.activity);
        if (!VideoPlayerActivity.isVideoCompleted(this.activity))
        {
            VideoPlayerActivity.getCountDownTimer(this.activity).b();
        }
        // The download starts only after the player and timer are paused, the same order
        // SaveVideoCallback uses before its task.
        VideoPlayerActivity.startDownloadFor(this.activity);
    }
}
