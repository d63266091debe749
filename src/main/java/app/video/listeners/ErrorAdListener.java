package app.video.listeners;

import android.view.View;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

/**
 * The interstitial failing and the interstitial closing both lead to the same step: the play
 * button is hidden and player.setPlayWhenReady(true) is called.
 */
public class ErrorAdListener extends AbstractAdListener
{
    public final PlaybackCountdownTimer holder;

    public ErrorAdListener(PlaybackCountdownTimer holder)
    {
        this.holder = holder;
    }

    @Override
    public void onError(Ad ad, AdError error)
    {
        this.holder.activity.playButton.setVisibility(View.GONE);
        this.holder.activity.player.setPlayWhenReady(true);
    }

    @Override
    public void onInterstitialDismissed(Ad ad)
    {
        this.holder.activity.playButton.setVisibility(View.GONE);
        this.holder.activity.player.setPlayWhenReady(true);
    }
}
