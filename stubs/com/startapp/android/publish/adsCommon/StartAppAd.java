package com.startapp.android.publish.adsCommon;

import android.content.Context;

// Stand-in for the StartApp SDK: ads cannot be had here; showing an ad has no listener to report to,
// so it does nothing.
public class StartAppAd {
    public static void showAd(Context context) {
    }

    public static void onBackPressed(Context context) {
    }

    public static void disableSplash() {
    }
}
