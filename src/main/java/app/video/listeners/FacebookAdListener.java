/*
 * Drives one Facebook native ad for one ad row of VideoAdapter: when the ad loads its media is
 * downloaded, once the media is ready the ad is bound into the holder, and on error the row falls
 * back to a StartApp native ad; clicks and impressions are ignored.
 */
package app.video.listeners;

import android.annotation.SuppressLint;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

public class FacebookAdListener implements NativeAdListener
{
    public final VideoAdapter.AdViewHolder holder;
    public final NativeAd nativeAd;
    public final VideoAdapter adapter;

    public FacebookAdListener(VideoAdapter adapter, VideoAdapter.AdViewHolder holder, NativeAd nativeAd)
    {
        this.adapter = adapter;
        this.holder = holder;
        this.nativeAd = nativeAd;
    }


    @Override
    public void onMediaDownloaded(Ad ad)
    {
        // bindFacebookAd calls populateFacebookAd, which registers the views and makes the hidden
        // layout visible after 700 ms.
        VideoAdapter.bindFacebookAd(adapter, nativeAd, holder);
    }

    @Override
    @SuppressLint("ApplySharedPref")
    public void onError(Ad ad, AdError error)
    {
        // Fall back to a StartApp native ad
        VideoAdapter.requestStartAppAd(adapter, holder);
    }

    @Override
    public void onAdLoaded(Ad ad)
    {
        // Binding waits for onMediaDownloaded, so the row's Facebook layout stays hidden until the
        // media has arrived.
        nativeAd.downloadMedia();
    }

    @Override
    public void onAdClicked(Ad ad)
    {

    }

    @Override
    public void onLoggingImpression(Ad ad)
    {

    }
}
