package app.video.listeners;

import android.view.View;

import com.telnono.spintowin.cyreno.videos.VideoPlayerActivity;

import fancy.gif.dialog.ButtonCallback;

/**
 * Runs when the ad closes: hides the play button and resumes a paused countdown only if the video
 * has not completed.
 */
public class AdCloseListener implements ButtonCallback {

    public final VideoPlayerActivity activity;

    public AdCloseListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.playButton.setVisibility(View.GONE);
        activity.player.setPlayWhenReady(true);
        if (!VideoPlayerActivity.isVideoCompleted(activity)) {
            if (VideoPlayerActivity.getCountDownTimer(activity).b) {
                VideoPlayerActivity.getCountDownTimer(activity).c();
            }

        }
    }
}
