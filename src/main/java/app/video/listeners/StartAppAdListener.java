/*
 * Receives the result of one StartApp native ad request made by VideoAdapter.loadStartAppAd: on
 * receipt it passes the ad's native ad list to populateStartAppAd for the same holder, and a
 * failed request leaves the row as it was.
 */
package app.video.listeners;

import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

public class StartAppAdListener implements AdEventListener
{
    public final VideoAdapter adapter;
    /**
     * The same StartAppNativeAd whose loadAd was given this listener, so getNativeAds reads the
     * results of that request.
     */
    public final StartAppNativeAd ad;
    public final VideoAdapter.AdViewHolder holder;

    public StartAppAdListener(VideoAdapter adapter, StartAppNativeAd ad, VideoAdapter.AdViewHolder holder)
    {
        this.adapter = adapter;
        this.ad = ad;
        this.holder = holder;
    }

    @Override
    public void onReceiveAd(Ad adReceived)
    {
        ArrayList<NativeAdDetails> nativeAdsEx = this.ad.getNativeAds();
        // populateStartAppAd swallows its own exceptions, so an empty list leaves the row with an
        // unfilled layout rather than crashing.
        this.adapter.populateStartAppAd(this.holder, nativeAdsEx);
    }

    @Override
    public void onFailedToReceiveAd(Ad adReceived)
    {

    }
}
