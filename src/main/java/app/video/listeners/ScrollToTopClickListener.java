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
        // Field a is reset to 0 before the shared scroller is passed to the layout manager on each
        // click.
        VideoStatusActivity.getTopScroller(activity).a = 0;
        VideoStatusActivity.getRecyclerView(activity).getLayoutManager().b(VideoStatusActivity.getTopScroller(activity));
    }
}
