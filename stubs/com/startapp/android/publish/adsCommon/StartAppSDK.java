package com.startapp.android.publish.adsCommon;

import android.app.Activity;

// Stand-in for the StartApp SDK: ads cannot be had here; init accepts its arguments and does nothing.
public class StartAppSDK {
    // A test sets this to make every StartApp ad load report onFailedToReceiveAd.
    public static boolean failLoads;

    public static void init(Activity activity, String appId, SDKAdPreferences preferences, boolean returnAds) {
    }
}
