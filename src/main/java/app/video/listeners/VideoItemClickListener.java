/*
 * Click handler for a video row: when the adapter has an AdsCallback, it plays the status screen's
 * click sound and opens VideoPlayerActivity with the item's id, path, name, thumbnail and list
 * position, with a slide-left transition. With no callback the click does nothing.
 */
package app.video.listeners;

import android.content.Intent;
import android.view.View;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.telnono.spintowin.cyreno.videos.VideoPlayerActivity;
import com.telnono.spintowin.cyreno.videos.VideoStatusActivity;

public class VideoItemClickListener implements View.OnClickListener
{
    public final VideoAdapter adapter;
    public final VideoItem item;
    public final int position;

    public VideoItemClickListener(VideoAdapter adapter, VideoItem item, int position)
    {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view)
    {
        if (VideoAdapter.getAdsCallback(adapter) != null)
        {
            VideoAdapter.AdsCallback callback = VideoAdapter.getAdsCallback(adapter);
            VideoItem item = this.item;
            int position = this.position;
            // Any AdsCallback other than VideoItemListener throws ClassCastException here.
            VideoItemListener statusCallback = (VideoItemListener) callback;
            // The sound and the intent both use the activity held by the callback, not the
            // adapter's context.
            VideoStatusActivity.getClickSound(statusCallback.activity).start();

            // Open the player with the selected video's details
            Intent intent = new Intent(statusCallback.activity, VideoPlayerActivity.class);
            intent.putExtra("id", item.getId());
            intent.putExtra("path", item.getPath());
            intent.putExtra("videoname", item.name);
            intent.putExtra("thumb", item.thumb);
            // position is the index at bind time; DownloadCallback reads it back to index
            // VideoStatusActivity.videoList, so this adapter's rows and that list must keep the
            // same order.
            intent.putExtra("position", position);
            statusCallback.activity.startActivity(intent);
            // Called right after startActivity so the slide-left transition applies to this
            // launch.
            Animatoo.animateSlideLeft(statusCallback.activity);
        }
    }
}
