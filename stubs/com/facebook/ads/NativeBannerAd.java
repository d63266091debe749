package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

// Stand-in for the Audience Network SDK: a native banner ad with placeholder texts; registering views
// does nothing.
public class NativeBannerAd extends NativeAdBase {
    /**
     * The context and placement ID are dropped, whereas the SDK uses the placement ID to request
     * ads.
     */
    public NativeBannerAd(Context context, String placementId) {
    }

    public void registerViewForInteraction(View view, AdIconView adIconView, List<View> clickableViews) {
    }
}
