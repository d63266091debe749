package com.startapp.android.publish.adsCommon;

// Stand-in for the StartApp SDK: the ad a load listener is told about.
public class Ad {
}
