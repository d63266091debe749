/*
 * Implements the adapter's ads callback and keeps the video status screen, declaring no methods of
 * its own.
 */
package app.video.listeners;

import com.telnono.spintowin.cyreno.videos.VideoStatusActivity;

public class VideoItemListener implements VideoAdapter.AdsCallback {

    public final VideoStatusActivity activity;

    public VideoItemListener(VideoStatusActivity videoStatusActivity) {
        this.activity = videoStatusActivity;
    }
}
