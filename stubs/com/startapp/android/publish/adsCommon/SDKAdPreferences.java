package com.startapp.android.publish.adsCommon;

// Stand-in for the StartApp SDK: the targeting preferences are accepted and not used.
public class SDKAdPreferences {
    public SDKAdPreferences setAge(int age) {
        return this;
    }

    public SDKAdPreferences setGender(Gender gender) {
        return this;
    }

    public enum Gender {
        MALE, FEMALE
    }
}
