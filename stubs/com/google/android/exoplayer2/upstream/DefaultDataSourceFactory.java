package com.google.android.exoplayer2.upstream;

// Stand-in for ExoPlayer's DefaultDataSourceFactory: nothing is read from it here.

import android.content.Context;

public class DefaultDataSourceFactory {
    public DefaultDataSourceFactory(Context context, String userAgent, DefaultBandwidthMeter listener) {
    }
}
