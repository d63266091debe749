package com.google.android.exoplayer2;

// Stand-in for ExoPlayer's DefaultRenderersFactory: no renderer can run here.

import android.content.Context;

public class DefaultRenderersFactory {
    public DefaultRenderersFactory(Context context) {
    }
}
