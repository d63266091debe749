/*
 * Reads the activity's playButton and player fields directly, and its completion flag and
 * countdown through static accessors that take the activity.
 */
package app.video.listeners;

import android.view.View;

import com.telnono.spintowin.cyreno.videos.VideoPlayerActivity;

import fancy.gif.dialog.ButtonCallback;

/**
 * Ok on the back warning: hides the play button, plays on and resumes a paused countdown only if
 * the video has not completed.
 */
public class ContinueVideoListener implements ButtonCallback {

    public final VideoPlayerActivity activity;

    public ContinueVideoListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.playButton.setVisibility(View.GONE);
        activity.player.setPlayWhenReady(true);
        if (!VideoPlayerActivity.isVideoCompleted(activity)) {
            // c() is called only when the timer's b is true and the video has not completed; a
            // completed video leaves the timer as it is.
            if (VideoPlayerActivity.getCountDownTimer(activity).b) {
                VideoPlayerActivity.getCountDownTimer(activity).c();
            }

        }
    }
}
