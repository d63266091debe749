/*
 * Handles pull-to-refresh on the video list. It empties the adapter and the shared static list and
 * resets the ad counter and paging flag, then loads page 1 again.
 */
package app.video.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telnono.spintowin.cyreno.videos.VideoStatusActivity;

public class VideoRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final int position;
    public final VideoStatusActivity mActivity;

    public VideoRefreshListener(VideoStatusActivity videoStatusActivity, int i) {
        this.mActivity = videoStatusActivity;
        this.position = i;
    }

    // Reset list and reload from page 1 on pull-to-refresh
    @Override
    public void onRefresh() {
        VideoStatusActivity.getAdapter(mActivity).clearVideos();
        VideoStatusActivity.videoList.clear();
        VideoStatusActivity.getAdapter(mActivity).notifyDataSetChanged();
        VideoStatusActivity.adCount = 0;
        // Setting "1" lets later scroll loads keep paging, since only "0" ends it.
        VideoStatusActivity.pageParam = "1";
        VideoStatusActivity.loadVideos(mActivity, 1, position);
    }
}
