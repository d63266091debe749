package com.google.android.exoplayer2.upstream;

// Stand-in for ExoPlayer's DefaultAllocator: a player that loads nothing allocates nothing.
public class DefaultAllocator {
    public DefaultAllocator(boolean trimOnReset, int individualAllocationSize) {
    }
}
