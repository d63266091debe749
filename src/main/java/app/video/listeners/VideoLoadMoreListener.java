package app.video.listeners;

import com.telnono.spintowin.cyreno.videos.VideoStatusActivity;

// Callback triggered when user scrolls near the end of the video list to load the next page
public class VideoLoadMoreListener implements VideoAdapter.VideoListener {

    public final int position;
    public final VideoStatusActivity mActivity;

    public VideoLoadMoreListener(VideoStatusActivity videoStatusActivity, int i) {
        this.mActivity = videoStatusActivity;
        this.position = i;
    }

    // Load next page when scroll threshold is reached
    public void onLoadMore(int page) {
        // pageParam is a string flag; only 0 ends paging, any other value requests the next page.
        if (VideoStatusActivity.pageParam.equalsIgnoreCase("0")) {
            // End of list reached, remove progress indicator
            VideoStatusActivity.getAdapter(mActivity).removeNullVideos();
        } else {
            // Requests the page after the one given, for example onLoadMore(2) loads page 3.
            VideoStatusActivity.loadVideos(mActivity, page + 1, position);
        }
    }
}
