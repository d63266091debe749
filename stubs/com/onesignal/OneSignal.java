package com.onesignal;

import android.content.Context;

// Stand-in for OneSignal push, which cannot be had here: the init builder takes its settings and init
// does nothing.
public class OneSignal {
    static final Builder builder = new Builder();

    public static Builder startInit(Context context) {
        // One shared builder is returned, so settings persist across calls, whereas OneSignal
        // makes a new one each time.
        return builder;
    }

    public static class Builder {
        boolean unsubscribeWhenNotificationsAreDisabled;
        OSInFocusDisplayOption displayOption;

        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            this.displayOption = displayOption;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean set) {
            unsubscribeWhenNotificationsAreDisabled = set;
            return this;
        }

        public void init() {
        }
    }

    public enum OSInFocusDisplayOption {
        Notification
    }
}
