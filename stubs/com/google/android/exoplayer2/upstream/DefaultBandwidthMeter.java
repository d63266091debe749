package com.google.android.exoplayer2.upstream;

// Stand-in for ExoPlayer's DefaultBandwidthMeter: nothing is loaded to measure here.
public class DefaultBandwidthMeter {
}
