/*
 * Handles a failed video-list request. It stops the refresh indicator, and shows the error layout
 * with the error string only when the static videoList is still empty.
 */
package app.video.listeners;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telnono.spintowin.cyreno.R;
import com.telnono.spintowin.cyreno.videos.VideoStatusActivity;

public class VideoListErrorListener implements Response.ErrorListener {

    public final VideoStatusActivity activity;

    public VideoListErrorListener(VideoStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VideoStatusActivity.getSwipeRefresh(activity).setRefreshing(false);

        // When items are already loaded, a failure on a later page changes nothing but the refresh
        // indicator, so the loaded list stays on screen. The error argument is never read, so null
        // is accepted.
        if (VideoStatusActivity.videoList.size() == 0) {
            activity.errorText.setText(activity.getResources().getString(R.string.somthing_wrong));
            VideoStatusActivity.getErrorLayout(activity).setVisibility(View.VISIBLE);
        }
    }
}
