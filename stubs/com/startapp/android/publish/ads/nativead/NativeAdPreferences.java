package com.startapp.android.publish.ads.nativead;

// Stand-in for the StartApp SDK: the native ad preferences are accepted and not used.
public class NativeAdPreferences {
    public void setAutoBitmapDownload(boolean autoBitmapDownload) {
    }

    public void setPrimaryImageSize(int size) {
    }
}
