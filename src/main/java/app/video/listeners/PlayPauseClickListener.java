/*
 * Toggles playback on each click: pausing shows the play button with a zoom-out animation and
 * calls b() on the countdown timer, while resuming hides the button and calls c(). Neither timer
 * call is made once the video counts as completed, so the timer is only paused and resumed while
 * it is still counting.
 */
package app.video.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.telnono.spintowin.cyreno.R;
import com.telnono.spintowin.cyreno.videos.VideoPlayerActivity;

public class PlayPauseClickListener implements View.OnClickListener
{
    public final VideoPlayerActivity activity;

    public PlayPauseClickListener(VideoPlayerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // With a player, taps are ignored until getCurrentPosition() returns more than 10.
        if ((this.activity.player == null) || (this.activity.player.getCurrentPosition() > 10))
        {
            // A null player takes this pause branch, so the else branch below runs only with a
            // non-null player and can call it unguarded.
            if ((this.activity.player == null) || (this.activity.player.getPlayWhenReady()))
            {
                this.activity.playButton.setVisibility(View.VISIBLE);
                Animation playBtnAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.zoom_out_playbtn);
                this.activity.playButton.startAnimation(playBtnAnimation);
                // Needed because this branch is also entered when player is null; the button and
                // timer still change.
                if (activity.player != null) activity.player.setPlayWhenReady(false);
                // Pause keeps the timer in step with the player: a paused video does not keep
                // earning progress toward the countdown's reward.
                if (!VideoPlayerActivity.isVideoCompleted(this.activity))
                {
                    VideoPlayerActivity.getCountDownTimer(this.activity).b();
                }
            }
            else
            {
                // Resume mirrors the pause path in reverse: button hidden, player started, then
                // c() on the timer unless completed.
                this.activity.playButton.setVisibility(View.GONE);
                activity.player.setPlayWhenReady(true);
                if (!VideoPlayerActivity.isVideoCompleted(this.activity))
                {
                    VideoPlayerActivity.getCountDownTimer(this.activity).c();
                }
            }
        }
    }
}
