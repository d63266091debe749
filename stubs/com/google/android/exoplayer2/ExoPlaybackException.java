package com.google.android.exoplayer2;

// Stand-in for ExoPlayer's ExoPlaybackException: a callback parameter type only.
public class ExoPlaybackException extends Exception {
}
