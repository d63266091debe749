/*
 * Second-stage listener for the native banner, used by AdManager.loadNativeBannerWithFallback. It
 * follows the same load, download and render path as NativeBannerListener. An error ends the chain
 * because onError is empty, which leaves the card as it was.
 */
package ads.support;

import android.util.Log;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

public class NativeBannerMediaListener implements NativeAdListener {
    public final AdManager adManager;
    public final NativeAdLayout layout;
    public final CardView cardView;

    public NativeBannerMediaListener(AdManager adManager, CardView cardView, NativeAdLayout layout) {
        this.adManager = adManager;
        this.cardView = cardView;
        this.layout = layout;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Called once the media download requested in onAdLoaded completes; the card is made
        // visible and the banner is inflated into the layout.
        Log.e(this.adManager.logTag, "Native ad finished downloading all assets.");
        this.cardView.setVisibility(View.VISIBLE);
        this.adManager.renderBannerAd(this.adManager.nativeBannerAd, this.layout);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e(this.adManager.logTag, "Native ad is loaded and ready to be displayed!");
        // Ignore callbacks for an ad that has since been replaced
        if (this.adManager.nativeBannerAd == null || this.adManager.nativeBannerAd != ad) {
            return;
        }
        // Media is fetched explicitly, since rendering waits for onMediaDownloaded.
        this.adManager.nativeBannerAd.downloadMedia();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.e(this.adManager.logTag, "Native ad impression logged!");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.e(this.adManager.logTag, "Native ad clicked!");
    }
}
