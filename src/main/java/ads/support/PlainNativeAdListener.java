/*
 * Retry listener for native ads: each error reloads through loadNativeAdWithFallback while the
 * manager's failure count is below 6, and a successful load renders the ad unless a newer one has
 * replaced it.
 */
package ads.support;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

public class PlainNativeAdListener implements NativeAdListener {
    public final AdManager manager;
    public final NativeAdLayout layout;

    public PlainNativeAdListener(AdManager manager, NativeAdLayout layout) {
        this.manager = manager;
        this.layout = layout;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The count is 0 after a success, and errors at counts 0 through 5 each reload; after six
        // reloads the seventh error stops the chain and leaves the count at 7 until the next
        // successful load.
        if (manager.failureCount < 6) {
            manager.loadNativeAdWithFallback(layout);
        }
        manager.failureCount++;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        manager.failureCount = 0;
        if (manager.nativeAd == null || manager.nativeAd != ad) {
            return;
        }
        AdManager.renderNativeAd(manager, manager.nativeAd, layout);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
