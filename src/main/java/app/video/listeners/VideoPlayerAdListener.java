/*
 * Interstitial listener for leaving the player: an ad error and a dismissed ad both finish the
 * activity with a slide-right transition, so the screen closes whether or not the ad could be
 * shown.
 */
package app.video.listeners;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.telnono.spintowin.cyreno.videos.VideoPlayerActivity;

public class VideoPlayerAdListener extends AbstractAdListener
{
    public final VideoPlayerActivity activity;

    public VideoPlayerAdListener(VideoPlayerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError)
    {
        // On error there is no ad to wait for, so the activity finishes at once.
        this.activity.finish();
        Animatoo.animateSlideRight(this.activity);
    }


    @Override
    public void onInterstitialDismissed(Ad ad)
    {
        // The transition call follows finish directly, as in the error path, so both exits look
        // the same.
        this.activity.finish();
        Animatoo.animateSlideRight(this.activity);
    }
}
