package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

// Stand-in for the Audience Network SDK: a native ad with placeholder texts; registering views does nothing.
public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
    }

    public String getAdSocialContext() {
        return "Ad";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    /**
     * Empty here, while the SDK makes these views open the ad.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView adIconView, List<View> clickableViews) {
    }
}
