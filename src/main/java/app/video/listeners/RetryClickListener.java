package app.video.listeners;

import android.view.View;

import com.telnono.spintowin.cyreno.videos.VideoStatusActivity;

public class RetryClickListener implements View.OnClickListener {

    public final VideoStatusActivity activity;

    public RetryClickListener(VideoStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Retry reloads from page 0 rather than the last requested page.
        activity.loadVideos(0);
    }
}
