package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

// Stand-in for the Audience Network SDK: a plain, empty view where the ad choices icon would show.
public class AdOptionsView extends FrameLayout {
    /**
     * Ignores both arguments and stays empty, while the SDK's view shows the AdChoices icon.
     */
    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout layout) {
        super(context);
    }
}
