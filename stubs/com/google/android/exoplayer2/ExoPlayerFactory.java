/*
 * Each call builds a new player from the three arguments.
 */
package com.google.android.exoplayer2;

// Stand-in for ExoPlayer's ExoPlayerFactory: builds the stand-in SimpleExoPlayer.

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public class ExoPlayerFactory {
    public static SimpleExoPlayer newSimpleInstance(DefaultRenderersFactory renderersFactory,
            DefaultTrackSelector trackSelector, DefaultLoadControl loadControl) {
        return new SimpleExoPlayer(renderersFactory, trackSelector, loadControl);
    }
}
