package com.google.android.exoplayer2;

// Stand-in for ExoPlayer's DefaultLoadControl: buffering limits that a player that loads nothing has
// no use for.

import com.google.android.exoplayer2.upstream.DefaultAllocator;

public class DefaultLoadControl {
    /**
     * ExoPlayer uses these figures to pace buffering, but here they are dropped.
     */
    public DefaultLoadControl(DefaultAllocator allocator, int minBufferMs, int maxBufferMs, int bufferForPlaybackMs,
            int bufferForPlaybackAfterRebufferMs, int targetBufferBytes, boolean prioritizeTimeOverSize) {
    }
}
