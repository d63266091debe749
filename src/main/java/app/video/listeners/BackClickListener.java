/*
 * Click listener that forwards every tap on its view to the player activity's onBackPressed, so
 * the on-screen back control acts like the system back key.
 */
package app.video.listeners;

import android.view.View;

import com.telnono.spintowin.cyreno.videos.VideoPlayerActivity;

public class BackClickListener implements View.OnClickListener
{
    public final VideoPlayerActivity activity;

    public BackClickListener(VideoPlayerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        this.activity.onBackPressed();
    }
}
