package app.video.listeners;

import android.view.View;

import com.telnono.spintowin.cyreno.videos.VideoPlayerActivity;

/**
 * Runs when the ad closes: hides the play button and resumes a paused countdown only if the video
 * has not completed.
 */
public class AdCloseListener implements e.q.a.a.d_2 {

    public final VideoPlayerActivity activity;

    public AdCloseListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.playButton.setVisibility(View.GONE);
        activity.player.b.b(true);
        if (!VideoPlayerActivity.isVideoCompleted(activity)) {
            if (VideoPlayerActivity.getCountDownTimer(activity).b) {
                VideoPlayerActivity.getCountDownTimer(activity).c();
            }

        }
    }
}
