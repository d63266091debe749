/*
 * Adds nothing to InterstitialAdListener2; the Scratch activity is passed up only to satisfy its
 * constructor, so dismissal and errors set MainActivity.showAds just as after a spin.
 */
package app.ui.scratch;

import app.spin.listeners.InterstitialAdListener2;
import com.telnono.spintowin.cyreno.scratch.Scratch;

/**
 * Listener of the interstitial that Scratch.onCreate preloads into MainActivity.interstitialAd.
 * The ad is kept for the ad step after a reveal; a failed or closed ad lets a new one be requested,
 * as after a spin.
 */
public class ScratchAdListener extends InterstitialAdListener2 {

    public ScratchAdListener(Scratch scratch) {
        super(scratch);
    }
}
