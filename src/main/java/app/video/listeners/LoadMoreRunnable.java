/*
 * Requests one page for the video status activity, with the page number and size fixed at
 * construction. The activity's public loading flag guards against overlapping requests.
 */
package app.video.listeners;

import com.telnono.spintowin.cyreno.videos.VideoStatusActivity;

public class LoadMoreRunnable implements Runnable {

    public final VideoStatusActivity activity;
    public final int page;
    public final int pageSize;

    public LoadMoreRunnable(VideoStatusActivity activity, int page, int pageSize) {
        this.activity = activity;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public void run() {
        // If loading is already true, because a request is running or the last page was empty, it
        // calls setLoading(false) instead of requesting a page.
        if (!activity.loading) {
            activity.loading = true;
            VideoStatusActivity.loadPage(activity, page, pageSize);
        }else{
            VideoStatusActivity.setLoading(activity, false);
        }

    }
}
