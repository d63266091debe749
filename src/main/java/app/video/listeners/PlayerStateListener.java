/*
 * Listens to the player view controller's visibility and hides the controller whenever it reports
 * a visibility of 0.
 */
package app.video.listeners;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.telnono.spintowin.cyreno.videos.VideoPlayerActivity;

public class PlayerStateListener implements PlayerControlView.VisibilityListener
{
    public final VideoPlayerActivity activity;

    public PlayerStateListener(VideoPlayerActivity activity)
    {
        this.activity = activity;
    }

    public void onVisibilityChange(int state)
    {
        // 0 equals View.VISIBLE, so the controller is hidden each time it becomes visible and the
        // built-in controls never stay on screen.
        if (state == 0)
        {
            this.activity.playerView.hideController();
        }
    }

}
