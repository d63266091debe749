package com.startapp.android.publish.ads.nativead;

import android.content.Context;
import android.graphics.Bitmap;

// Stand-in for the StartApp SDK: one placeholder native ad, with plain texts and no images; clicks and
// impressions are accepted and not reported anywhere.
public class NativeAdDetails {
    public String getTitle() {
        return "Ad";
    }

    public String getDescription() {
        return "Sponsored";
    }

    public String getImageUrl() {
        return null;
    }

    public Bitmap getSecondaryImageBitmap() {
        return null;
    }

    public void sendImpression(Context context) {
    }

    public void sendClick(Context context) {
    }
}
