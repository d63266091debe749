/*
 * Posted by VideoAdapter.populateFacebookAd after 700 ms, it makes the holder's Facebook native ad
 * layout visible.
 */
package app.video.listeners;

import android.view.View;

public class AdVisibilityRunnable implements Runnable
{
    public final VideoAdapter.AdViewHolder holder;

    /**
     * The adapter argument is accepted but not stored; only the holder is kept.
     */
    public AdVisibilityRunnable(VideoAdapter adapter, VideoAdapter.AdViewHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public void run()
    {
        this.holder.nativeLayout.setVisibility(View.VISIBLE);
    }
}
