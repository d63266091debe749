package app.video.listeners;

import com.telnono.spintowin.cyreno.videos.VideoPlayerActivity;

public class PlayerStateListener implements e.m.a.a.j.b_2
{
    public final VideoPlayerActivity activity;

    public PlayerStateListener(VideoPlayerActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Only state 0 is acted on, and every other state value is ignored.
     */
    public void a(int state)
    {
        if (state == 0)
        {
            this.activity.playerView.b();
        }
    }

}
