package com.google.android.exoplayer2.trackselection;

// Stand-in for ExoPlayer's AdaptiveTrackSelection: only its Factory is built.

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

public class AdaptiveTrackSelection {
    public static class Factory {
        public Factory(DefaultBandwidthMeter bandwidthMeter) {
        }
    }
}
