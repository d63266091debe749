/*
 * Static entry point that asks the AdManager singleton, built from the application instance, to
 * load its interstitial.
 */
package com.telnono.spintowin.utils;

import ads.support.AdManager;

/**
 * The placement ad shown when a screen is left: the interstitial of placement three.
 */
public class PlacementAds {
    public static void show() {
        AdManager.getInstance(ApplicationClass.getInstance()).loadInterstitial();
    }
}
