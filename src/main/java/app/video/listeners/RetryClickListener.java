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
        // Retry builds the list again as onCreate does; 0 is the layout type.
        activity.setupList(0);
    }
}
