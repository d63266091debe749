package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

// Stand-in for the Audience Network SDK: ads cannot be had here; initialising reports done on the main
// looper.
public class AudienceNetworkAds {
    // A test sets this to make every ad load report onError.
    public static boolean failLoads;
    static boolean initialized;

    public static void initialize(Context context) {
        buildInitSettings(context).initialize();
    }

    public static boolean isInAdsProcess(Context context) {
        return false;
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }

    public static class InitSettingsBuilder {
        InitListener listener;

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        public void initialize() {
            new Handler(Looper.getMainLooper()).post(() -> {
                initialized = true;
                // Initialisation here always succeeds, and the result offers only getMessage,
                // while the SDK's InitResult also has isSuccess.
                if (listener != null) listener.onInitialized(() -> "Audience Network stand-in initialized: ads are placeholders");
            });
        }
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public interface InitResult {
        String getMessage();
    }
}
