package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

// Stand-in for the Audience Network SDK: a native load reports loaded (or onError when
// AudienceNetworkAds.failLoads) on the main looper; its fields are plain placeholder texts.
public abstract class NativeAdBase implements Ad {
    NativeAdListener listener;

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (AudienceNetworkAds.failLoads) listener.onError(this, new AdError());
            else listener.onAdLoaded(this);
        });
    }

    public void downloadMedia() {
        // No media is fetched here, unlike the SDK, which downloads the ad's images before it
        // calls onMediaDownloaded.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onMediaDownloaded(this);
        });
    }

    public void unregisterView() {
    }

    public String getAdvertiserName() {
        return "Advertiser";
    }

    public String getAdBodyText() {
        return "Ad";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Open";
    }
}
