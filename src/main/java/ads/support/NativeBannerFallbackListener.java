/*
 * Listener for AdManager.loadNativeBannerAd. When the banner loads, it renders manager.bannerAd
 * into the layout through the context-taking renderBannerAd. When loading fails, it hides that
 * layout and shows the supplied LinearLayout in its place.
 */
package ads.support;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

public class NativeBannerFallbackListener implements NativeAdListener {
    public final AdManager manager;
    public final NativeAdLayout layout;
    public final LinearLayout linearLayout;
    public final Context context;

    public NativeBannerFallbackListener(AdManager adManager, NativeAdLayout layout, LinearLayout linearLayout, Context context) {
        this.manager = adManager;
        this.layout = layout;
        this.linearLayout = linearLayout;
        this.context = context;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        this.layout.setVisibility(View.GONE);
        this.linearLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("nativeaaa", "ad loaded");
        // It renders whatever bannerAd holds when the callback arrives, without comparing it with
        // the ad passed in.
        manager.renderBannerAd(this.context, manager.bannerAd, this.layout);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.e("nativeaaa", "ad impression done");
    }
}
