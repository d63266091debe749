package app.video.listeners;

import android.view.View;

import com.telnono.spintowin.cyreno.videos.VideoStatusActivity;

public class ScrollToTopClickListener implements View.OnClickListener {

    public final VideoStatusActivity activity;

    public ScrollToTopClickListener(VideoStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The target is reset to 0 before the shared scroller is passed to the layout manager on each
        // click.
        VideoStatusActivity.getTopScroller(activity).setTargetPosition(0);
        VideoStatusActivity.getRecyclerView(activity).getLayoutManager().startSmoothScroll(VideoStatusActivity.getTopScroller(activity));
    }
}
