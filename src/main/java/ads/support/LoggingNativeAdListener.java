/*
 * First-stage listener for AdManager.loadNativeAd. A successful load resets the manager's failure
 * count and renders the ad into the held layout. An error hands over to loadNativeAdWithFallback,
 * whose listener retries a limited number of times.
 */
package ads.support;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

public class LoggingNativeAdListener implements NativeAdListener {
    public final AdManager manager;
    public final NativeAdLayout layout;

    public LoggingNativeAdListener(AdManager manager, NativeAdLayout layout) {
        this.manager = manager;
        this.layout = layout;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        manager.loadNativeAdWithFallback(layout);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        manager.failureCount = 0;
        Log.e(manager.logTag, "Native ad is loaded and ready to be displayed!");
        // Each load replaces manager.nativeAd, so a callback for an older ad is ignored and only
        // the latest request is rendered.
        if (manager.nativeAd == null || manager.nativeAd != ad) {
            return;
        }
        AdManager.renderNativeAd(manager, manager.nativeAd, layout);
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.e(manager.logTag, "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.e(manager.logTag, "Native ad impression logged!");
    }
}
