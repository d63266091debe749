/*
 * Storage-permission callback created by DownloadClickListener; it reaches the activity through
 * that listener's activity field.
 */
package app.video.listeners;

import android.view.View;

import com.telnono.spintowin.cyreno.R;
import com.telnono.spintowin.cyreno.videos.VideoPlayerActivity;

import java.util.ArrayList;

/**
 * a() pauses playback and starts VideoDownloadTask with the path and id extras. a(ArrayList) only
 * shows the permission toast.
 */
public class SaveVideoCallback implements e.p.a.c_2
{
    public final DownloadClickListener owner;

    public SaveVideoCallback(DownloadClickListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void a()
    {
        // Same pause sequence as PlayPauseClickListener: play button shown, player paused, and the
        // timer's b() called only while the video is not completed.
        this.owner.activity.playButton.setVisibility(View.VISIBLE);
        VideoPlayerActivity.pausePlayerFor(this.owner.activity);
        if (!VideoPlayerActivity.isVideoCompleted(this.owner.activity))
        {
            VideoPlayerActivity.getCountDownTimer(this.owner.activity).b();
        }
        // VideoDownloadTask is an inner class, so it is created on the activity instance; "" + a
        // missing id extra gives the text "null".
        this.owner.activity.new VideoDownloadTask(null)
                .execute(new String[]{this.owner.activity.getIntent().getStringExtra("path"), "" + this.owner.activity.getIntent().getStringExtra("id")});
    }

    @Override
    public void a(ArrayList<String> arrayList)
    {
        this.owner.activity.showToast(R.drawable.tv_background, R.string.cannot_use_save_permission);
    }

}
