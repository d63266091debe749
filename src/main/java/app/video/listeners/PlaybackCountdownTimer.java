package app.video.listeners;

import com.telnono.spintowin.cyreno.videos.VideoPlayerActivity;

/**
 * Arguments pass straight to the superclass. This only adds the activity reference.
 */
public class PlaybackCountdownTimer extends e.d.a.b_2
{
    public final VideoPlayerActivity activity;

    public PlaybackCountdownTimer(VideoPlayerActivity activity, long millisInFuture, long countDownInterval)
    {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }
}
