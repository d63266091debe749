package app.video.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telnono.spintowin.cyreno.videos.VideoStatusActivity;

// Video cards and ads (type 1 or 3) take one column of the 2-column grid, anything else takes both
public class VideoSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final VideoStatusActivity mActivity;

    public VideoSpanSizeLookup(VideoStatusActivity videoStatusActivity) {
        this.mActivity = videoStatusActivity;
    }

    @Override
    public int getSpanSize(int position) {
        VideoAdapter mVideoAdapter = VideoStatusActivity.getAdapter(mActivity);
        int type;
        if (mVideoAdapter.videos != null) {
            // get(position) runs before the null check, so position must be in range whenever the
            // list exists; the type text match ignores case.
            if (mVideoAdapter.videos.get(position) != null &&
                    mVideoAdapter.videos.get(position).type.equalsIgnoreCase("ad")) {
                type = 3;
            } else if (mVideoAdapter.videos.get(position) != null) {
                type = 1;
            } else {
                type = 2;
            }
        } else {
            type = 2; // Progress bar shows full width
        }
        // Video cards and native ads span 1 column, progress spans both columns
        if (type == 1 || type == 3) {
            return 1;
        } else {
            return 2;
        }
    }
}
