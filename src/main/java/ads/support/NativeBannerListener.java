/*
 * First-stage listener for AdManager.loadNativeBanner. After the banner loads it requests the
 * media download, and once the media is ready it makes the card visible and renders the banner. An
 * error starts loadNativeBannerWithFallback, which reuses the same layout and card.
 */
package ads.support;

import android.util.Log;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

public class NativeBannerListener implements NativeAdListener {
    public final NativeAdLayout layout;
    public final AdManager manager;
    public final CardView cardView;

    public NativeBannerListener(AdManager adManager, CardView cardView, NativeAdLayout layout) {
        this.cardView = cardView;
        this.layout = layout;
        this.manager = adManager;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e(manager.logTag, "Native ad finished downloading all assets.");
        this.cardView.setVisibility(View.VISIBLE);
        // Rendering waits for onMediaDownloaded rather than onAdLoaded, so the card is shown only
        // once the assets are in hand.
        manager.renderBannerAd(manager.nativeBannerAd, this.layout);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The fallback replaces manager.nativeBannerAd with a new ad under
        // NativeBannerMediaListener, whose onError is empty, so at most one retry follows from
        // here.
        manager.loadNativeBannerWithFallback(layout, cardView);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e(manager.logTag, "Native ad is loaded and ready to be displayed!");
        // Ignore callbacks for an ad that has since been replaced
        if (manager.nativeBannerAd == null || manager.nativeBannerAd != ad) {
            return;
        }
        manager.nativeBannerAd.downloadMedia();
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
