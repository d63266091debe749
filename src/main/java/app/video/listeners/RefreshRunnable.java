/*
 * Wraps a single setRefreshing call on the activity's swipe-refresh view. The on or off value is
 * fixed at construction, so the change can run later as a Runnable.
 */
package app.video.listeners;

import com.telnono.spintowin.cyreno.videos.VideoStatusActivity;

public class RefreshRunnable implements Runnable {

    public final VideoStatusActivity activity;
    public final boolean refreshing;

    public RefreshRunnable(VideoStatusActivity activity, boolean refreshing) {
        this.activity = activity;
        this.refreshing = refreshing;
    }

    @Override
    public void run() {
        VideoStatusActivity.getSwipeRefresh(activity).setRefreshing(refreshing);
    }
}
