/*
 * Download button handler: with a network it asks for storage permission and passes a
 * SaveVideoCallback bound to this listener; without one it shows the internet-connection toast.
 */
package app.video.listeners;

import android.view.View;

import com.telnono.spintowin.cyreno.R;
import com.telnono.spintowin.cyreno.videos.VideoPlayerActivity;

public class DownloadClickListener implements View.OnClickListener
{
    public final VideoPlayerActivity activity;

    public DownloadClickListener(VideoPlayerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        if (VideoDownloader.isNetworkAvailable(this.activity))
        {
            // SaveVideoCallback reaches the activity through this listener's public activity
            // field, so that field must stay set.
            VideoPlayerActivity.requestStoragePermissionFor(this.activity, new SaveVideoCallback(this));
        }
        else
        {
            this.activity.showToast(R.drawable.tv_background, R.string.internet_connection);
        }
    }
}
