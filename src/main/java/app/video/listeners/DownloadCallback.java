/*
 * a() starts a download of the VideoStatusActivity.videoList entry picked by the activity's
 * "position" extra and may toast that it started; a(ArrayList) only shows the
 * cannot_use_save_permission toast.
 */
package app.video.listeners;

import com.telnono.spintowin.cyreno.R;
import com.telnono.spintowin.cyreno.videos.VideoPlayerActivity;
import com.telnono.spintowin.cyreno.videos.VideoStatusActivity;

import java.util.ArrayList;

public class DownloadCallback implements e.p.a.c_2
{
    public final VideoPlayerActivity activity;
    public final VideoDownloader downloader;

    public DownloadCallback(VideoPlayerActivity activity, VideoDownloader downloader)
    {
        this.activity = activity;
        this.downloader = downloader;
    }

    @Override
    public void a()
    {
        // A missing extra gives 0, the first entry; a position past the end of videoList throws
        // IndexOutOfBoundsException on the get below.
        int position = this.activity.getIntent().getIntExtra("position", 0);

        // All the video fields come from that one list entry; the second argument is an empty
        // string and the last is "0".
        this.downloader.downloadVideo(
                VideoStatusActivity.videoList.get(position).videoId,
                "",
                VideoStatusActivity.videoList.get(position).name,
                VideoStatusActivity.videoList.get(position).language,
                VideoStatusActivity.videoList.get(position).thumb,
                VideoStatusActivity.videoList.get(position).videoUrl,
                "0"
        );

        // The start toast appears only if VideoDownloader.isIdle is false after downloadVideo
        // returns.
        if (!VideoDownloader.isIdle) this.activity.showToast(R.drawable.tv_bg_green, R.string.download_start);
    }

    @Override
    public void a(ArrayList<String> arrayList)
    {
        this.activity.showToast(R.drawable.tv_background, R.string.cannot_use_save_permission);
    }
}
